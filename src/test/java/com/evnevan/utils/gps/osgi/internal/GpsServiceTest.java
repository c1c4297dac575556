/*
 * Drives GpsService against the stub LocationProvider, whose receiver is a temporary text file
 * named by gps.device. Setup sets that property, starts the activator, then activates the service;
 * teardown reverses the order. Tests append fix lines and check claims, state and locations.
 */
package com.evnevan.utils.gps.osgi.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evnevan.utils.gps.location.GpsLocation;
import com.evnevan.utils.gps.service.IGps;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of IGps through GpsService, started as the framework and
 * Declarative Services start it.
 */
public class GpsServiceTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private final Activator activator = new Activator();

	private final GpsService gps = new GpsService();

	private File device;

	@Before
	public final void start() throws Exception {
		device = new File(folder.getRoot(), "device");
		// The file does not exist yet, so the stub reports out of service until the first fix is
		// written.
		System.setProperty("gps.device", device.getPath());
		activator.start(null);
		gps.activate(null);
	}

	@After
	public final void stop() throws Exception {
		gps.deactivate(null);
		activator.stop(null);
		// Cleared so the path does not leak into other tests.
		System.clearProperty("gps.device");
	}

	private void fix(final String line) throws Exception {
		// Each call appends one line; the stub reads only the last line as the current fix.
		Files.write(device.toPath(), (line + "\n").getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	/**
	 * Zero tolerance works because every expected value here is exact in binary.
	 */
	private static void assertFix(final GpsLocation location, final double latitude) {
		assertEquals(latitude, location.getLatitude(), 0);
		assertEquals(2.25, location.getLongitude(), 0);
		assertEquals(35, location.getAltitude(), 0);
		assertEquals(1.5, location.getSpeed(), 0);
		assertEquals(90, location.getOrientation(), 0);
	}

	@Test
	public final void claimAndRead() throws Exception {
		fix("1 1 1 1 1");
		fix("48.5 2.25 35 1.5 90");
		assertTrue(gps.claimGps());
		assertEquals(IGps.AVAILABLE, gps.getState());
		assertFix(gps.getCurrentLocation(), 48.5);
		gps.releaseGps();
		assertEquals(IGps.UNAVAILABLE, gps.getState());
		assertNull(gps.getCurrentLocation());
	}

	@Test
	public final void lastAvailableLocation() throws Exception {
		fix("48.5 2.25 35 1.5 90");
		assertTrue(gps.claimGps());
		assertFix(gps.getLastAvailableLocation(), 48.5);
		fix("47.5 2.25 35 1.5 90");
		assertFix(gps.getLastAvailableLocation(), 47.5);
		gps.releaseGps();
		fix("46.5 2.25 35 1.5 90");
		// Written after release, so it is not read and 47.5 stays.
		assertFix(gps.getLastAvailableLocation(), 47.5);
	}

	@Test
	public final void errorPaths() throws Exception {
		System.clearProperty("gps.device");
		try {
			gps.claimGps();
			fail();
		} catch (Exception e) {
			assertEquals("No gps location provider is in service.", e.getMessage());
		}
		System.setProperty("gps.device", device.getPath());
		// The file is still absent, so the claim returns false.
		assertFalse(gps.claimGps());
		fix("no fix");
		// The file exists now, so the claim succeeds, but "no fix" does not parse, which gives no
		// current location.
		assertTrue(gps.claimGps());
		assertNull(gps.getCurrentLocation());
	}
}
