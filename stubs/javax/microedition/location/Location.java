// Stand-in for the device's JSR-179 Location API: only what Gps calls.
package javax.microedition.location;

/**
 * A fix of the receiver.
 */
public class Location {

	private final QualifiedCoordinates coordinates;
	private final float speed;
	private final float course;

	Location(final QualifiedCoordinates coordinates, final float speed, final float course) {
		this.coordinates = coordinates;
		this.speed = speed;
		this.course = course;
	}

	public QualifiedCoordinates getQualifiedCoordinates() {
		return coordinates;
	}

	public float getSpeed() {
		return speed;
	}

	public float getCourse() {
		return course;
	}
}
