// Stand-in for the device's JSR-179 Location API: only what Gps calls.
// The receiver is the text file named by the system property gps.device: one fix a line,
// "latitude longitude altitude speed course", its last line the current fix.
package javax.microedition.location;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * The receiver.
 */
public class LocationProvider {

	public static final int AVAILABLE = 1;

	public static final int OUT_OF_SERVICE = 3;

	private static Location lastKnownLocation;

	private final File device;

	private LocationProvider(final File device) {
		this.device = device;
	}

	/**
	 * @return the provider of the receiver named by gps.device.
	 * @throws LocationException
	 *             when gps.device is not set.
	 */
	public static LocationProvider getInstance(final Criteria criteria) throws LocationException {
		// Criteria is ignored here, unlike JSR-179, which returns null when no provider meets it.
		String device = System.getProperty("gps.device");
		if (device == null) {
			throw new LocationException("gps.device is not set");
		}
		return new LocationProvider(new File(device));
	}

	public static Location getLastKnownLocation() {
		return lastKnownLocation;
	}

	public int getState() {
		return device.exists() ? AVAILABLE : OUT_OF_SERVICE;
	}

	/**
	 * @return the fix on the last line of the receiver's file.
	 * @throws LocationException
	 *             when there is no valid fix there.
	 */
	public Location getLocation(final int timeout) throws LocationException {
		try {
			List<String> lines = Files.readAllLines(device.toPath());
			String[] fix = lines.get(lines.size() - 1).trim().split("\\s+");
			lastKnownLocation = new Location(new QualifiedCoordinates(Double.parseDouble(fix[0]),
					Double.parseDouble(fix[1]), Float.parseFloat(fix[2])), Float.parseFloat(fix[3]),
					Float.parseFloat(fix[4]));
			return lastKnownLocation;
		} catch (IOException | RuntimeException e) {
			throw new LocationException("no valid fix: " + e);
		}
	}
}
