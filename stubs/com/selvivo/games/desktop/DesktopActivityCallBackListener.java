package com.selvivo.games.desktop;

import com.badlogic.gdx.Gdx;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;

/**
 * Stand-in for the phone activity: its sign-in, leaderboard, ad banner and share sheet are not
 * rebuilt here. Each request is only logged; Back on the menu ends the application, as it leaves
 * the app on a phone.
 */
public class DesktopActivityCallBackListener implements IActivityCallBackListener {

	private static final String TAG = "ActivityStandIn";

	@Override
	public void onBackPressListener(String action) {
		Gdx.app.log(TAG, "back pressed on " + action);
		if (GameUtils.MENUSCREEN.equals(action)) {
			Gdx.app.exit();
		}
	}

	@Override
	public void onLeaderBoardListener(long score) {
		Gdx.app.log(TAG, "submit score " + score);
	}

	@Override
	public void signInuser() {
		Gdx.app.log(TAG, "sign in requested");
	}

	@Override
	public void onShowLeaderboardsRequested() {
		Gdx.app.log(TAG, "leaderboards requested");
	}

	@Override
	public void onShowAdListener(boolean showAd) {
		Gdx.app.log(TAG, "show ad " + showAd);
	}

	@Override
	public void onShareListener(long score) {
		Gdx.app.log(TAG, "share score " + score);
	}
}
