package com.evnevan.utils.gps.osgi.internal;

import com.evnevan.base.osgi.AbstractS4Activator;

import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the gps bundle, keeps the running instance.
 */
public class Activator extends AbstractS4Activator {
	private static Activator instance;

	/**
	 * @return the instance
	 */
	public static Activator getInstance() {
		return instance;
	}

	@Override
	public final void start(final BundleContext context) throws Exception {
		// Set before the superclass start so code run during start can already reach the instance;
		// cleared in stop, so it is null while the bundle is stopped.
		instance = this;
		super.start(context);
	}

	@Override
	public final void stop(final BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}
}
