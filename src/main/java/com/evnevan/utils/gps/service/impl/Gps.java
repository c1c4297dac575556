package com.evnevan.utils.gps.service.impl;

import com.evnevan.base.exception.ExceptionMessages;
import com.evnevan.utils.gps.location.GpsLocation;
import com.evnevan.utils.gps.osgi.internal.Activator;
import com.evnevan.utils.gps.service.IGps;

import javax.microedition.location.Criteria;
import javax.microedition.location.Location;
import javax.microedition.location.LocationException;
import javax.microedition.location.LocationProvider;

/**
 * Gps implementation based on the javax.microedition.location
 * {@link LocationProvider}.
 */
public class Gps implements IGps {

	/**
	 * The Gps.
	 */
	private LocationProvider locationProvider = null;

	/**
	 * The GPS criteria.
	 */
	private Criteria providerCriteria = null;

	/**
	 * The GPS timeout in seconds.
	 */
	private final static int GPS_TIMEOUT = 45;

	/**
	 * Activate the Gps service. <br>
	 * Creates the application {@link Criteria} used to obtain the
	 * {@link LocationProvider}.
	 */
	public final void activate() {
		// Only builds the criteria; no provider is obtained until claimGps is called.
		providerCriteria = new Criteria();
		providerCriteria.setAddressInfoRequired(false);
		providerCriteria.setAltitudeRequired(true);
		providerCriteria.setSpeedAndCourseRequired(true);
		// Cost not allowed and no accuracy, power or response requirements, so any free provider
		// giving altitude, speed and course may be chosen.
		providerCriteria.setCostAllowed(false);
		providerCriteria.setHorizontalAccuracy(Criteria.NO_REQUIREMENT);
		providerCriteria.setVerticalAccuracy(Criteria.NO_REQUIREMENT);
		providerCriteria.setPreferredPowerConsumption(Criteria.NO_REQUIREMENT);
		providerCriteria.setPreferredResponseTime(Criteria.NO_REQUIREMENT);
	}

	/**
	 * Unset the Location provider and undefine the criteria.
	 */
	public final void deactivate() {
		providerCriteria = null;
		locationProvider = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evnevan.utils.gps.service.IGps#getCurrentLocation()
	 */
	public final GpsLocation getCurrentLocation() {
		Location location = null;
		try {
			// Only queries the provider when it is claimed and available; otherwise null is
			// returned without waiting.
			if (getState()) {
				// Blocks up to GPS_TIMEOUT seconds, 45 here; a timeout or failure is logged and
				// yields null.
				location = locationProvider.getLocation(GPS_TIMEOUT);
			}
		} catch (Exception e) {
			Activator.getInstance().log(1, this, "gps-1");
		}
		return convertLocation(location);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evnevan.utils.gps.service.IGps#getLastAvailableLocation()
	 */
	public final GpsLocation getLastAvailableLocation() {
		Location location = null;
		try {
			if (getState()) {
				location = locationProvider.getLocation(GPS_TIMEOUT);
			} else {
				// Without an available provider, falls back to the platform's last known position,
				// which may be stale or null.
				location = LocationProvider.getLastKnownLocation();
			}
		} catch (Exception e) {
			Activator.getInstance().log(1, this, "gps-1");
		}

		return convertLocation(location);
	}

	/**
	 * Converts and fills a new {@link GpsLocation} object with values from a
	 * javax location object.
	 * 
	 * @param javaxLocation
	 *            The javax location object.
	 * @return a new GpsLocation object, or null if no location was given.
	 */
	private GpsLocation convertLocation(final Location javaxLocation) {
		GpsLocation location = null;
		// A null input gives a null result, so callers must handle null from both location
		// methods.
		if (javaxLocation != null) {
			location = new GpsLocation();
			location.setAltitude(javaxLocation.getQualifiedCoordinates().getAltitude());
			location.setLatitude(javaxLocation.getQualifiedCoordinates().getLatitude());
			location.setLongitude(javaxLocation.getQualifiedCoordinates().getLongitude());
			location.setOrientation(javaxLocation.getCourse());
			location.setSpeed(javaxLocation.getSpeed());
		}
		return location;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evnevan.utils.gps.service.IGps#getState()
	 */
	public final boolean getState() {
		// An unclaimed or released provider counts as unavailable.
		if (locationProvider != null) {
			if (locationProvider.getState() == LocationProvider.AVAILABLE) {
				return AVAILABLE;
			}
		}
		return UNAVAILABLE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evnevan.utils.gps.service.IGps#claimGps()
	 */
	public final boolean claimGps() throws Exception {
		try {
			// Reuses an already claimed provider instead of requesting a new one.
			if (locationProvider == null) {
				locationProvider = LocationProvider.getInstance(providerCriteria);
			}
		} catch (LocationException e) {
			String message = Activator.getInstance().log(1, this, ExceptionMessages.GPS_2);
			throw new Exception(message, e);
		}
		// give the provider time to become available
		Thread.sleep(5000);
		if (getState()) {
			return true;
		} else {
			// Drops a provider that did not become available, so the next claim requests it again.
			locationProvider = null;
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evnevan.utils.gps.service.IGps#releaseGps()
	 */
	public final void releaseGps() throws Exception {
		// Only drops the reference; state then reports unavailable.
		locationProvider = null;
	}
}
