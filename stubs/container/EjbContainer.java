/*
 * Hosts one Home in an ORB; each create() wraps a new bean in a Converter, and both objects are
 * exported so that remote and in-process callers reach them.
 */
package container;

/**
 * Stand-in for the EJB container, the application server that hosts ConvertTemperatureBean. It is
 * a host program that is not rebuilt here: this plain stand-in only lets the project's code run. It
 * starts an ORB with an in-process naming service, binds the home under ConvertTemperatureHome and
 * exports each object with a dynamic tie, so clients reach them through the project's stubs.
 */
public class EjbContainer {

    public static final String HOME_NAME = "ConvertTemperatureHome";

    private final org.omg.CORBA.ORB orb;
    private final Home home = new Home();

    public EjbContainer(int port) throws Exception {
        java.util.Properties props = new java.util.Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        props.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
        // As in an application server, callers inside this ORB take the stubs' local branch.
        props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
        orb = org.omg.CORBA.ORB.init(new String[0], props);
        org.omg.PortableServer.POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        org.omg.CosNaming.NamingContextExt naming = org.omg.CosNaming.NamingContextExtHelper.narrow(
                new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb)
                        .initialNamingContext());
        naming.rebind(naming.to_name(HOME_NAME), (org.omg.CORBA.Object) export(home));
    }

    // The corbaname URL under which clients find the home of a container on this port.
    public static String url(int port) {
        return "corbaname::localhost:" + port + "#" + HOME_NAME;
    }

    public org.omg.CORBA.ORB orb() {
        return orb;
    }

    // The listening socket is closed first, while the ORB's selector still runs: after destroy() it
    // stays open, and a container that is gone would accept connections and never answer.
    public void shutdown() throws java.io.IOException {
        for (com.sun.corba.ee.spi.transport.Acceptor acceptor
                : ((com.sun.corba.ee.spi.orb.ORB) orb).getTransportManager().getAcceptors()) {
            acceptor.getServerSocket().close();
        }
        orb.shutdown(true);
        orb.destroy();
    }

    // There are no rmic ties here and the JVM uses static stubs, so each object gets a dynamic tie.
    private java.rmi.Remote export(java.rmi.Remote impl) throws java.rmi.NoSuchObjectException {
        javax.rmi.CORBA.Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager().getTie();
        javax.rmi.CORBA.Util.registerTarget(tie, impl);
        tie.orb(orb);
        return javax.rmi.PortableRemoteObject.toStub(impl);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2809;
        EjbContainer container = new EjbContainer(port);
        System.out.println(url(port));
        container.orb.run();
    }

    class Home implements sample.ConvertTemperatureHome {

        public sample.ConvertTemperature create() throws java.rmi.RemoteException {
            sample.ConvertTemperatureBean bean = new sample.ConvertTemperatureBean();
            // Only ejbCreate is called on the new bean; an EJB container calls setSessionContext
            // on the instance before ejbCreate, which this stub skips.
            bean.ejbCreate();
            return (sample.ConvertTemperature) export(new Converter(bean));
        }

        public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
            return new MetaData((javax.ejb.EJBHome) javax.rmi.PortableRemoteObject.toStub(this));
        }

        public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
            return new HomeHandle((javax.ejb.EJBHome) javax.rmi.PortableRemoteObject.toStub(this));
        }

        public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
            handle.getEJBObject().remove();
        }

        public void remove(Object primaryKey) throws javax.ejb.RemoveException {
            throw new javax.ejb.RemoveException("a session bean has no primary key");
        }
    }

    class Converter implements sample.ConvertTemperature {

        private final sample.ConvertTemperatureBean bean;

        Converter(sample.ConvertTemperatureBean bean) {
            this.bean = bean;
        }

        public double celsiusToFahrenheit(double celsius) {
            return bean.celsiusToFahrenheit(celsius);
        }

        public double fahrenheitToCelsius(double fahrenheit) {
            return bean.fahrenheitToCelsius(fahrenheit);
        }

        public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
            return (javax.ejb.EJBHome) javax.rmi.PortableRemoteObject.toStub(home);
        }

        public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
            return new Handle((javax.ejb.EJBObject) javax.rmi.PortableRemoteObject.toStub(this));
        }

        public Object getPrimaryKey() throws java.rmi.RemoteException {
            throw new java.rmi.RemoteException("a session bean has no primary key");
        }

        // Stateless session objects of one home are all identical.
        public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
            return ((org.omg.CORBA.Object) other.getEJBHome())
                    ._is_equivalent((org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.toStub(home));
        }

        public void remove() throws java.rmi.RemoteException {
            // Here ejbRemove runs on every client remove, whereas for a stateless session bean an
            // EJB container decides itself when to call ejbRemove and does not tie it to the
            // client's remove.
            bean.ejbRemove();
            // Later calls on this object fail with NoSuchObjectException.
            javax.rmi.PortableRemoteObject.unexportObject(this);
        }
    }

    static class MetaData implements javax.ejb.EJBMetaData, java.io.Serializable {

        private final javax.ejb.EJBHome home;

        MetaData(javax.ejb.EJBHome home) {
            this.home = home;
        }

        public javax.ejb.EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return sample.ConvertTemperatureHome.class;
        }

        public Class getRemoteInterfaceClass() {
            return sample.ConvertTemperature.class;
        }

        public Class getPrimaryKeyClass() {
            throw new javax.ejb.EJBException("a session bean has no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return true;
        }
    }

    static class HomeHandle implements javax.ejb.HomeHandle, java.io.Serializable {

        private final javax.ejb.EJBHome home;

        HomeHandle(javax.ejb.EJBHome home) {
            this.home = home;
        }

        public javax.ejb.EJBHome getEJBHome() {
            return home;
        }
    }

    static class Handle implements javax.ejb.Handle, java.io.Serializable {

        private final javax.ejb.EJBObject object;

        Handle(javax.ejb.EJBObject object) {
            this.object = object;
        }

        public javax.ejb.EJBObject getEJBObject() {
            return object;
        }
    }
}
