package com.evnevan.base.osgi;

import java.io.InputStream;
import java.util.Properties;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Base bundle activator: keeps the bundle context while the bundle is started
 * and logs the bundle's messages.
 */
public abstract class AbstractS4Activator implements BundleActivator {

	/**
	 * The bundle's messages, by key.
	 */
	private final Properties messages = new Properties();

	private BundleContext context;

	public void start(final BundleContext context) throws Exception {
		this.context = context;
		// getResourceAsStream gives null when the bundle has no messages.properties, and
		// Properties.load then throws NullPointerException, so start fails. The resource is found
		// through the subclass's class loader.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("messages.properties")) {
			messages.load(in);
		}
	}

	public void stop(final BundleContext context) throws Exception {
		this.context = null;
	}

	/**
	 * Log the message of a key to standard error.
	 * 
	 * @param level
	 *            the level, 1 is an error as in the OSGi LogService.
	 * @param source
	 *            the object that logs.
	 * @param key
	 *            the key of the message.
	 * @return the text of the message.
	 */
	public final String log(final int level, final Object source, final String key) {
		// An unknown key gives null here, so the line printed ends in "null" and null is returned.
		// A null source throws NullPointerException.
		String text = messages.getProperty(key);
		System.err.println(level + " " + source.getClass().getName() + ": " + text);
		return text;
	}
}
