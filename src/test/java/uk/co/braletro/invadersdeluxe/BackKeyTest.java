/*
 * Tests of the Back key's dialogs, each starting on the menu past the splash. Every press is
 * answered by a click posted to the B4A handler, and the main looper then runs so the dialog's
 * result is handled. In a game, yes returns to the menu with lives, level and score reset and an
 * interstitial opened. On the menu, a quit question, or at times a rating question, decides
 * whether the activity finishes.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: the Back key's dialogs, answered by a click. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	private main m;

	@Before
	public void launch() throws Exception {
		m = App.menu();
	}

	/**
	 * The click is posted rather than made at once, so it runs on a later message when the dialog
	 * this key opened is the latest one; run(100) then delivers the post and the answer.
	 */
	private void back(int answer) {
		App.key(KeyEvent.KEYCODE_BACK);
		App.answer(answer);
		App.run(100);
	}

	@Test
	public void yesInAGameReturnsToTheMenu() {
		App.startGame();
		main._score = 120;
		back(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Return to main menu?", App.dialogMessage());
		assertFalse(main._gamerunning);
		assertEquals(3, main._lives);
		assertEquals(0, main._level);
		assertEquals(0, main._score);
		assertFalse(m._snd_gameplaymusic.IsPlaying());
		assertTrue(App.log().contains("Opened"));
	}

	@Test
	public void noInAGameGoesOn() {
		App.startGame();
		back(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main._gamerunning);
		assertFalse(main._gamepaused);
		assertFalse(m.isFinishing());
	}

	@Test
	public void onTheMenuAYesToTheQuitQuestionCloses() {
		// With the rating marked as left, the first Back brings the quit question, as the next
		// assertion checks; a no keeps the activity open.
		main._ratingleft = true;
		back(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Are you sure you want to quit?", App.dialogMessage());
		assertFalse(m.isFinishing());
		back(DialogInterface.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
	}

	/** Presses Back on the menu until the rating question comes, and gives it the answer. */
	private void rate(final int answer) {
		final boolean[] asked = { false };
		// The rating question does not come on every press, so Back is pressed up to 200 times,
		// answering no to any other dialog, until the rating question has been seen once.
		for (int i = 0; i < 200 && !asked[0]; i++) {
			App.key(KeyEvent.KEYCODE_BACK);
			anywheresoftware.b4a.BA.handler.post(new Runnable() {
				public void run() {
					// Checked inside the posted runnable so that it reads the dialog opened by
					// this press, not an older one.
					asked[0] = App.dialogMessage().equals("Leave a rating before you go?");
					ShadowAlertDialog.getLatestAlertDialog()
							.getButton(asked[0] ? answer : DialogInterface.BUTTON_NEGATIVE).performClick();
				}
			});
			App.run(50);
		}
		assertTrue(asked[0]);
		assertTrue(m.isFinishing());
	}

	@Test
	public void aYesToTheRatingOpensTheStoreAndIsRemembered() throws Exception {
		rate(DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.gamestudio.spacegame",
				shadowOf(m).getNextStartedActivity().getDataString());
		// A yes stores 1 as a little-endian int at the start of ratingleft.dat, which App.readInt
		// reads back.
		assertEquals(1, App.readInt("ratingleft.dat"));
	}

	@Test
	public void aNoToTheRatingClosesWithoutIt() {
		rate(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(m).getNextStartedActivity());
		assertFalse(App.file("ratingleft.dat").exists());
	}
}
