package com.evnevan.utils.gps.osgi.internal;

import com.evnevan.utils.gps.location.GpsLocation;
import com.evnevan.utils.gps.service.IGps;
import com.evnevan.utils.gps.service.impl.Gps;

import org.osgi.service.component.ComponentContext;

/**
 * The GpsService publishes the {@link Gps} implementation as a
 * {@link com.evnevan.utils.gps.service.IGps} service.
 */
public class GpsService implements IGps {

	private Gps gps = null;

	/**
	 * Activate this service.
	 * 
	 * @param context
	 *            Osgi component context.
	 */
	protected final void activate(final ComponentContext context) {
		// Any failure is only printed; gps may then be half set up or null, and the delegating
		// methods below rely on it being set.
		try {
			this.gps = new Gps();
			this.gps.activate();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deactivate this service.
	 * 
	 * @param context
	 *            Osgi component context.
	 */
	protected final void deactivate(final ComponentContext context) {
		// Assumes activate created gps; otherwise this throws a NullPointerException.
		this.gps.deactivate();
	}

	public final boolean claimGps() throws Exception {
		return gps.claimGps();
	}

	public final GpsLocation getCurrentLocation() {
		return gps.getCurrentLocation();
	}

	public final GpsLocation getLastAvailableLocation() {
		return gps.getLastAvailableLocation();
	}

	public final boolean getState() {
		return gps.getState();
	}

	public final void releaseGps() throws Exception {
		gps.releaseGps();
	}
}
