/*
 * Passes the final score to the phone side on release. The button keeps only the listener, because
 * the score itself lives in GameUtils.
 */
package com.selvivo.games.core.model;

import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;

/**
 * Game-over button: on release it asks the phone side to share the final score.
 */
public class ShareActor extends ButtonActor {

	IActivityCallBackListener iActivityCallBack;

	public ShareActor(float x, float y, float width, float height, CoreGame game, float pixelPerPoint,
			float verticalDivision, boolean isMenuScreen, IActivityCallBackListener iActivityCallBack) {
		super(x, y, width, height, Assets.share_button, Assets.share_button_pressed);
		this.iActivityCallBack = iActivityCallBack;
	}

	@Override
	void onRelease() {
		// The score is read at release, not at construction, so the value shared is whatever
		// currentScore holds at that moment.
		iActivityCallBack.onShareListener(GameUtils.currentScore);
	}
}
