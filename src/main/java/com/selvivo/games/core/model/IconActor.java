package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.assets.Assets;

/**
 * The game icon, sliding in from the right edge, on the menu; otherwise the game-over skull, in
 * place.
 */
public class IconActor extends Actor {

	TextureRegion reg;

	public IconActor(float x, float y, float width, float height, float pixelPerPoint, float verticalDivision,
			boolean isMenuScreen) {
		setWidth(width);
		setHeight(height);
		setPosition(x, y);
		if (isMenuScreen) {
			reg = Assets.icon_reg;
			// Overshoots by 5 points, then settles 10 points in from the right edge.
			addAction(Actions.sequence(Actions.moveBy(-(width + 15 * pixelPerPoint), 0, .5f),
					Actions.moveBy(5 * pixelPerPoint, 0, 1.5f)));
		} else {
			reg = Assets.gameOverSkull;
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(reg, getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());
	}
}
