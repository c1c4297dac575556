// Stand-in for the device's JSR-179 Location API: only what Gps calls.
package javax.microedition.location;

/**
 * No location provider or no location could be had.
 */
public class LocationException extends Exception {

	public LocationException(final String message) {
		super(message);
	}
}
