/*
 * Robolectric tests of the ad start-up, judged from the captured console log. Consent must be
 * logged after the Mobile Ads ready line and before any ad arrives. A required consent either
 * shows the form or, when there is no form, still lets the ads load. When no ads can be had, the
 * rewarded button neither opens nor rewards anything.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: Mobile Ads, the consent flow, then the ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void adsLoadOnceConsentIsKnown() throws Exception {
		App.launch();
		String log = App.log();
		int ready = log.indexOf("After MobileAds_Ready");
		int consent = log.indexOf("Consent: NOT_REQUIRED");
		// indexOf returns -1 for a missing line, so ready >= 0 proves the ready line is there, and
		// consent > ready then proves the consent line exists and comes after it.
		assertTrue(ready >= 0 && consent > ready);
		assertTrue(log.indexOf("IAd received.") > consent);
		assertTrue(log.indexOf("RewardAd_ReceiveAd") > consent);
		assertTrue(main._radloaded);
	}

	/**
	 * Builds a fresh process as App.launch does, but tells the consent stub to require consent,
	 * with or without a form, before the start.
	 */
	private String startWithConsentRequired(boolean formAvailable) throws Exception {
		App.newProcess();
		App.addPhoneDevices();
		AdViewWrapper.ConsentWrapper.requireConsent(RuntimeEnvironment.getApplication(), formAvailable);
		App.start();
		return App.log();
	}

	@Test
	public void requiredConsentIsAskedForWithTheForm() throws Exception {
		assertTrue(startWithConsentRequired(true).contains("Consent: OBTAINED"));
	}

	@Test
	public void requiredConsentWithoutAFormStillLoadsTheAds() throws Exception {
		String log = startWithConsentRequired(false);
		// The newline in the expected text shows that the interstitial arrived directly after the
		// REQUIRED status was logged.
		assertTrue(log.contains("Consent: REQUIRED\nIAd received."));
	}

	@Test
	public void adsThatCannotBeHadAreNeitherOfferedNorShown() throws Exception {
		App.newProcess();
		App.addPhoneDevices();
		AdViewWrapper.noAds(RuntimeEnvironment.getApplication());
		App.start();
		App.endSplash();
		App.gameOver(550);
		App.frames(110);
		App.touchUp(main.mostCurrent._btn_extralife.y);
		String log = App.log();
		assertTrue(log.contains("Failed: 3"));
		assertTrue(log.contains("RewardAd_FailedToReceiveAd ErrorCode=3"));
		assertFalse(main._radloaded);
		assertFalse(log.contains("Opened"));
		assertFalse(log.contains("RewardAd_Rewarded"));
	}
}
