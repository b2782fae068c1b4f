package com.selvivo.games.core.screens;

import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.renderers.GameOverScreenRenderer;

/**
 * @category Screen
 * <p/>
 * Game over: the message, the final score and the play, share and leaderboard buttons. The score
 * is submitted to the leaderboard once, when the screen is built.
 */
public class GameOverScreen extends StageScreen {
	GameOverScreenRenderer renderer;

	public GameOverScreen(CoreGame coreGame, IActivityCallBackListener iActivityCallBackListener) {
		super(coreGame, iActivityCallBackListener, Sounds.gameOverMusic);
		renderer = new GameOverScreenRenderer(game, camera, screenWidth, screenHeight, pixelPerPoint,
				totalPointInVertical, stage, iActivityCallBack);
		iActivityCallBack.onLeaderBoardListener(GameUtils.currentScore);
	}

	@Override
	void onBack() {
		// Back returns to the menu, as it does during a game.
		game.setScreen(new MainMenuScreen(game, iActivityCallBack));
	}

	@Override
	void renderActors(float delta) {
		renderer.render(delta);
	}

	@Override
	public void dispose() {
		super.dispose();
		renderer.dispose();
	}
}
