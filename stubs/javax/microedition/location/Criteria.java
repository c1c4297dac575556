// Stand-in for the device's JSR-179 Location API: only what Gps calls.
package javax.microedition.location;

/**
 * The criteria a location provider is chosen by.
 */
public class Criteria {

	public static final int NO_REQUIREMENT = 0;

	private boolean addressInfoRequired;
	private boolean altitudeRequired;
	private boolean speedAndCourseRequired;
	/**
	 * Defaults to false in this stub, whereas the JSR-179 Criteria allows cost by default.
	 */
	private boolean costAllowed;
	private int horizontalAccuracy;
	private int verticalAccuracy;
	private int preferredPowerConsumption;
	private int preferredResponseTime;

	public void setAddressInfoRequired(final boolean addressInfoRequired) {
		this.addressInfoRequired = addressInfoRequired;
	}

	public void setAltitudeRequired(final boolean altitudeRequired) {
		this.altitudeRequired = altitudeRequired;
	}

	public void setSpeedAndCourseRequired(final boolean speedAndCourseRequired) {
		this.speedAndCourseRequired = speedAndCourseRequired;
	}

	public void setCostAllowed(final boolean costAllowed) {
		this.costAllowed = costAllowed;
	}

	public void setHorizontalAccuracy(final int horizontalAccuracy) {
		this.horizontalAccuracy = horizontalAccuracy;
	}

	public void setVerticalAccuracy(final int verticalAccuracy) {
		this.verticalAccuracy = verticalAccuracy;
	}

	public void setPreferredPowerConsumption(final int preferredPowerConsumption) {
		this.preferredPowerConsumption = preferredPowerConsumption;
	}

	public void setPreferredResponseTime(final int preferredResponseTime) {
		this.preferredResponseTime = preferredResponseTime;
	}
}
