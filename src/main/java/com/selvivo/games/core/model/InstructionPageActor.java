package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.renderers.MainMenuScreenRenderer;

/**
 * The instruction page: built at the top edge, off screen, it slides down into view. Its cross is
 * added through stage by InstructionButtonActor.
 */
public class InstructionPageActor extends Actor {

	MainMenuScreenRenderer renderer;
	Stage stage;

	public InstructionPageActor(float x, float y, float width, float height, CoreGame game, float pixelPerPoint,
			float verticalDivision, MainMenuScreenRenderer renderer, Stage stage) {
		setWidth(width);
		setHeight(height);
		setPosition(x, y);
		this.renderer = renderer;
		this.stage = stage;
		addAction(slideDown(pixelPerPoint, verticalDivision));
	}

	/** The page and its cross move down by the same 90 vertical units, from the top edge. */
	static Action slideDown(float pixelPerPoint, float verticalDivision) {
		return Actions.moveBy(0, -90 * verticalDivision * pixelPerPoint, .5f);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(Assets.instruction_reg, getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());
	}
}
