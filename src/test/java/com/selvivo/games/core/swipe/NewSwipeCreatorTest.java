/*
 * Drives a running GameScreen the way a player would and checks the NewSwipeCreator it owns, read
 * through reflection. Each test starts from the setup, which shows the screen, steps frames and
 * empties the circle list. The test then places circles itself with place and moves the shield
 * with drag or tap. Touches, circle changes and frame steps go through the harness helpers that
 * run work on the game thread, and assertions read the resulting state between frames.
 */
package com.selvivo.games.core.swipe;

import static com.selvivo.games.core.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.GameHarness;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.model.Circle;
import com.selvivo.games.core.model.Circle.CircleType;
import com.selvivo.games.core.model.CoreNew.CoreState;
import com.selvivo.games.core.screens.GameOverScreen;
import com.selvivo.games.core.screens.GameScreen;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game as played: drags and taps go in through the input processor of a running GameScreen. */
public class NewSwipeCreatorTest {

	/**
	 * World centre of the core; at() measures angles and distances from it.
	 */
	private static final Vector2 CENTER = new Vector2(WIDTH / 2, HEIGHT / 2);
	/**
	 * Distance from the centre at which tests place circles that should meet the shield; each
	 * placed circle gets a fifth of it as radius.
	 */
	private static final float RING = HEIGHT / 7f;
	private final CoreGame game = game();
	private NewSwipeCreator swipe;

	@Before
	public void playPastTheCountdown() {
		GameScreen screen = onGameThread(() -> {
			GameScreen s = new GameScreen(game, listener);
			game.setScreen(s);
			return s;
		});
		frames(165);
		swipe = field(screen, "swipe");
		// Circles are cleared after the frames, not before, so each test begins with an empty list
		// whatever was added while those frames ran.
		clearCircles();
	}

	private void clearCircles() {
		run(() -> GameHarness.<Array<Circle>>field(swipe, "circles").clear());
	}

	/**
	 * Turns polar to world coordinates: at(90, RING) is RING straight above the centre and at(270,
	 * RING) the same distance below.
	 */
	private static Vector2 at(float degrees, float distance) {
		return new Vector2(distance, 0).rotate(degrees).add(CENTER);
	}

	/** Puts circles at the given place, all reached on the next frame. */
	private Circle place(final CircleType type, final int count, final Vector2 position) {
		// Builds and adds on the game thread; returns the last circle made, or null when count is
		// 0.
		return onGameThread(() -> {
			Circle circle = null;
			for (int i = 0; i < count; i++) {
				circle = new Circle(RING / 5, type, CENTER, WIDTH, HEIGHT, WIDTH / 100f);
				// All copies share one position, so count circles reach the same spot on the same
				// frame.
				circle.getCenter().set(position);
				GameHarness.<Array<Circle>>field(swipe, "circles").add(circle);
			}
			return circle;
		});
	}

	private float arcStart() {
		Vector2 first = onGameThread(() -> new Vector2(swipe.input().first()));
		// Angle of the arc's first input point around the centre, shifted so values just below 360
		// read as small negatives: 359.6 gives (360.6 % 360) - 1 = -0.4, while 18 stays 18.
		return (first.sub(CENTER).angle() + 1) % 360 - 1;
	}

	private void drag(Vector2 from, Vector2 to) {
		// Down, one drag and up are sent together in a single run on the game thread.
		run(() -> {
			// Touch coordinates count y down from the top, so each world y is flipped with HEIGHT
			// - y before it goes in.
			input().touchDown((int) from.x, (int) (HEIGHT - from.y), 0, 0);
			input().touchDragged((int) to.x, (int) (HEIGHT - to.y), 0);
			input().touchUp((int) to.x, (int) (HEIGHT - to.y), 0, 0);
		});
	}

	@Test
	public void draggingRoundTheCoreTurnsTheArc() {
		assertEquals(0, arcStart(), 0.5f);
		// A 21 degree drag at radius 100 turns the arc start by about 18 degrees, and dragging
		// back restores it.
		drag(at(0, 100), at(21, 100));
		assertEquals(18, arcStart(), 0.5f);
		drag(at(21, 100), at(0, 100));
		assertEquals(0, arcStart(), 0.5f);
		// The same turn on the bottom bar moves the arc by about eight times as much.
		float bar = HEIGHT / 2f - 10;
		// Distance bar / sin(angle) puts both ends at y = CENTER.y - bar, 10 above the bottom
		// edge, so the drag runs along a horizontal line rather than round the core.
		drag(at(-100, bar / (float) Math.sin(Math.toRadians(100))), at(-79, bar / (float) Math.sin(Math.toRadians(79))));
		assertEquals(168, arcStart(), 4);
	}

	@Test
	public void anEnemyOnTheArcDiesAndScores() {
		// At 90 degrees the enemy lies on the untouched arc, while 270 below lies outside it.
		Circle enemy = place(CircleType.Enemy, 1, at(90, RING));
		frames(3);
		assertTrue(enemy.isDeadByShield());
		// Radius over HEIGHT times 1000 times multiplier 1, truncated to long.
		assertEquals((long) (enemy.getRadius() / HEIGHT * 1000 * 1), swipe.score);
		// One kill takes 3 points from the bar's 180; sixty kills in the next test empty it
		// exactly.
		assertEquals(177, swipe.timeDurationBar.input().size);
		assertTrue(GameHarness.<Array<?>>field(swipe, "particles").size > 0);

		// Off the arc the shield does nothing.
		Circle below = place(CircleType.Enemy, 1, at(270, RING));
		frames(2);
		assertFalse(below.isDeadByShield());
	}

