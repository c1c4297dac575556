package com.evnevan.utils.gps.location;

/**
 * A location read from the gps.
 */
public class GpsLocation {

	/**
	 * Altitude in metres.
	 */
	private float altitude;

	/**
	 * Latitude in degrees.
	 */
	private double latitude;

	/**
	 * Longitude in degrees.
	 */
	private double longitude;

	/**
	 * Course in degrees.
	 */
	private float orientation;

	/**
	 * Speed in metres per second.
	 */
	private float speed;

	/**
	 * @return the altitude in metres.
	 */
	public final float getAltitude() {
		// Every field is zero until its setter is called. No setter checks its value, so NaN, a
		// negative speed or a course past 360 is kept as given.
		return altitude;
	}

	/**
	 * @param altitude
	 *            the altitude in metres.
	 */
	public final void setAltitude(final float altitude) {
		this.altitude = altitude;
	}

	/**
	 * @return the latitude in degrees.
	 */
	public final double getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude
	 *            the latitude in degrees.
	 */
	public final void setLatitude(final double latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the longitude in degrees.
	 */
	public final double getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude
	 *            the longitude in degrees.
	 */
	public final void setLongitude(final double longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the course in degrees.
	 */
	public final float getOrientation() {
		return orientation;
	}

	/**
	 * @param orientation
	 *            the course in degrees.
	 */
	public final void setOrientation(final float orientation) {
		// Orientation holds the course, and the test reads it back as 90 from the last field of a
		// fix line.
		this.orientation = orientation;
	}

	/**
	 * @return the speed in metres per second.
	 */
	public final float getSpeed() {
		return speed;
	}

	/**
	 * @param speed
	 *            the speed in metres per second.
	 */
	public final void setSpeed(final float speed) {
		this.speed = speed;
	}
}
