/*
 * Runs one round of the game as a libGDX screen. The constructor builds a 100-point-wide layout
 * unit, the renderers, the shaders and a NewSwipeCreator, and routes input through a multiplexer
 * that asks the swipe before this screen. Each render clears the frame, then either switches to
 * GameOverScreen or, while not paused, plays a 160-frame countdown with three beeps before drawing
 * the swipe trail and the swipe's game elements. After a short warm-up, every frame also stores a
 * frame rate of at least 10 in GameUtils.fps. Pause and resume gate the drawing and the music, and
 * hide stops sounds and releases every resource.
 */
package com.selvivo.games.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.model.CoreNew;
import com.selvivo.games.core.swipe.NewSwipeCreator;
import com.selvivo.games.core.swipe.SwipeTriStrip;

/**
 * @category Screen
 * <p/>
 * GameScreen for drawing the game scenes and game elements
 */
public class GameScreen implements Screen,InputProcessor {
	private float screenWidth = 0, screenHeight = 0;
	/**
	 * Pixels per layout point; a 1080-pixel-wide screen gives 1080 / 100 = 10.8.
	 */
	float pixelPerPoint = 0;
	/**
	 * The vertical point count follows the aspect ratio: 1920 / 1080 ≈ 1.778, so the height is
	 * about 177.8 points.
	 */
	float totalPointInHorizontal = 0, totalPointInVertical = 0;
	float ratio = 0;
	/**
	 * first counts frames up to 20 since creation or the last resume; renderCount counts countdown
	 * frames and stops at 160; startCount picks countdown icon 0, 1 or 2.
	 */
	int first = 0, fps = 0, renderCount = 0, startCount = 0;
	/**
	 * The beep flags make each countdown sound play once, and isFirstTime starts the gameplay
	 * music once.
	 */
	boolean isPause = false,
			isFirstTime = true,
			isBeepPlayedFirst = false,
			isBeepPlayedSecond = false,
			isBeepPlayedThird = false;
	private CoreGame game;
	IActivityCallBackListener iActivityCallBack;
	private FPSLogger fpsLogger;
	InputMultiplexer inputMultiplexer;
	private OrthographicCamera camera;

	SwipeTriStrip tris;
	ShapeRenderer renderer;
	SpriteBatch batch, batch2, batch3;

	ShaderProgram shader, shader_background, shaderTouch;


	private NewSwipeCreator swipe;

	public GameScreen(CoreGame coreGame, IActivityCallBackListener iActivityCallBackListener) {
		this.game = coreGame;
		iActivityCallBack = iActivityCallBackListener;
		game.gameState = CoreGame.GameState.Playing;
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		Gdx.app.log("--" + screenWidth, "" + screenHeight);
		totalPointInHorizontal = 100;
		pixelPerPoint = screenWidth / totalPointInHorizontal;
		ratio = screenHeight / screenWidth;
		totalPointInVertical = totalPointInHorizontal * ratio;
		fpsLogger = new FPSLogger();
		inputMultiplexer = new InputMultiplexer();

		camera = new OrthographicCamera();

		tris = new SwipeTriStrip(false, pixelPerPoint);

		renderer = new ShapeRenderer();
		batch = new SpriteBatch();
		batch2 = new SpriteBatch();
		batch3 = new SpriteBatch();

		// With pedantic off, setting a uniform that a shader lacks is ignored instead of throwing,
		// so resize can set "resolution" on all three shaders.
		ShaderProgram.pedantic = false;
		shader = new ShaderProgram(Assets.VERT, Assets.FRAG_circle_new);

		// Only the circle shader's compilation is checked here.
		if (!shader.isCompiled()) {
			System.err.println(shader.getLog());
			System.exit(0);
		}
		if (shader.getLog().length() != 0) System.out.println(shader.getLog());

		/**
		 * Back ground shader
		 */
		shader_background = new ShaderProgram(Assets.VERT, Assets.FRAG_background);



		/**
		 * touch effect shader
		 */
		shaderTouch = new ShaderProgram(Assets.VERT, Assets.FRAG_t);

		// batch2 draws with the touch shader, and the same pair is passed to drawTouchEffect.
		batch2.setShader(shaderTouch);


		// The swipe gets the screen centre and a seventh of the screen height in pixels, along
		// with the shared batches, renderer and circle shader.
		swipe = new NewSwipeCreator(90, new Vector2(screenWidth / 2, screenHeight / 2), screenHeight / 7, game
				, batch, shader, pixelPerPoint, renderer, totalPointInVertical, batch3);
		// Two points converted to whole pixels: 10.8 * 2 = 21.6 truncates to 21.
		swipe.minDistance = (int) (pixelPerPoint * 2);
		swipe.initialDistance = (int) (pixelPerPoint * 2);

		// The swipe sees each event first; this screen only gets events the swipe does not mark as
		// handled.
		inputMultiplexer.addProcessor(swipe);
		inputMultiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(inputMultiplexer);
		// Catching the back key sends BACK to keyDown instead of letting the system close the app.
		Gdx.input.setCatchBackKey(true);


	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Alpha blending lets the trail, the particles and the touch effect draw translucently
		// over the background.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		if (game.gameState == CoreGame.GameState.GameOver) {
			game.setScreen(new GameOverScreen(game, iActivityCallBack));
		} else {
			if (!isPause) {
				swipe.drawBackGround();
				// Trace: renderCount is 1 on the first frame, so frames 1–59 show icon 0, 60–99
				// show icon 1 and 100–159 show icon 2; at 60 fps play starts after about 2.7
				// seconds.
				if (renderCount < 160) {
					renderCount++;
				}
				if (renderCount >= 0 && renderCount < 60) {
					startCount = 0;
					if(!isBeepPlayedFirst) {
						Sounds.playSound(Sounds.startBeepSound);
						isBeepPlayedFirst = true;
					}
				} else if (renderCount >= 60 && renderCount < 100) {
					startCount = 1;
					if(!isBeepPlayedSecond){
						// Stopping the beep before playing it again restarts it from the
						// beginning.
						Sounds.stopSound(Sounds.startBeepSound);
						Sounds.playSound(Sounds.startBeepSound);
						isBeepPlayedSecond = true;
					}
				} else if (renderCount >= 100 && renderCount < 160) {
					startCount = 2;
					if(!isBeepPlayedThird){
						Sounds.stopSound(Sounds.startBeepSound);
						Sounds.playSound(Sounds.startBeepLongSound);
						isBeepPlayedThird = true;
					}
				}

				if (renderCount < 160) {
					swipe.drawStartIcon(startCount);
				} else {
					if (isFirstTime) {
						Sounds.playMusic(Sounds.gamePlayMusic);
						isFirstTime = false;
					}
					// The trail is hidden once the core is Dead, but the characters, particles,
					// core and bar are still drawn.
					if (swipe.coreNew.getState() != CoreNew.CoreState.Dead) {
						tris.update(swipe.path());
						Assets.gradientTexture.bind();
						tris.drawTest(camera, renderer, 0.9765f, 0.9294f, 0.196f, 1);
					}
					swipe.drawCharacters(delta, renderer);
					swipe.drawParticles(renderer);
					swipe.drawCore(camera);
					swipe.drawBottomBar();
					swipe.drawTouchEffect(batch2, shaderTouch);

				}
			}
		}

