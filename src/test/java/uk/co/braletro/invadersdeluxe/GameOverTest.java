/*
 * Tests of game over, each starting on the menu past the splash. App.gameOver drops a bomb on the
 * ship's last life with a chosen score. The score then takes its place in the table for the
 * current difficulty. The buttons act on a touch release only after a countdown, which 110 frames
 * cover.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: game over, the score table and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	private main m;

	@Before
	public void launch() throws Exception {
		m = App.menu();
	}

	/**
	 * First column of row i of the score table, which holds one String array per row.
	 */
	private String row(int i) {
		return ((String[]) main._table.Get(i))[0];
	}

	@Test
	public void theScoreTakesItsPlaceAndTheLowestDropsOut() {
		App.gameOver(550);
		assertTrue(main._scoresaved);
		assertEquals(10, main._table.getSize());
		// 550 takes index 5, the sixth place, and the table keeps ten rows, so the lowest old
		// score drops out and 200 becomes the last row.
		assertEquals("550", row(5));
		assertEquals("200", row(9));
		assertEquals(1000, main._highscore);
	}

	@Test
	public void aNewBestIsTheHighScore() throws Exception {
		App.gameOver(1500);
		assertEquals(1500, main._highscore);
		assertEquals(1500, main._gethighestscore());
		assertEquals(200, main._getlowestscore());
	}

	@Test
	public void aHardGameGoesIntoTheHardTable() throws Exception {
		App.tap(540, m._btn_difficulty.y);
		App.gameOver(600);
		assertEquals("600", row(5));
		assertEquals(1050, main._gethighestscorehard());
		assertEquals(100, main._getlowestscore());
	}

	@Test
	public void playAgainWorksOnTouchUpAfterTheCountdown() {
		App.gameOver(550);
		// This release comes before the countdown ends and is ignored, so lives stay at 0 until
		// the 110 frames have run.
		App.touchUp(m._btn_playagain.y);
		assertEquals(0, main._lives);
		App.frames(110);
		App.touchUp(m._btn_playagain.y);
		assertTrue(App.log().contains("Analytics event: Playagain"));
		assertTrue(App.log().contains("Opened"));
		assertEquals(3, main._lives);
		assertEquals(1, main._level);
		assertEquals(0, main._score);
		assertFalse(main._shiphit);
	}

	@Test
	public void mainMenuEndsTheGame() {
		App.gameOver(550);
		App.frames(110);
		App.touchUp(m._btn_mainmenu.y);
		assertFalse(main._gamerunning);
		assertEquals(0, main._score);
		assertTrue(App.log().contains("Opened"));
	}

	@Test
	public void watchingTheRewardedAdContinuesTheWaveOnce() {
		App.gameOver(550);
		App.frames(110);
		App.touchUp(m._btn_extralife.y);
		assertTrue(App.log().contains("RewardAd_Rewarded\nRewarded: 1 -> reward"));
		assertEquals(3, main._lives);
		assertEquals(1, main._level);
		assertTrue(main._gamerunning && main._radshown);
		// Forces a second game over; the rewarded ad was already used in this game, so a second
		// press on extra life leaves the lives at 0.
		main._lives = 0;
		main._shiphit = true;
		App.frames(110);
		App.touchUp(m._btn_extralife.y);
		assertEquals(0, main._lives);
	}
}
