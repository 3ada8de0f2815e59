/*
 * start() brings up one container and one client ORB for all tests, and it must run first because
 * home() reads the static client and url; stop() takes them down client first. Each test resolves
 * the home again from the URL, so no test depends on references from another. One test resolves
 * through the container's own ORB to reach the in-process path. Another builds a separate
 * container, shuts it down, and checks how a call then fails.
 */
package sample;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The jobs of the service, run as a client runs them: the stand-in container in this JVM on a free
 * loopback port, and a second ORB as the client, so every call goes through the project's stubs.
 */
class ConvertTemperatureTest {

    static container.EjbContainer server;
    static org.omg.CORBA.ORB client;
    static String url;

    @org.junit.jupiter.api.BeforeAll
    static void start() throws Exception {
        int port = freePort();
        server = new container.EjbContainer(port);
        java.util.Properties props = new java.util.Properties();
        // A container that is gone refuses connections: give up at once, not after a minute of retries.
        props.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "10:20:100:10");
        client = org.omg.CORBA.ORB.init(new String[0], props);
        url = container.EjbContainer.url(port);
    }

    @org.junit.jupiter.api.AfterAll
    static void stop() throws Exception {
        client.shutdown(true);
        client.destroy();
        server.shutdown();
    }

    static int freePort() throws java.io.IOException {
        // Port 0 lets the OS pick an unused loopback port, and closing the socket on return leaves
        // that port free for the container to bind.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /**
     * Takes the ORB as a parameter so the same lookup serves both the client ORB and the
     * container's own ORB.
     */
    static ConvertTemperatureHome lookup(org.omg.CORBA.ORB orb, String url) {
        return (ConvertTemperatureHome) javax.rmi.PortableRemoteObject.narrow(orb.string_to_object(url),
                ConvertTemperatureHome.class);
    }

    static ConvertTemperatureHome home() {
        return lookup(client, url);
    }

    @org.junit.jupiter.api.Test
    void connectNarrowsToTheHomeStub() throws Exception {
        ConvertTemperatureHome home = home();
        // The reference must be the project's generated stub, and isLocal being false shows that
        // calls go over the socket.
        assertInstanceOf(_ConvertTemperatureHome_Stub.class, home);
        assertFalse(javax.rmi.CORBA.Util.isLocal((javax.rmi.CORBA.Stub) home));
    }

    @org.junit.jupiter.api.Test
    void createGivesTheConverterStub() throws Exception {
        assertInstanceOf(_ConvertTemperature_Stub.class, home().create());
    }

    @org.junit.jupiter.api.Test
    void celsiusToFahrenheit() throws Exception {
        ConvertTemperature converter = home().create();
        assertEquals(212.0, converter.celsiusToFahrenheit(100));
        // -40 is the one value equal on both scales, so it checks the slope and the offset
        // together.
        assertEquals(-40.0, converter.celsiusToFahrenheit(-40));
    }

    @org.junit.jupiter.api.Test
    void fahrenheitToCelsius() throws Exception {
        ConvertTemperature converter = home().create();
        assertEquals(100.0, converter.fahrenheitToCelsius(212));
        // 98.6 is not exact in binary, so the result is compared within 1e-9.
        assertEquals(37.0, converter.fahrenheitToCelsius(98.6), 1e-9);
    }

    @org.junit.jupiter.api.Test
    void metaDataDescribesAStatelessSessionBean() throws Exception {
        javax.ejb.EJBMetaData metaData = home().getEJBMetaData();
        assertEquals(ConvertTemperatureHome.class, metaData.getHomeInterfaceClass());
        assertEquals(ConvertTemperature.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isSession());
        assertTrue(metaData.isStatelessSession());
    }

    @org.junit.jupiter.api.Test
    void handlesAndHomeReferencesWorkAgain() throws Exception {
        ConvertTemperatureHome home = home();
        ConvertTemperature converter = home.create();
        // Three routes back to working references are tested: the home handle, the converter's
        // getEJBHome() and the converter's handle. Each one is narrowed again because these calls
        // return the generic EJBHome or EJBObject type.
        ConvertTemperatureHome fromHandle = (ConvertTemperatureHome) javax.rmi.PortableRemoteObject
                .narrow(home.getHomeHandle().getEJBHome(), ConvertTemperatureHome.class);
        assertEquals(212.0, fromHandle.create().celsiusToFahrenheit(100));
        ConvertTemperatureHome fromConverter = (ConvertTemperatureHome) javax.rmi.PortableRemoteObject
                .narrow(converter.getEJBHome(), ConvertTemperatureHome.class);
        assertEquals(212.0, fromConverter.create().celsiusToFahrenheit(100));
        ConvertTemperature restored = (ConvertTemperature) javax.rmi.PortableRemoteObject
                .narrow(converter.getHandle().getEJBObject(), ConvertTemperature.class);
        assertEquals(100.0, restored.fahrenheitToCelsius(212));
    }

    @org.junit.jupiter.api.Test
    void convertersOfOneHomeAreIdentical() throws Exception {
        ConvertTemperatureHome home = home();
        // Two separately created converters must still compare as identical.
        assertTrue(home.create().isIdentical(home.create()));
    }

    @org.junit.jupiter.api.Test
    void aRemovedConverterIsGone() throws Exception {
        ConvertTemperatureHome home = home();
        ConvertTemperature converter = home.create();
        converter.remove();
        // After remove() a call on the same stub fails with NoSuchObjectException; removing by
        // handle must do the same.
        assertThrows(java.rmi.NoSuchObjectException.class, () -> converter.celsiusToFahrenheit(0));
        ConvertTemperature byHandle = home.create();
        home.remove(byHandle.getHandle());
        assertThrows(java.rmi.NoSuchObjectException.class, () -> byHandle.fahrenheitToCelsius(0));
    }

    @org.junit.jupiter.api.Test
    void aSessionBeanHasNoPrimaryKey() throws Exception {
        ConvertTemperatureHome home = home();
        // Session objects have no primary key, so removal by key gives RemoveException and
        // getPrimaryKey gives RemoteException.
        assertThrows(javax.ejb.RemoveException.class, () -> home.remove("key"));
        ConvertTemperature converter = home.create();
        assertThrows(java.rmi.RemoteException.class, converter::getPrimaryKey);
    }

    @org.junit.jupiter.api.Test
    void callsInsideTheContainerTakeTheLocalBranch() throws Exception {
        // The container's ORB allows local optimization, so these stubs call the objects
        // in-process, and the primary-key rule must hold there too.
        ConvertTemperatureHome home = lookup(server.orb(), url);
        assertTrue(javax.rmi.CORBA.Util.isLocal((javax.rmi.CORBA.Stub) home));
        ConvertTemperature converter = home.create();
        assertTrue(javax.rmi.CORBA.Util.isLocal((javax.rmi.CORBA.Stub) converter));
        assertEquals(212.0, converter.celsiusToFahrenheit(100));
        assertThrows(javax.ejb.RemoveException.class, () -> home.remove("key"));
    }

    @org.junit.jupiter.api.Test
    void aContainerThatIsGoneGivesARemoteException() throws Exception {
        // Uses its own container on its own port, so shutting it down leaves the shared one
        // running for the other tests.
        int port = freePort();
        container.EjbContainer gone = new container.EjbContainer(port);
        // The client keeps the reference as a string and opens no connection before the container
        // goes: on an open connection the ORB retries the request, and its retry path sometimes
        // ends in a NoSuchElementException from its own _releaseReply.
        String ior = gone.orb().object_to_string((org.omg.CORBA.Object) lookup(gone.orb(),
                container.EjbContainer.url(port)).create());
        // Only the stringified IOR outlives the container, and the client turns it into a stub
        // after shutdown.
        gone.shutdown();
        ConvertTemperature converter = (ConvertTemperature) javax.rmi.PortableRemoteObject
                .narrow(client.string_to_object(ior), ConvertTemperature.class);
        // With the listening socket closed, the connection is refused and the stub reports it as
        // RemoteException.
        assertThrows(java.rmi.RemoteException.class, () -> converter.celsiusToFahrenheit(0));
    }
}