	@Test
	public void theMultiplierRisesOnThe61stKillAndPaysForAPowerShield() {
		// Sixty kills keep multiplier 1 and drain the bar to 0; the next kill raises the
		// multiplier and refills the bar to 180.
		place(CircleType.Enemy, 60, at(90, RING));
		frames(3);
		assertEquals(1, swipe.multiplier.multiPly);
		assertEquals(0, swipe.timeDurationBar.input().size);
		assertEquals(1, (int) field(swipe, "currentBackGroundColor"));

		place(CircleType.Enemy, 1, at(90, RING));
		frames(3);
		assertEquals(2, swipe.multiplier.multiPly);
		assertEquals(180, swipe.timeDurationBar.input().size);

		final List<String> timerSound = new ArrayList<String>();
		Sound timer = Sounds.powerShieldTimer;
		Sounds.powerShieldTimer = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
				new Class<?>[] {Sound.class}, (proxy, method, args) -> {
					if (method.getName().equals("equals")) return proxy == args[0];
					timerSound.add(method.getName() + Arrays.toString(args));
					return method.getReturnType() == long.class ? 0L : null;
				});
		tap(CENTER.x, CENTER.y);
		// The real sound goes back right after the tap so later code sees it.
		Sounds.powerShieldTimer = timer;
		assertEquals(Arrays.asList("loop[0.5]"), timerSound);
		assertTrue(field(swipe, "isPowerShield"));
		// Starting the power shield spends the multiplier, dropping it back to 1.
		assertEquals(1, swipe.multiplier.multiPly);
		long score = swipe.score;
		Circle below = place(CircleType.Enemy, 1, at(270, RING));
		frames(2);
		// The power shield kills even off the arc, and such kills add nothing to the score.
		assertTrue(below.isDeadByPowerShield());
		assertEquals(score, swipe.score);

		// Bounded at 1200 frames so the test ends even if the power shield never lapses.
		for (int i = 0; i < 1200 && GameHarness.<Boolean>field(swipe, "isPowerShield"); i++) frames(1);
		assertFalse(field(swipe, "isPowerShield"));
	}

	@Test
	public void drawLineDrawsTheWholeSegmentTurnedTowardsItsEnd() {
		// Holds width, height, scaleX, scaleY and rotation from the last draw call.
		final float[] drawn = new float[5];
		final TextureRegion region = onGameThread(() -> new TextureRegion(Assets.texture));
		run(() -> {
			SpriteBatch batch = new SpriteBatch() {
				@Override
				public void draw(TextureRegion r, float x, float y, float originX, float originY, float width,
						float height, float scaleX, float scaleY, float rotation) {
					System.arraycopy(new float[] {width, height, scaleX, scaleY, rotation}, 0, drawn, 0, 5);
				}
			};
			swipe.drawLine(10, 20, 10, 60, 4, batch, region);
			batch.dispose();
		});
		// From (10,20) to (10,60) the segment is 40 long and points straight up: width 40, height
		// the thickness 4, unit scale, 90 degrees.
		assertArrayEquals(new float[] {40, 4, 1, 1, 90}, drawn, 0.01f);
		// drawLine also reshapes the region to start at the segment's first point and span its
		// length.
		assertEquals(10, region.getRegionX());
		assertEquals(20, region.getRegionY());
		assertEquals(40, region.getRegionWidth());
	}

	@Test
	public void enemiesInTheCoreCostLivesUntilTheGameIsOver() {
		// Each enemy reaching the centre takes one energy and one life from five, and an energy
		// circle gives one back.
		place(CircleType.Enemy, 1, CENTER);
		frames(2);
		assertEquals(4, swipe.coreNew.getEnergy());
		assertEquals(4, (int) field(swipe.life, "life"));
		place(CircleType.Energy, 1, CENTER);
		frames(2);
		assertEquals(5, swipe.coreNew.getEnergy());
		assertEquals(5, (int) field(swipe.life, "life"));

		// Six enemies outnumber the five left, so the core dies with life at 0.
		place(CircleType.Enemy, 6, CENTER);
		frames(2);
		assertEquals(CoreState.Dead, swipe.coreNew.getState());
		assertEquals(0, (int) field(swipe.life, "life"));
		// Waits at most 300 frames for the GameOverScreen, which must carry the final score into
		// GameUtils.currentScore.
		for (int i = 0; i < 300 && !(game.getScreen() instanceof GameOverScreen); i++) frames(1);
		assertTrue(game.getScreen() instanceof GameOverScreen);
		assertEquals(swipe.score, GameUtils.currentScore);
	}

	@Test
	public void aDeadCoreEndsTheGameAfterEightMoreHits() {
		// Six hits kill the core but play goes on; eight more end the game and leave particles
		// behind.
		place(CircleType.Enemy, 6, CENTER);
		frames(3);
		assertEquals(CoreGame.GameState.Playing, game.gameState);
		place(CircleType.Enemy, 8, CENTER);
		frames(2);
		assertTrue(GameHarness.<Array<?>>field(swipe, "particles").size > 0);
		assertEquals(CoreGame.GameState.GameOver, game.gameState);
	}
}
