// Stand-in for the device's JSR-179 Location API: only what Gps calls.
package javax.microedition.location;

/**
 * The coordinates of a location.
 */
public class QualifiedCoordinates {

	private final double latitude;
	private final double longitude;
	private final float altitude;

	QualifiedCoordinates(final double latitude, final double longitude, final float altitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getAltitude() {
		return altitude;
	}
}
