package com.selvivo.games.core;

import com.badlogic.gdx.Game;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.screens.MainMenuScreen;

/**
 * The game itself: loads the shared assets, then opens the main menu. The screens it shows read and
 * set gameState.
 */
public class CoreGame extends Game {

	public enum GameState {
		Playing, GameOver
	}

	public GameState gameState;
	IActivityCallBackListener iActivityCallBack;

	public CoreGame(IActivityCallBackListener iActivityCallBackListener) {
		iActivityCallBack = iActivityCallBackListener;
	}

	@Override
	public void create() {
		// NewSwipeCreator and the actors read these while they are built, so they load first.
		GameUtils.load();
		Assets.load();
		Sounds.load();
		iActivityCallBack.signInuser();
		setScreen(new MainMenuScreen(this, iActivityCallBack));
	}

	@Override
	public void dispose() {
		super.dispose();
		Assets.dispose();
		Sounds.dispose();
	}
}
