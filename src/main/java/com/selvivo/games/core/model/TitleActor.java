/*
 * A stage actor that shows the title image on the menu screen or the game-over message otherwise,
 * picked once in the constructor. It fades itself in during draw, and crash clears actions, fades
 * it out over 1 second and spins it a full turn while moving it 200 right and up over 1.5 seconds.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.assets.Assets;

public class TitleActor extends Actor {

	private boolean isMenuScreen = true;
	float alpha = 0;
	private float x,y;
    TextureRegion reg;

	public TitleActor(float x , float y ,float width, float height, float pixelPerPoint, float verticalDivision, boolean isMenuScreen)
	{
		setWidth(width);
		setHeight(height);
		this.x = x;this.y = y;
		setPosition( this.x, this.y);
		this.isMenuScreen = isMenuScreen;
        if(this.isMenuScreen)
        {
            reg = Assets.title_reg;
        }
        else
        {
            reg = Assets.gameOverMessage;
        }
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		// The fade counts drawn frames, not time: 0.01 per draw reaches 1 after about 100 frames,
		// roughly 1.7 seconds at 60 fps.
		if (alpha < 1)
		{
			alpha+=0.01;
			if (alpha >= 1)
			{
					alpha = 1;
			}
		}
		// The drawn alpha multiplies the fade by the actor's own color alpha and parentAlpha, so
		// the fadeOut from crash also dims it.
		batch.setColor(1, 1, 1, alpha * getColor().a * parentAlpha);

		batch.draw(reg,getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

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
