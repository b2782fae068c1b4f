package com.selvivo.games.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.selvivo.games.core.CoreGame;

/**
 * Starts the game in an 800x480 landscape window; the menu and game-over layouts need landscape.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Core";
		config.width = 800;
		config.height = 480;
		// GameScreen compiles GLSL shaders.
		config.useGL20 = true;
		new LwjglApplication(new CoreGame(new DesktopActivityCallBackListener()), config);
	}
}
