package com.evnevan.utils.gps.service;

import com.evnevan.utils.gps.location.GpsLocation;

/**
 * This is the profile interface for GpsService components. <br>
 * Objects implementing this interface are returned by the GpsService
 */
public interface IGps {

	/**
	 * indicates the state of the gps. May be used for the
	 * {@link IGps#getState()} return value.
	 */
	boolean AVAILABLE = true;

	/**
	 * indicates the state of the gps. May be used for the
	 * {@link IGps#getState()} return value.
	 */
	boolean UNAVAILABLE = false;

	/**
	 * Check the state of the gps.
	 * 
	 * @return true if the gps is {@link IGps#AVAILABLE} and false if it is
	 *         {@link IGps#UNAVAILABLE}.
	 */
	boolean getState();

	/**
	 * Turn the gps on.
	 * 
	 * @return true on success.
	 * @throws Exception
	 */
	boolean claimGps() throws Exception;

	/**
	 * Turn the Gps off.
	 * 
	 * @throws Exception
	 */
	void releaseGps() throws Exception;

	/**
	 * Try to get a current location value from implementation.
	 * 
	 * @return a {@link GpsLocation}.
	 */
	GpsLocation getCurrentLocation();

	/**
	 * Get the last available Gps position.
	 * 
	 * @return the last available {@link GpsLocation}.
	 */
	GpsLocation getLastAvailableLocation();
}
