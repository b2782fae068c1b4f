/*
 * Test support that starts one real LwjglApplication on first use and keeps it for the whole run,
 * since game() builds it only while the field is null. Test threads never touch the game directly:
 * onGameThread posts code to the game loop and blocks until it has run, and run, frames and tap
 * are built on it. The listener appends a short text for each phone-side call to calls, which
 * tests clear and search. field reads private fields by reflection.
 */
package com.selvivo.games.core;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real game in one 800x480 window for the whole test run and hands test code to the
 * game thread. The phone side is a recorder of the calls it gets.
 */
public final class GameHarness {

	public static final int WIDTH = 800, HEIGHT = 480;
	/**
	 * Copy-on-write, because the listener adds from the game thread while tests read from their
	 * own.
	 */
	public static final List<String> calls = new CopyOnWriteArrayList<String>();
	public static final IActivityCallBackListener listener = new IActivityCallBackListener() {
		public void onBackPressListener(String action) { calls.add("back " + action); }
		public void onLeaderBoardListener(long score) { calls.add("leaderboard " + score); }
		public void signInuser() { calls.add("signIn"); }
		public void onShowLeaderboardsRequested() { calls.add("showLeaderboards"); }
		public void onShowAdListener(boolean showAd) { calls.add("ad " + showAd); }
		public void onShareListener(long score) { calls.add("share " + score); }
	};
	private static CoreGame game;
	/** The screen and the menu music as they were once the game had started. */
	public static Screen startScreen;
	public static boolean menuMusicAtStart;

	public static synchronized CoreGame game() {
		if (game == null) {
			LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
			config.width = WIDTH;
			config.height = HEIGHT;
			config.useGL20 = true;
			// Closing the window does not end the JVM, so the test runner can finish its own work.
			config.forceExit = false;
			game = new CoreGame(listener);
			new LwjglApplication(game, config);
			// These are read on the game thread once it runs posted code, after create has set the
			// first screen.
			startScreen = onGameThread(() -> game.getScreen());
			menuMusicAtStart = onGameThread(() -> Sounds.mainMenuMusic.isPlaying());
		}
		return game;
	}

	public static <T> T onGameThread(final Callable<T> code) {
		final Object[] result = new Object[1];
		final Throwable[] error = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result[0] = code.call();
			} catch (Throwable t) {
				error[0] = t;
			}
			done.countDown();
		});
		try {
			// Thirty seconds bounds a stalled game loop, so a hang fails the test instead of
			// blocking it forever.
			if (!done.await(30, TimeUnit.SECONDS)) fail("the game thread did not answer");
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// A failure inside the posted code is rethrown on the test thread, so the test fails where
		// it called.
		if (error[0] != null) throw new AssertionError(error[0]);
		@SuppressWarnings("unchecked") T value = (T) result[0];
		return value;
	}

	public static void run(final Runnable code) {
		onGameThread(() -> {
			code.run();
			return null;
		});
	}

	/** Waits until the game has run the given number of frames. */
	public static void frames(int count) {
		// Each empty task is posted only after the previous one has run, so count 150 waits for at
		// least 150 passes of the game loop.
		for (int i = 0; i < count; i++) run(() -> { });
	}

	public static InputProcessor input() {
		return Gdx.input.getInputProcessor();
	}

	/** Presses and releases at a point given in the game's coordinates, origin bottom-left. */
	public static void tap(final float x, final float y) {
		run(() -> {
			// The input processor takes screen coordinates with y pointing down, so y is flipped:
			// a tap at y 100 becomes row 380 of the 480-pixel window.
			input().touchDown((int) x, (int) (HEIGHT - y), 0, 0);
			input().touchUp((int) x, (int) (HEIGHT - y), 0, 0);
		});
	}

	public static void tap(Actor actor) {
		tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the object's own class, so a field declared in a
			// superclass cannot be read this way.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
