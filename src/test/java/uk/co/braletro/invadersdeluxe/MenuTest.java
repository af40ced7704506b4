/*
 * Tests of the splash, the menu's touch areas and the settings they save, each starting in a new
 * process on a phone. Taps use the 1080 x 1920 viewport with y counted up from the bottom, mostly
 * at the y of a menu button. A tap that changes a setting is checked against the int at the start
 * of the file it writes. The restart tests change these files, close the activity and start a new
 * process, to see the values read back.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 3, 4 and 5: the splash, the menu's touch areas and the settings they save. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private ActivityController<main> controller;
	private main m;

	@Before
	public void launch() throws Exception {
		controller = App.launch();
		m = main.mostCurrent;
	}

	@Test
	public void theSplashEndsAfter500FramesAndShowsTheInterstitial() {
		// App.launch has run only 500 ms, so the splash is still up and no interstitial has opened
		// yet.
		assertFalse(main._splashscreendone);
		assertFalse(App.log().contains("Opened"));
		// With the 500 ms of the start this lets the splash end by itself; the interstitial is
		// then opened and closed, and a new one is ready.
		App.run(2500);
		assertTrue(main._splashscreendone);
		assertTrue(App.log().contains("Opened\nClosed\n"));
		assertTrue(m._iad.getReady());
	}

	@Test
	public void theFirstTouchEndsTheSplashOnly() {
		// A tap at the height of Start while the splash is up only ends the splash and starts no
		// game.
		App.tap(540, 1200);
		assertTrue(main._splashscreendone);
		assertFalse(main._gamerunning);
	}

	@Test
	public void soundAndMusicTogglesAreSaved() throws Exception {
		App.endSplash();
		App.tap(540, m._btn_sound.y);
		assertFalse(main._soundplaying);
		// settings.dat holds one int with a decimal digit each for sound (tens) and music (units):
		// sound off and music on reads 1, both off 0, sound on 10, both on 11.
		assertEquals(1, App.readInt("settings.dat"));
		App.tap(540, m._btn_music.y);
		assertFalse(main._musicplaying);
		assertFalse(m._snd_intromusic.IsPlaying());
		assertEquals(0, App.readInt("settings.dat"));
		App.tap(540, m._btn_sound.y);
		assertEquals(10, App.readInt("settings.dat"));
		App.tap(540, m._btn_music.y);
		assertTrue(m._snd_intromusic.IsPlaying());
		assertEquals(11, App.readInt("settings.dat"));
	}

	@Test
	public void startBeginsAGameWithTheGameplayMusic() {
		App.endSplash();
		App.startGame();
		assertTrue(main._gamerunning);
		assertEquals(3, main._lives);
		assertEquals(1, main._level);
		assertFalse(m._snd_intromusic.IsPlaying());
		assertTrue(m._snd_gameplaymusic.IsPlaying());
	}

	@Test
	public void switchControlsCyclesAndIsSaved() throws Exception {
		App.endSplash();
		// y 200 is the switch-controls area; each tap moves the scheme on and saves it in
		// Csettings.dat as 1, 2, then 0, while _controlscheme reads 2 after the second tap and 1
		// after the third.
		App.tap(540, 200);
		assertEquals(1, App.readInt("Csettings.dat"));
		assertEquals(0.55 * 1080, m._larrow.x, 0.01);
		App.tap(540, 200);
		assertEquals(2, App.readInt("Csettings.dat"));
		assertEquals(2, main._controlscheme);
		App.tap(540, 200);
		assertEquals(0, App.readInt("Csettings.dat"));
		assertEquals(1, main._controlscheme);
		assertEquals(0.05 * 1080, m._larrow.x, 0.01);
	}

	@Test
	public void difficultyAndSpeedToggle() {
		App.endSplash();
		// Hard difficulty raises maxspeed from 8 to 10 and switches to the hard table's scores,
		// 1050 high and 150 low; a second tap restores 8 and 1000, and the speed button toggles
		// between 7 and 4.
		App.tap(540, m._btn_difficulty.y);
		assertEquals(1, main._difficulty);
		assertEquals(10, main._maxspeed);
		assertEquals(1050, main._highscore);
		assertEquals(150, main._lowestscorehard);
		App.tap(540, m._btn_difficulty.y);
		assertEquals(0, main._difficulty);
		assertEquals(8, main._maxspeed);
		assertEquals(1000, main._highscore);
		App.tap(540, m._btn_gamespeed.y);
		assertEquals(7, main._speed, 0);
		App.tap(540, m._btn_gamespeed.y);
		assertEquals(4, main._speed, 0);
	}

	@Test
	public void highScoresListTheTableOfTheDifficulty() {
		App.endSplash();
		App.tap(540, m._btn_highscores.y - m._btn_highscores.height);
		assertTrue(main._highscorescreen);
		assertEquals(10, main._table.getSize());
		// The normal table runs from 1000 in first place to 100 in tenth; after the difficulty
		// toggle the same screen shows the hard table, led by 1050.
		assertEquals("1000", ((String[]) main._table.Get(0))[0]);
		assertEquals("100", ((String[]) main._table.Get(9))[0]);
		App.frames(2);
		App.tap(540, m._btn_mainmenu.y);
		assertFalse(main._highscorescreen);
		App.tap(540, m._btn_difficulty.y);
		App.tap(540, m._btn_highscores.y - m._btn_highscores.height);
		assertEquals("1050", ((String[]) main._table.Get(0))[0]);
	}

	@Test
	public void linksOpenTheirPages() {
		App.endSplash();
		App.tap(m._btn_facebook.x + 10, m._btn_facebook.y + 10);
		assertEquals("https://www.facebook.com/example-studio-page", nextPage());
		// Taps near the bottom edge, at y 30 in the y-up viewport, open the game's store page at x
		// 200 and the developer's page at x 800.
		App.tap(200, 30);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.gamestudio.spacegame", nextPage());
		App.tap(800, 30);
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en", nextPage());
	}

	@Test
	public void aLinkThatCannotStartIsLogged() {
		App.endSplash();
		// checkActivities(true) makes Robolectric fail any start for which no activity resolves,
		// so the link fails; the error is logged and the activity does not finish.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
		App.tap(200, 30);
		assertTrue(App.log().contains("app page error"));
		assertFalse(m.isFinishing());
	}

	/**
	 * Takes the next started intent, checks that it is a view action and returns its data string.
	 */
	private String nextPage() {
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	@Test
	public void theNextStartRestoresTheSettings() throws Exception {
		App.endSplash();
		App.tap(540, m._btn_sound.y);
		App.tap(540, m._btn_music.y);
		App.tap(540, 200);
		// No menu tap sets the rating flag, so it is written straight to the file as a
		// little-endian int 1.
		java.nio.file.Files.write(App.file("ratingleft.dat").toPath(), new byte[] { 1, 0, 0, 0 });
		App.restart(controller);
		assertFalse(main._soundplaying);
		assertFalse(main._musicplaying);
		// The single switch-controls tap saved 1, which comes back after the restart as scheme 1
		// with classic controls off.
		assertEquals(1, main._controlscheme);
		assertFalse(main._classiccontrols);
		assertTrue(main._ratingleft);
	}

	@Test
	public void anUnknownSettingsValueTurnsSoundAndMusicOff() throws Exception {
		// 5 matches none of the values a tap writes (0, 1, 10 or 11), and reading it back turns
		// both sound and music off.
		java.nio.file.Files.write(App.file("settings.dat").toPath(), new byte[] { 5, 0, 0, 0 });
		App.restart(controller);
		assertFalse(main._soundplaying);
		assertFalse(main._musicplaying);
	}
}
