package com.evnevan.base.exception;

/**
 * Keys of the bundle's exception messages.
 */
public final class ExceptionMessages {

	/**
	 * No gps location provider is in service.
	 */
	public static final String GPS_2 = "gps-2";
}
