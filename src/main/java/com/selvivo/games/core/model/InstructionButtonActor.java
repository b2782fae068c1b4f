/*
 * A main-menu button actor that slides up into place when created, shows a pressed texture while
 * touched, and on release opens an instruction page with a close cross on the same stage. The
 * opening step runs through Gdx.app.postRunnable from a short-lived thread. The renderer's
 * isInstructionClicked flag is set when a page opens, and while it is set further releases open
 * nothing. crash clears running actions and spins the button away.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.renderers.MainMenuScreenRenderer;

public class InstructionButtonActor extends Actor {


	float x, y;
	/**
	 * Self reference for use inside the anonymous listener and Runnable, where this names the
	 * inner class instead.
	 */
	InstructionButtonActor instructionButtonActor;
	CoreGame game;
	/**
	 * Texture drawn each frame; the listener swaps it between the normal and pressed images.
	 */
	TextureRegion reg;
	MainMenuScreenRenderer renderer;
	Stage stage;
	public InstructionButtonActor(float x , float y, float width, float height, final CoreGame game, final float pixelPerPoint, final float verticalDivision, MainMenuScreenRenderer renderer, Stage stage)
	{
		this.x = x;this.y = y;

		setWidth(width);
		setHeight(height);
		setPosition( this.x, this.y);
		this.game = game;
		instructionButtonActor = this;
		this.renderer = renderer;
		this.stage = stage;
		reg = Assets.instruction_button;
		// Rises by verticalDivision*40*pixelPerPoint plus half its height over 0.5s, then settles
		// back by verticalDivision*5*pixelPerPoint over 1.5s. With verticalDivision 1, pixelPerPoint
		// 10 and height 100 it moves up 450, then down 50.
		addAction(Actions.sequence(Actions.moveBy(0, verticalDivision*40*pixelPerPoint +getHeight() - getHeight()/2 , .5f),Actions.moveBy(0, -(verticalDivision*5)*pixelPerPoint, 1.5f)));
		// touchDown returns true so the actor goes on to receive the matching touchUp.
		addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				Sounds.playSound(Sounds.buttonClickSound);
				reg = Assets.instruction_button_pressed;
				return true;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				reg = Assets.instruction_button;
				// The page is built inside a posted Runnable so actor creation and stage changes
				// happen on the rendering thread.
				Thread thread = new Thread() {
						@Override
						public void run() {
							try {
							    
								sleep(0);
								
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							// send the Runnable to main loop:
							Gdx.app.postRunnable(new Runnable() {

								@Override
								public void run() {
									// Guard against stacking pages: a second release while the
									// flag is true does nothing.
									if(!instructionButtonActor.renderer.isInstructionClicked)
									{
										instructionButtonActor.renderer.isInstructionClicked = true;
										// With verticalDivision 1 and pixelPerPoint 10 the page
										// sits at x 100, y 1000 and is 800 wide and 800 tall.
										InstructionPageActor instructionPageActor = new InstructionPageActor( 10*pixelPerPoint,100*verticalDivision*pixelPerPoint, 80*pixelPerPoint, 80*verticalDivision*pixelPerPoint,instructionButtonActor.game,pixelPerPoint, verticalDivision,instructionButtonActor.renderer,instructionButtonActor.stage);
                                        // The cross is a square of side
                                        // verticalDivision*10*pixelPerPoint set inside the page's
                                        // top right corner.
                                        CrossActor crossActor = new CrossActor(instructionPageActor.getX()+instructionPageActor.getWidth()-verticalDivision*10*pixelPerPoint, instructionPageActor.getY()+instructionPageActor.getHeight()-verticalDivision*10*pixelPerPoint, verticalDivision*10*pixelPerPoint, verticalDivision*10*pixelPerPoint, instructionButtonActor.game, pixelPerPoint, verticalDivision, instructionButtonActor.renderer,instructionButtonActor.stage);
										// The page goes onto the button's stage; the cross is
										// added through the page's own stage field.
										instructionButtonActor.stage.addActor(instructionPageActor);
										instructionPageActor.stage.addActor(crossActor);
									}
								}
							});
						}
					};

					thread.start();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		// Draws reg over the actor's bounds, rotated about its center by the actor's rotation, at
		// scale 1.
		batch.draw(reg, getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	/**
	 * clearActions stops any unfinished entrance slide; the fade lasts 1 second while the full
	 * clockwise turn and the 200 right, 200 up move run together over 1.5 seconds.
	 */
	public void crash(boolean front , boolean above)
	{
		clearActions();
		addAction(Actions.fadeOut(1f)) ;
		addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-360, 1.5f),Actions.moveBy(200,200,1.5f))));
	}

	@Override
	public Actor hit(float x, float y, boolean touchable)
	{
		return super.hit(x, y, touchable);
	}
}
