/*
 * Tests the main menu on a new MainMenuScreen shown before each test. After the entry animations,
 * it checks that the title is fully opaque, the buttons are in view and the icon is inside the
 * right edge. It then taps the play, instruction, cross and leaderboard buttons and checks that
 * back reaches the phone side. The actor and count helpers search the stage on the game thread.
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
import com.selvivo.games.core.model.CrossActor;
import com.selvivo.games.core.model.IconActor;
import com.selvivo.games.core.model.InstructionButtonActor;
import com.selvivo.games.core.model.InstructionPageActor;
import com.selvivo.games.core.model.PlayButtonActor;
import com.selvivo.games.core.model.TitleActor;
import org.junit.Before;
import org.junit.Test;

public class MainMenuScreenTest {

	/**
	 * Each test instance calls game(), which starts the shared game only on first use.
	 */
	private final CoreGame game = game();
	private MainMenuScreen menu;

	@Before
	public void openMenu() {
		menu = onGameThread(() -> {
			MainMenuScreen screen = new MainMenuScreen(game, listener);
			game.setScreen(screen);
			return screen;
		});
	}

	private <T extends Actor> T actor(final Class<T> type) {
		return onGameThread(() -> {
			for (Actor actor : menu.stage.getActors()) {
				if (type.isInstance(actor)) return type.cast(actor);
			}
			return null;
		});
	}

	private int count(final Class<? extends Actor> type) {
		return onGameThread(() -> {
			int n = 0;
			for (Actor actor : menu.stage.getActors()) {
				if (type.isInstance(actor)) n++;
			}
			return n;
		});
	}

	@Test
	public void menuFadesInItsTitleAndSlidesInItsButtons() {
		// The buttons and the icon move for 0.5 then 1.5 seconds; 150 frames cover those two
		// seconds at 75 frames a second or fewer.
		frames(150);
		assertEquals(1f, field(actor(TitleActor.class), "alpha"), 0f);
		assertNotNull(actor(PlayButtonActor.class));
		assertTrue(actor(InstructionButtonActor.class).getY() > 0);
		assertTrue(actor(AchivementButtonActor.class).getY() > 0);
		IconActor icon = actor(IconActor.class);
		// The icon must end wholly to the left of the window's right edge.
		assertTrue(icon.getX() + icon.getWidth() < WIDTH);
		assertTrue(Sounds.mainMenuMusic.isPlaying());
	}

	@Test
	public void playOpensAGame() {
		tap(actor(PlayButtonActor.class));
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(CoreGame.GameState.Playing, game.gameState);
		// The tap hides the menu, which stops its music at once.
		assertFalse(onGameThread(() -> Sounds.mainMenuMusic.isPlaying()));
		frames(170);
		assertTrue(onGameThread(() -> Sounds.gamePlayMusic.isPlaying()));
	}

	@Test
	public void instructionsOpenOnceAndCloseWithTheCross() {
		frames(150);
		Actor button = actor(InstructionButtonActor.class);
		tap(button);
		frames(3);
		// The second tap comes three frames after the first and must not open a second page while
		// one is open.
		tap(button);
		frames(40);
		assertEquals(1, count(InstructionPageActor.class));
		assertEquals(1, count(CrossActor.class));

		// The counts drop to zero with no frames waited, because the removal happens inside the
		// tap itself.
		tap(actor(CrossActor.class));
		assertEquals(0, count(InstructionPageActor.class));
		assertEquals(0, count(CrossActor.class));

		// Tapping the button again shows that the page can reopen once the cross has closed it.
		tap(button);
		frames(3);
		assertEquals(1, count(InstructionPageActor.class));
	}

	@Test
	public void leaderboardButtonAsksForTheLeaderboards() {
		// The calls are cleared first so that only this tap's call is counted.
		calls.clear();
		frames(150);
		tap(actor(AchivementButtonActor.class));
		// Exactly one, because ButtonActor acts on touchUp only, not on touchDown.
		assertEquals(1, calls.stream().filter("showLeaderboards"::equals).count());
	}

	@Test
	public void backOnTheMenuAsksToLeave() {
		calls.clear();
		// On the menu, back stays on this screen and reports GameUtils.MENUSCREEN to the phone
		// side.
		run(() -> input().keyDown(Input.Keys.BACK));
		assertTrue(calls.contains("back " + GameUtils.MENUSCREEN));
	}
}
