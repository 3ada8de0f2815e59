/*
 * Remote interface for the two temperature conversions; every call crosses the ORB, so each may
 * throw RemoteException.
 */
package sample;

/**
 * Remote interface of the ConvertTemperature bean; _ConvertTemperature_Stub implements it on the
 * client side.
 */
public interface ConvertTemperature extends javax.ejb.EJBObject {

    double celsiusToFahrenheit(double celsius) throws java.rmi.RemoteException;

    double fahrenheitToCelsius(double fahrenheit) throws java.rmi.RemoteException;
}
