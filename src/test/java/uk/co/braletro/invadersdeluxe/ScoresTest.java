/*
 * Each test starts a fresh app through App.launch, which fills the score tables with their
 * starting rows. The test then calls main's score routines and reads the results back through
 * main._sql. The tables need a fixed start for this to work: main holds ten rows from 1000 down to
 * 100, and the hard table is kept separate.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The score tables' rules that jobs 1, 4 and 7 rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
	@Before
	public void launch() throws Exception {
		App.launch();
	}

	private static String count(String table) {
		// The count comes back as text, so the assertions compare against strings such as "10".
		return main._sql.ExecQuerySingleResult("SELECT count(*) FROM " + table);
	}

	@Test
	public void aScoreAboveTheLowestTakesItsPlace() throws Exception {
		main._addscore(550);
		assertEquals("10", count("main"));
		// Adding 550 to a full table of ten pushes out the lowest row, 100. That makes 200, the
		// next starting score, the new lowest.
		assertEquals(200, main._lowestscore);
		main._addscore(150);
		assertEquals("10", count("main"));
		// 150 is below the new lowest of 200, so it is not stored and the table stays at ten rows.
		assertEquals("0", main._sql.ExecQuerySingleResult("SELECT count(*) FROM main WHERE score = 150"));
	}

	@Test
	public void anEqualScoreStandsBesideTheOther() throws Exception {
		main._addscore(500);
		assertEquals("10", count("main"));
		// A tie is kept next to the existing 500 rather than replacing it. The row that drops out
		// is the lowest one.
		assertEquals("2", main._sql.ExecQuerySingleResult("SELECT count(*) FROM main WHERE score = 500"));
		assertEquals(1000, main._gethighestscore());
	}

	@Test
	public void theHardTableIsApart() throws Exception {
		main._addscorehard(2000);
		assertEquals(2000, main._gethighestscorehard());
		assertEquals(250, main._lowestscorehard);
		assertEquals(1000, main._gethighestscore());
		assertEquals(100, main._getlowestscore());
	}
}
