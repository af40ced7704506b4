/*
 * Gameplay tests, each starting on the menu past the splash. A test arranges aliens, bullets,
 * bombs, bonuses or the saucer directly in main's fields and lists. It then lets one or a few
 * frames run and checks what the frame logic did. landed() first waits out the wave's drop-in and
 * pushes the shield and every firing timer far out, so that only the arranged objects act.
 */
package uk.co.braletro.invadersdeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: a game, driven by touches and frames. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private main m;

	@Before
	public void startAGame() throws Exception {
		m = App.menu();
	}

	/**
	 * Plays until the wave has dropped in; then the shield lasts, and no alien or saucer fires
	 * unless a test says so.
	 */
	private void landed() {
		App.startGame();
		// The drop-in counts down from above 900 after Start; frames run in steps of ten until it
		// reaches 0.
		while (main._dropin > 0)
			App.frames(10);
		// 100000 keeps the shield up and the saucer and alien fire delays far off for any test
		// length; tests that need the ship hit set _inv to -5.
		main._inv = 100000;
		main._saucercd = 100000;
		for (main._typalien[] column : m._aliens)
			for (main._typalien a : column)
				a.fireDelay = 100000;
		// Bombs dropped during the drop-in are cleared so that bomb counts start at 0.
		m._bombs.Clear();
	}

	private void bullet(float x, float y, int type) {
		main._typbullet b = new main._typbullet();
		b.Initialize();
		b.x = x;
		b.y = y;
		b.Type = type;
		m._bullets.Add(b);
	}

	private main._typbomb bomb(float x, float y) {
		main._typbomb b = new main._typbomb();
		b.Initialize();
		b.x = x;
		b.y = y;
		// Bombs added here have btype 1; the saucer's own bombs carry btype 2, as
		// theSaucerBombsAndCanBeShot checks.
		b.btype = 1;
		m._bombs.Add(b);
		return b;
	}

	@Test
	public void scheme1ArrowsAndFireButtonFollowEachPointer() {
		landed();
		float x = m._ship.x;
		App.touch(MotionEvent.ACTION_DOWN, 500, 100);
		assertTrue(main._moveright);
		App.frames(5);
		assertTrue(m._ship.x > x);
		// The second finger goes down as pointer index 1 shifted into the action; it lands on the
		// fire button at x 900, so firing starts and _firepointer records 1.
		App.touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 500, 100, 900, 100);
		assertTrue(main._firing);
		assertEquals(1, main._firepointer);
		App.frames(2);
		assertTrue(m._bullets.getSize() > 0);
		// Pointer 0 moving from x 500 to 150 swaps the right arrow for the left while pointer 1
		// keeps firing, so each pointer is tracked on its own.
		App.touch(MotionEvent.ACTION_MOVE, 150, 100, 900, 100);
		assertTrue(main._moveleft);
		assertFalse(main._moveright);
		// Lifting pointer 1 stops firing, while the left arrow held by pointer 0 stays on until
		// that finger lifts too.
		App.touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 150, 100, 900, 100);
		assertFalse(main._firing);
		assertTrue(main._moveleft);
		App.touch(MotionEvent.ACTION_UP, 150, 100);
		assertFalse(main._moveleft);
		assertEquals(0, m._ship.mx, 0);
	}

	@Test
	public void scheme2ShipFollowsTheTouchAndFires() {
		// Two taps on switch controls select the scheme in which the ship steers to the touch and
		// fires while it is held.
		App.tap(540, 200);
		App.tap(540, 200);
		landed();
		App.touch(MotionEvent.ACTION_DOWN, 200, 300);
		// The target x is the touch x less 151 / 2, which is 75 in integer division, so 200 - 75 =
		// 125, within 1.
		assertEquals(200 - 151 / 2, main._targetx, 1);
		assertTrue(main._firing);
		App.frames(60);
		// After 60 frames the ship is within two maxspeed steps of the target.
		assertEquals(main._targetx, m._ship.x, 2 * main._maxspeed);
		App.touch(MotionEvent.ACTION_UP, 200, 300);
		assertFalse(main._firing);
	}

	@Test
	public void aliensDropInMarchBounceAndStepDown() {
		App.startGame();
		assertTrue(main._dropin > 900);
		landed();
		float x = m._aliens[0][0].x;
		App.frames(3);
		assertTrue(m._aliens[0][0].x > x);
		float y = m._aliens[0][0].y;
		// Putting column 6's bottom alien at x 990 (1080 - 90) makes the next frame reverse the
		// march and step every alien down by 40.
		m._aliens[6][0].x = 1080 - 90;
		App.frames(1);
		assertTrue(main._aliensmx < 0);
		assertEquals(y - 40, m._aliens[0][0].y, 0);
	}

	@Test
	public void bulletsHitAliensAndTheArmouredOneTakesTwo() {
		landed();
		main._typalien a = m._aliens[3][0];
		// AType 2 takes two hits: the first turns it to 0 and scores 10 but leaves it alive, and
		// the second kills it, scoring 20 in all, leaving 27 aliens and speeding the march by 0.1.
		a.AType = 2;
		float speed = main._aliensmx;
		bullet(a.x + 45, a.y + 10, 1);
		App.frames(1);
		assertTrue(a.alive);
		assertEquals(0, a.AType);
		assertEquals(10, main._score);
		bullet(a.x + 45, a.y + 10, 1);
		App.frames(1);
		assertFalse(a.alive);
		assertEquals(20, main._score);
		assertEquals(27, main._numaliens);
		assertEquals(speed + 0.1, main._aliensmx, 1e-4);
	}

	@Test
	public void bombsCostALifeAndTheShipRespawnsShielded() {
		landed();
		// -5 takes the shield off so that the bomb costs a life.
		main._inv = -5;
		bomb(m._ship.x + 70, m._ship.y + 20);
		App.frames(1);
		assertTrue(main._shiphit);
		assertEquals(2, main._lives);
		assertEquals(0, m._bombs.getSize());
		// 110 frames cover the respawn, after which the ship is back and shielded again with _inv
		// above 0.
		App.frames(110);
		assertFalse(main._shiphit);
		assertTrue(main._inv > 0);
	}

	@Test
	public void theShipsExplosionLeavesAnEarlierOneWhereItWas() {
		landed();
		main._typalien a = m._aliens[3][0];
		bullet(a.x + 45, a.y + 10, 1);
		App.frames(1);
		main._typexplosion earlier = (main._typexplosion) m._explosions.Get(0);
		float x = earlier.x;
		main._inv = -5;
		bomb(m._ship.x + 70, m._ship.y + 20);
		App.frames(1);
		assertEquals(2, m._explosions.getSize());
		// The alien's earlier explosion kept its x when the ship's explosion was appended at index
		// 1.
		assertEquals(x, earlier.x, 0);
		assertEquals(m._ship.x, ((main._typexplosion) m._explosions.Get(1)).x, 0);
	}

	@Test
	public void aShieldTurnsABombToSparks() {
		landed();
		// landed() left the shield up, so this bomb becomes sparks, is removed, and no life is
		// lost.
		bomb(m._ship.x + 70, m._ship.y + 20);
		App.frames(1);
		assertFalse(main._shiphit);
		assertEquals(3, main._lives);
		assertEquals(0, m._bombs.getSize());
	}

	@Test
	public void shotsAndBombsPunchHolesInTheBases() {
		landed();
		// The bullet starts at viewport y 480 + 150 - 70 = 560, which the test pairs with row 70
		// of the bases image; the hit clears pixel (540, 70) but not (560, 70), and removes the
		// bullet.
		assertTrue(m._img_bases.getPixel(540, 70) > 0);
		bullet(540, 480 + 150 - 70, 1);
		App.frames(1);
		assertEquals(0, m._img_bases.getPixel(540, 70));
		assertTrue(m._img_bases.getPixel(560, 70) > 0);
		assertEquals(0, m._bullets.getSize());
		// my 0 keeps the bomb from moving, so it clears the bases pixel at (450, 100) and is
		// removed.
		bomb(450, 480 + 150 - 100).my = 0;
		App.frames(1);
		assertEquals(0, m._img_bases.getPixel(450, 100));
		assertEquals(0, m._bombs.getSize());
		// At x 200 this row does not stop the bullet, which stays in the list.
		bullet(200, 480 + 150 - 70, 1);
		App.frames(1);
		assertEquals(1, m._bullets.getSize());
	}

	@Test
	public void bonusesFallAndAreCaught() {
		landed();
		// Each type from 1 to 6 is dropped onto the ship and caught in one frame; together they
		// give a fourth life, fire type 3, rapid fire, a drone and a shield now below 1000.
		for (int type = 1; type <= 6; type++) {
			main._typbonus b = new main._typbonus();
			b.Initialize();
			b.Type = type;
			b.x = m._ship.x + 70;
			b.y = m._ship.y + 60;
			m._bonus_list.Add(b);
			App.frames(1);
			assertEquals(0, m._bonus_list.getSize());
		}
		assertEquals(4, main._lives);
		assertEquals(3, main._firetype);
		assertTrue(main._rapidfire_cd > 0);
		assertTrue(main._dronecd > 0);
		assertTrue(main._inv > 0 && main._inv < 1000);
	}

	@Test
	public void aClearedWaveWarpsToTheNextFasterWave() {
		landed();
		for (main._typalien[] column : m._aliens)
			for (main._typalien a : column)
				a.alive = false;
		App.frames(5);
		assertTrue(main._levelcomplete);
		// With every alien dead the level completes; frames then run until the warp reaches level
		// 2, whose march speed is 1.25.
		while (main._level == 1)
			App.frames(10);
		assertEquals(2, main._level);
		assertEquals(1.25, main._aliensmx, 1e-6);
		assertTrue(m._aliens[0][0].alive);
	}

	@Test
	public void landingAliensCostALife() {
		landed();
		// Every alien at y 300 plus a forced bounce makes the step down count as landing: a life
		// is lost, the level stays 1 and the landing message shows.
		for (main._typalien[] column : m._aliens)
			for (main._typalien a : column)
				a.y = 300;
		m._aliens[6][0].x = 1080 - 90;
		App.frames(1);
		assertEquals(2, main._lives);
		assertEquals(1, main._level);
		assertTrue(main._shiphit);
		assertEquals("The aliens landed! - Life lost", m._bonus_message.text);
	}

	@Test
	public void aShotDownRowThatIsLowCostsNoLife() {
		landed();
		for (main._typalien[] column : m._aliens) {
			// Only the dead bottom row sits at y 300 and the bounce is forced with row 1 of column
			// 6, so dead aliens low down cost no life.
			column[0].alive = false;
			column[0].y = 300;
		}
		m._aliens[6][1].x = 1080 - 90;
		App.frames(1);
		assertEquals(3, main._lives);
		assertFalse(main._shiphit);
	}

	@Test
	public void theSaucerBombsAndCanBeShot() {
		landed();
		m._saucer.alive = true;
		m._saucer.x = 300;
		m._saucer.y = 1632;
		m._saucer.mx = 0;
		// Cooldown 1 makes the saucer drop a btype 2 bomb on the next frame, leaving 3 of 4; the
		// type 4 bullet then shoots it down for 100 points and one bonus.
		main._saucerbombcd = 1;
		main._saucerbombsleft = 4;
		App.frames(1);
		assertEquals(2, ((main._typbomb) m._bombs.Get(0)).btype);
		assertEquals(3, main._saucerbombsleft);
		bullet(350, m._saucer.y + 20, 4);
		App.frames(1);
		assertFalse(m._saucer.alive);
		assertEquals(100, main._score);
		assertEquals(1, m._bonus_list.getSize());
	}
}
