/*
 * Holds the arithmetic that each remote conversion request reaches, while the lifecycle callbacks
 * do nothing.
 */
package sample;

/**
 * Stateless session bean behind ConvertTemperature. It holds no state, so the lifecycle methods
 * have nothing to do.
 */
public class ConvertTemperatureBean implements javax.ejb.SessionBean {

    public double celsiusToFahrenheit(double celsius) {
        // celsius*9 is already a double, so /5 is not integer division: 100 gives 100*9/5+32 =
        // 212.
        return celsius * 9 / 5 + 32;
    }

    public double fahrenheitToCelsius(double fahrenheit) {
        // 212 gives (212-32)*5/9 = 100, while 98.6 gives only about 37.
        return (fahrenheit - 32) * 5 / 9;
    }

    // Matches the home's create().
    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(javax.ejb.SessionContext context) {
    }
}