		fpsLogger.log();

		// FPS is sampled from the 16th frame after creation or resume; a reading of 4 is stored as
		// 10.
		if (first < 20) {
			first++;
		}
		if (first > 15) {
			fps = Gdx.graphics.getFramesPerSecond();
			if (fps < 10) {
				GameUtils.fps = 10;
			} else {
				GameUtils.fps = fps;
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		totalPointInHorizontal = 100;
		pixelPerPoint = screenWidth / totalPointInHorizontal;
		// The aspect ratio is recomputed from the new size, so the vertical point count tracks the
		// window.
		ratio = (float) height / width;
		totalPointInVertical = totalPointInHorizontal * ratio;
		// The y-up camera spans the window in pixels, and its matrix is pushed to all three
		// batches.
		camera.setToOrtho(false, width, height);

		batch.setProjectionMatrix(camera.combined);
		batch2.setProjectionMatrix(camera.combined);
		batch3.setProjectionMatrix(camera.combined);
		camera.update();

		// Each shader gets the new size through its "resolution" uniform.
		shader.begin();
		shader.setUniformf("resolution", width, height);
		shader.end();

		shader_background.begin();
		shader_background.setUniformf("resolution", width, height);
		shader_background.end();

		shaderTouch.begin();
		shaderTouch.setUniformf("resolution", width, height);
		shaderTouch.end();

	}

	@Override
	public void show() {
		camera.update();

	}


	@Override
	public void hide() {
		Sounds.stopMusic(Sounds.gamePlayMusic);
		// A core that dies during a power shield leaves its timer sound looping.
		Sounds.stopSound(Sounds.powerShieldTimer);
		// Each game builds a new GameScreen, so a hidden one is never shown again.
		dispose();
	}

	@Override
	public void pause() {
		Gdx.app.log("pause", "paused");
		// While paused, render only clears the screen and logs the frame rate.
		isPause = true;
		Sounds.pauseMusic(Sounds.gamePlayMusic);

	}

	@Override
	public void resume() {
		// Resetting first delays FPS sampling again, so readings taken right after resuming are
		// ignored.
		first = 0;
		isPause = false;
		Sounds.resumeMusic(Sounds.gamePlayMusic);
		Gdx.app.log("resume", "resume");
	}

	@Override
	public void dispose() {
		// Releases the GPU objects built in the constructor, and then the swipe's own resources.
		renderer.dispose();
		batch.dispose();
		batch2.dispose();
		batch3.dispose();
		shader.dispose();
		shader_background.dispose();
		shaderTouch.dispose();
		swipe.dispose();
	}

	/**
	 * These input callbacks return false, so the multiplexer treats the event as unhandled.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean keyDown(int keyCode) {
		// POWER pauses the game, and BACK returns to the main menu; false is returned in both
		// cases.
		if(keyCode == Input.Keys.POWER)
			game.pause();
		if(keyCode == Input.Keys.BACK) {
			game.setScreen(new MainMenuScreen(game, iActivityCallBack));
		}

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}


}
