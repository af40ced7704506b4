/*
 * Stand-in for the ad services: Mobile Ads, interstitial and rewarded ads, and the user consent
 * service. Nothing is fetched or shown; each answers on the main looper with the events that a
 * real service raises. Consent is UNKNOWN until asked, then NOT_REQUIRED unless a test has called
 * requireConsent; what the user gave is kept in the app's preferences, as the real service does.
 * Loads fail, with the code of a service that has no ad to give, once a test has called noAds.
 */
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private static void post(Runnable r) {
		BA.handler.post(r);
	}

	/** The error code that a service with no ad to give answers a load with. */
	static final String NO_FILL = "3";

	/** Only a test calls this: every load then fails with NO_FILL. */
	public static void noAds(Context context) {
		context.getSharedPreferences("ads", 0).edit().putBoolean("none", true).apply();
	}

	private static boolean noAds() {
		return BA.applicationContext.getSharedPreferences("ads", 0).getBoolean("none", false);
	}

	public static class MobileAdsWrapper {
		/** Returns the sender of MobileAds_Ready. */
		public Object Initialize(final BA ba) {
			post(new Runnable() {
				public void run() {
					ba.raiseEvent(MobileAdsWrapper.this, "mobileads_ready");
				}
			});
			return this;
		}
	}

	/**
	 * Raises EventName_ReceiveAd once loaded (else _FailedToReceiveAd), _AdOpened and _AdClosed when
	 * shown.
	 */
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd(BA ba) {
			post(new Runnable() {
				public void run() {
					if (noAds()) {
						InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_failedtoreceivead", NO_FILL);
						return;
					}
					ready = true;
					InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
			post(new Runnable() {
				public void run() {
					// Opened and closed are raised at once here; a real interstitial raises
					// AdClosed only when the user closes it.
					InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adopened");
					InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adclosed");
				}
			});
		}
	}

	/**
	 * Raises EventName_ReceiveAd once loaded (else _FailedToReceiveAd) and EventName_Rewarded
	 * (reward) when watched.
	 */
	public static class RewardedAdWrapper {
		private BA ba;
		private String eventName;
		private boolean loaded;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd(String adUnitId) {
			post(new Runnable() {
				public void run() {
					if (noAds()) {
						ba.raiseEvent(RewardedAdWrapper.this, eventName + "_failedtoreceivead", NO_FILL);
						return;
					}
					loaded = true;
					ba.raiseEvent(RewardedAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean getLoaded() {
			return loaded;
		}

		public void Show() {
			loaded = false;
			post(new Runnable() {
				public void run() {
					ba.raiseEvent(RewardedAdWrapper.this, eventName + "_rewarded", new RewardItem());
				}
			});
		}
	}

	/**
	 * The amount and type are fixed here; a real reward carries those set for the ad unit.
	 */
	public static class RewardItem {
		public int getAmount() {
			return 1;
		}

		public String getType() {
			return "reward";
		}
	}

	/** Raises Complete (success) with the given sender once the service has answered. */
	public static class ConsentWrapper {
		private static SharedPreferences prefs() {
			return prefs(BA.applicationContext);
		}

		private static SharedPreferences prefs(Context context) {
			return context.getSharedPreferences("consent", 0);
		}

		/** Only a test calls this: consent is then REQUIRED, with or without a form to give it. */
		public static void requireConsent(Context context, boolean formAvailable) {
			prefs(context).edit().putBoolean("required", true).putBoolean("form", formAvailable).apply();
		}

		public String getStatus() {
			return prefs().getString("status", "UNKNOWN");
		}

		public boolean getFormAvailable() {
			return prefs().getBoolean("form", false);
		}

		public void RequestInfoUpdate(final BA ba, final Object sender) {
			post(new Runnable() {
				public void run() {
					SharedPreferences p = prefs();
					if (!p.getString("status", "UNKNOWN").equals("OBTAINED"))
						p.edit().putString("status", p.getBoolean("required", false) ? "REQUIRED" : "NOT_REQUIRED").apply();
					ba.raiseEvent(sender, "complete", true);
				}
			});
		}

		public void ShowForm(final BA ba, final Object sender) {
			post(new Runnable() {
				public void run() {
					prefs().edit().putString("status", "OBTAINED").apply();
					ba.raiseEvent(sender, "complete", true);
				}
			});
		}
	}
}
