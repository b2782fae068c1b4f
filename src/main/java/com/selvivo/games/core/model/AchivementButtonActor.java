package com.selvivo.games.core.model;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;

/**
 * Leaderboard button: on release it asks the phone side to show the leaderboards. On the menu it
 * slides up into view like InstructionButtonActor.
 */
public class AchivementButtonActor extends ButtonActor {

	IActivityCallBackListener iActivityCallBack;

	public AchivementButtonActor(float x, float y, float width, float height, CoreGame game, float pixelPerPoint,
			float verticalDivision, boolean isMenuScreen, IActivityCallBackListener iActivityCallBack) {
		super(x, y, width, height, Assets.achievement_button, Assets.achievement_button_pressed);
		this.iActivityCallBack = iActivityCallBack;
		if (isMenuScreen) {
			addAction(Actions.sequence(Actions.moveBy(0, verticalDivision*40*pixelPerPoint +getHeight() - getHeight()/2 , .5f),Actions.moveBy(0, -(verticalDivision*5)*pixelPerPoint, 1.5f)));
		}
	}

	@Override
	void onRelease() {
		iActivityCallBack.onShowLeaderboardsRequested();
	}
}
