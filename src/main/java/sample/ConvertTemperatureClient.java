/*
 * Runs the whole remote path once: starting an ORB, looking the home up, creating a converter,
 * making one pair of calls per argument and removing the converter, and the ORB is torn down even
 * when a step fails.
 */
package sample;

/**
 * Example client: looks the home up by name, creates a converter and converts each number given
 * both ways. The home's URL is the system property convertTemperature.home.
 */
public class ConvertTemperatureClient {

    public static void main(String[] args) throws Exception {
        // Without the property it uses a naming service on localhost port 2809.
        String url = System.getProperty("convertTemperature.home", "corbaname::localhost:2809#ConvertTemperatureHome");
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], null);
        try {
            // string_to_object gives a plain CORBA reference, and narrow turns it into the typed
            // home stub.
            sample.ConvertTemperatureHome home = (sample.ConvertTemperatureHome) javax.rmi.PortableRemoteObject
                    .narrow(orb.string_to_object(url), sample.ConvertTemperatureHome.class);
            sample.ConvertTemperature converter = home.create();
            for (String arg : args) {
                // A non-numeric argument throws NumberFormatException here, which skips remove()
                // but still runs the finally block.
                double value = Double.parseDouble(arg);
                System.out.println(value + " C = " + converter.celsiusToFahrenheit(value) + " F");
                System.out.println(value + " F = " + converter.fahrenheitToCelsius(value) + " C");
            }
            converter.remove();
        } finally {
            // Ends the ORB's threads so the JVM exits.
            orb.shutdown(true);
            orb.destroy();
        }
    }
}
