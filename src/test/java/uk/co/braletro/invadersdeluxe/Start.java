package uk.co.braletro.invadersdeluxe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts main as Android does and runs it for -Dseconds seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		App.newProcess();
		App.addPhoneDevices();
		App.start();
		// Without -Dseconds this runs for 10 seconds; run takes milliseconds.
		App.run(Long.getLong("seconds", 10) * 1000);
	}
}
