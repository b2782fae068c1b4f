package com.selvivo.games.core.model;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.renderers.MainMenuScreenRenderer;

/**
 * Close cross of the instruction page: it slides down with the page and, on release, removes the
 * page and itself so that the instruction button can open the page again.
 */
public class CrossActor extends ButtonActor {

	MainMenuScreenRenderer renderer;
	Stage stage;

	public CrossActor(float x, float y, float width, float height, CoreGame game, float pixelPerPoint,
			float verticalDivision, MainMenuScreenRenderer renderer, Stage stage) {
		super(x, y, width, height, Assets.cross_reg, Assets.cross_pressed_reg);
		this.renderer = renderer;
		this.stage = stage;
		addAction(InstructionPageActor.slideDown(pixelPerPoint, verticalDivision));
	}

	@Override
	void onRelease() {
		Array<Actor> actors = stage.getActors();
		for (int i = actors.size - 1; i >= 0; i--) {
			if (actors.get(i) instanceof InstructionPageActor) {
				actors.get(i).remove();
			}
		}
		remove();
		renderer.isInstructionClicked = false;
	}
}
