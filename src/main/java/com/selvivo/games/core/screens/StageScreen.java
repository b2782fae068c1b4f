package com.selvivo.games.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;

/**
 * @category Screen
 * <p/>
 * A screen of actors on a Stage sized in pixels, on the same point grid as GameScreen, with its
 * own music and ad banner while it is shown. Touches and keys go to the stage.
 */
abstract class StageScreen implements Screen {
	CoreGame game;
	IActivityCallBackListener iActivityCallBack;
	OrthographicCamera camera;
	Stage stage;
	float screenWidth, screenHeight, pixelPerPoint, totalPointInVertical;
	private Music music;

	StageScreen(CoreGame coreGame, IActivityCallBackListener iActivityCallBackListener, Music music) {
		this.game = coreGame;
		iActivityCallBack = iActivityCallBackListener;
		this.music = music;
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		pixelPerPoint = screenWidth / 100;
		totalPointInVertical = 100 * screenHeight / screenWidth;
		camera = new OrthographicCamera();
		stage = new Stage(screenWidth, screenHeight, true);
		// Keys reach the stage's root when no actor has the keyboard focus.
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keyCode) {
				if (keyCode == Input.Keys.BACK) {
					onBack();
				}
				return false;
			}
		});
	}

	abstract void onBack();

	abstract void renderActors(float delta);

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		renderActors(delta);
	}

	@Override
	public void resize(int width, int height) {
		camera.setToOrtho(false, width, height);
		stage.setViewport(width, height, true);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		Sounds.playMusic(music);
		iActivityCallBack.onShowAdListener(true);
	}

	@Override
	public void hide() {
		// The input processor stays: the next screen installs its own before this runs.
		Sounds.stopMusic(music);
		iActivityCallBack.onShowAdListener(false);
		// Each visit builds a new screen, so a hidden one is never shown again. It is freed on the
		// next frame, because hide runs inside this stage's own touch or key event.
		Gdx.app.postRunnable(this::dispose);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
