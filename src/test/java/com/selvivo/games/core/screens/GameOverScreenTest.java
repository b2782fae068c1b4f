/*
 * Drives the game-over screen through real taps on its buttons and checks the phone-side calls
 * recorded by GameHarness and which music is playing. gameOver clears the calls, then sets the
 * score and shows a new screen in a single game-thread task, so the leaderboard call made by the
 * constructor is the one counted.
 */
package com.selvivo.games.core.screens;

import static com.selvivo.games.core.GameHarness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.model.AchivementButtonActor;
import com.selvivo.games.core.model.PlayButtonActor;
import com.selvivo.games.core.model.ShareActor;
import com.selvivo.games.core.swipe.NewSwipeCreator;
import org.junit.Test;

public class GameOverScreenTest {

	private final CoreGame game = game();

	private GameOverScreen gameOver(final long score) {
		calls.clear();
		return onGameThread(() -> {
			GameUtils.currentScore = score;
			GameOverScreen screen = new GameOverScreen(game, listener);
			game.setScreen(screen);
			return screen;
		});
	}

	private Actor actor(GameOverScreen screen, final Class<? extends Actor> type) {
		// Searches the stage on the game thread and returns the first actor of the given type, or
		// null.
		return onGameThread(() -> {
			for (Actor actor : screen.stage.getActors()) {
				if (type.isInstance(actor)) return actor;
			}
			return null;
		});
	}

	@Test
	public void gameOverSubmitsSharesAndPlaysAgain() {
		GameOverScreen screen = gameOver(1234);
		// Exactly one leaderboard call carries the score, since it is submitted only in the
		// constructor.
		assertEquals(1, calls.stream().filter("leaderboard 1234"::equals).count());
		assertTrue(onGameThread(() -> Sounds.gameOverMusic.isPlaying()));

		tap(actor(screen, ShareActor.class));
		assertTrue(calls.contains("share 1234"));
		tap(actor(screen, AchivementButtonActor.class));
		assertTrue(calls.contains("showLeaderboards"));

		tap(actor(screen, PlayButtonActor.class));
		// Leaving stops the game-over music, and the new game starts with a swipe score of 0.
		assertTrue(game.getScreen() instanceof GameScreen);
		assertFalse(onGameThread(() -> Sounds.gameOverMusic.isPlaying()));
		NewSwipeCreator swipe = field(game.getScreen(), "swipe");
		assertEquals(0, swipe.score);
	}

	@Test
	public void backOnGameOverOpensTheMenu() {
		gameOver(5);
		// Back goes to the key listener that StageScreen put on the stage; showing the menu hides
		// this screen, which sends ad false.
		run(() -> input().keyDown(Input.Keys.BACK));
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertTrue(calls.contains("ad false"));
	}
}
