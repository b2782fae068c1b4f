/*
 * Main menu screen built on StageScreen. The base constructor sets up the stage, the camera, the
 * point grid and the menu music, and this class passes them to MainMenuScreenRenderer, which draws
 * each frame.
 */
package com.selvivo.games.core.screens;

import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.renderers.MainMenuScreenRenderer;

/**
 * @category Screen
 * <p/>
 * Main menu: the title, the play, instruction and leaderboard buttons and the icon.
 */
public class MainMenuScreen extends StageScreen {
	MainMenuScreenRenderer renderer;

	public MainMenuScreen(CoreGame coreGame, IActivityCallBackListener iActivityCallBackListener) {
		super(coreGame, iActivityCallBackListener, Sounds.mainMenuMusic);
		// Uses camera, stage and the sizes that the base constructor has already filled in.
		renderer = new MainMenuScreenRenderer(game, camera, screenWidth, screenHeight, pixelPerPoint,
				totalPointInVertical, stage, iActivityCallBack);
	}

	@Override
	void onBack() {
		// Back does not change screen here; it reports the menu constant to the phone side
		// instead.
		iActivityCallBack.onBackPressListener(GameUtils.MENUSCREEN);
	}

	@Override
	void renderActors(float delta) {
		renderer.render(delta);
	}

	@Override
	public void dispose() {
		// The stage is freed first, then the renderer.
		super.dispose();
		renderer.dispose();
	}
}
