/*
 * Home interface that the client resolves by name; each create() call returns a converter
 * reference.
 */
package sample;

/**
 * Home interface of the ConvertTemperature bean; _ConvertTemperatureHome_Stub implements it on the
 * client side.
 */
public interface ConvertTemperatureHome extends javax.ejb.EJBHome {

    sample.ConvertTemperature create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
