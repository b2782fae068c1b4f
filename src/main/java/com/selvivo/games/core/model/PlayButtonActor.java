/*
 * Starts a new game on release. The button keeps the game and the phone-side listener only so it
 * can hand both to a fresh GameScreen and make that the current screen.
 */
package com.selvivo.games.core.model;

import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.screens.GameScreen;

/**
 * Play button of the menu and the game-over screen: on release it starts a new game.
 */
public class PlayButtonActor extends ButtonActor {

	CoreGame game;
	IActivityCallBackListener iActivityCallBack;

	public PlayButtonActor(float x, float y, float width, float height, CoreGame game, float pixelPerPoint,
			float verticalDivision, boolean isMenuScreen, IActivityCallBackListener iActivityCallBack) {
		super(x, y, width, height, Assets.play_button_reg, Assets.play_button_pressed);
		this.game = game;
		this.iActivityCallBack = iActivityCallBack;
	}

	@Override
	void onRelease() {
		// Setting the screen hides the current StageScreen, which stops its music, hides the ad
		// and frees it on the next frame.
		game.setScreen(new GameScreen(game, iActivityCallBack));
	}
}
