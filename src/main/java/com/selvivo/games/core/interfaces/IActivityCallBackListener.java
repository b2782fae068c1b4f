/*
 * Callback contract for a host activity: back-press actions, leaderboard scores and display, user
 * sign-in, ad visibility and score sharing.
 */
package com.selvivo.games.core.interfaces;

public interface IActivityCallBackListener {
	void onBackPressListener(String action);

	void onLeaderBoardListener(long score);

	void signInuser();

	void onShowLeaderboardsRequested();

	void onShowAdListener(boolean showAd);

	void onShareListener(long score);

}
