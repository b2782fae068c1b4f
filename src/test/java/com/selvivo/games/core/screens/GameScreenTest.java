/*
 * Tests start-up and the game screen on the shared GameHarness game. It covers the screen and
 * music right after create, pause and resume from both the backend and the power key, leaving a
 * game by back with the managed shader count unchanged, and compiling the background shader as
 * GLSL ES.
 */
package com.selvivo.games.core.screens;

import static com.selvivo.games.core.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.Sounds;
import org.junit.Test;

public class GameScreenTest {

	private final CoreGame game = game();

	@Test
	public void startOpensTheMenuWithItsMusicAndSignsIn() {
		// Uses the values GameHarness saved at start, because other tests change the screen
		// afterwards.
		assertTrue(startScreen instanceof MainMenuScreen);
		assertTrue(menuMusicAtStart);
		assertTrue(calls.contains("signIn"));
	}

	@Test
	public void pauseStopsDrawingAndTheMusicUntilResume() {
		final GameScreen screen = onGameThread(() -> {
			GameScreen s = new GameScreen(game, listener);
			game.setScreen(s);
			return s;
		});
		frames(170);
		assertTrue(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));

		// As when the window loses focus: the backend pauses the game, which pauses its screen.
		run(() -> game.pause());
		assertTrue(screen.isPause);
		assertFalse(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));
		run(() -> game.resume());
		assertFalse(screen.isPause);
		assertTrue(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));

		// The power key pauses as well, and the following resume clears the pause.
		run(() -> input().keyDown(Input.Keys.POWER));
		assertTrue(screen.isPause);
		assertFalse(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));
		run(() -> game.resume());
		assertFalse(screen.isPause);
	}

	private static int managedShaders() {
		// The status text is stripped of every non-digit and the rest is parsed, which gives the
		// count while a single application is running.
		return Integer.parseInt(onGameThread(() -> ShaderProgram.getManagedStatus()).replaceAll("\\D", ""));
	}

	@Test
	public void backDuringAGameOpensTheMenuAndTheScreensLeftAreFreed() {
		run(() -> game.setScreen(new MainMenuScreen(game, listener)));
		// One frame lets the previous screen's posted dispose run before the count is taken.
		frames(1);
		int shaders = managedShaders();
		run(() -> game.setScreen(new GameScreen(game, listener)));
		run(() -> input().keyDown(Input.Keys.BACK));
		// One more frame so that the GameScreen's posted dispose runs before counting.
		frames(1);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertFalse(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));
		// The count must match the one taken on the menu, so the game's shaders were freed.
		assertEquals(shaders, managedShaders());
	}

	@Test
	public void theBackgroundShaderCompilesForOpenGlEs() {
		// A device running OpenGL ES reads a shader with no version line as GLSL ES 1.00.
		final String es = "#version 100\n";
		String log = onGameThread(() -> {
			ShaderProgram program = new ShaderProgram(
					es + "attribute vec4 a_position;\nvoid main() {\n\tgl_Position = a_position;\n}", es + Assets.BackShader);
			// An empty string means it compiled; otherwise the compiler log becomes the value
			// compared.
			String result = program.isCompiled() ? "" : program.getLog();
			program.dispose();
			return result;
		});
		assertEquals("", log);
	}
}
