/*
 * Checks the bounds of the Life and CoreNew counters through their methods and private fields, and
 * that CoreNew builds a whole circle path on a screen of odd width.
 */
package com.selvivo.games.core.model;

import static com.selvivo.games.core.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.GameHarness;
import com.selvivo.games.core.model.CoreNew.CoreState;
import org.junit.Test;

public class CoreRulesTest {

	@Test
	public void lifeStaysWithinZeroAndFive() {
		// After one increase, life reads 5, and seven decreases bring it down to 0, not below.
		Life life = new Life(null, 8, 0.6f, WIDTH, HEIGHT);
		life.increaseLife();
		assertEquals(5, (int) field(life, "life"));
		for (int i = 0; i < 7; i++) life.decreaseLife();
		assertEquals(0, (int) field(life, "life"));
	}

	@Test
	public void coreEnergyStaysWithinMinusOneAndFiveAndTheDeadStayDead() {
		// game() starts the application so that CoreNew can be built on its thread.
		game();
		CoreNew core = onGameThread(() -> new CoreNew(360, new Vector2(WIDTH / 2, HEIGHT / 2), HEIGHT / 7f, null,
				null, 8, null));
		core.increaseCoreEnergy();
		assertEquals(5, core.getEnergy());
		// Five decreases from 5 leave energy at 0 with the core alive; two more stop at -1 and
		// mark it dead, and a later increase does not bring it back.
		for (int i = 0; i < 5; i++) core.decreaseCoreEnergy();
		assertEquals(CoreState.Alive, core.getState());
		core.decreaseCoreEnergy();
		core.decreaseCoreEnergy();
		assertEquals(-1, core.getEnergy());
		assertEquals(CoreState.Dead, core.getState());
		core.increaseCoreEnergy();
		assertEquals(CoreState.Dead, core.getState());
	}

	@Test
	public void theCorePathIsWholeOnAScreenOfOddWidth() {
		game();
		CoreNew core = onGameThread(() -> {
			// The width is 801 only while the core is built and is restored in finally, so later
			// tests see the usual window.
			Gdx.graphics.setDisplayMode(WIDTH + 1, HEIGHT, false);
			try {
				return new CoreNew(360, new Vector2(WIDTH / 2, HEIGHT / 2), HEIGHT / 7f, null, null, 8, null);
			} finally {
				Gdx.graphics.setDisplayMode(WIDTH, HEIGHT, false);
			}
		});
		Array<Vector2> path = GameHarness.field(core, "circlePath");
		assertEquals(WIDTH + 1, core.screenWidth, 0);
		assertTrue(path.size > 0);
		for (Vector2 point : path) {
			// An odd width must not leave any point of the path with a NaN height.
			assertFalse(Float.isNaN(point.y));
		}
	}
}
