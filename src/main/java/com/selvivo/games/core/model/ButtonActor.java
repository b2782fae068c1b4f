/*
 * Shared press cycle for the menu and game-over buttons: reg is the only state, written by the
 * input listener and read by draw each frame, so a subclass supplies just its two regions and
 * onRelease.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selvivo.games.core.assets.Sounds;

/**
 * A button in the manner of InstructionButtonActor: it clicks and shows its pressed region on
 * touchDown, and acts on touchUp.
 */
abstract class ButtonActor extends Actor {

	TextureRegion reg;

	ButtonActor(float x, float y, float width, float height, final TextureRegion upRegion,
			final TextureRegion pressedRegion) {
		setWidth(width);
		setHeight(height);
		setPosition(x, y);
		reg = upRegion;
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Sounds.playSound(Sounds.buttonClickSound);
				reg = pressedRegion;
				// Returning true claims the touch, so this pointer's touchUp comes back here; it
				// fires wherever the finger lifts, even outside the button.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				reg = upRegion;
				onRelease();
			}
		});
	}

	abstract void onRelease();

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// The origin at the centre makes any rotation turn about the middle of the button.
		batch.draw(reg, getX(), getY(), getWidth() / 2, getHeight() / 2, getWidth(), getHeight(), 1, 1, getRotation());
	}
}
