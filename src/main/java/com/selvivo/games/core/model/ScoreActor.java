/*
 * A stage actor that draws the score icon and, to its right, GameUtils.currentScore, which is read
 * fresh on every draw so the actor needs no updates. crash clears pending actions, fades it over 1
 * second and spins it a full turn while moving it 200 right and 200 up over 1.5 seconds.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;

public class ScoreActor extends Actor {

	private boolean isMenuScreen = true;
	float alpha = 0;
	private float x,y;
	float screenWidth = 0;
	public ScoreActor(float x , float y ,float width, float height, float pixelPerPoint, float verticalDivision,float screenWidth)
	{
		setWidth(width);
		setHeight(height);
		this.x = x;this.y = y;
		setPosition( this.x, this.y);
		this.screenWidth = screenWidth;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{

		batch.draw(Assets.score_reg,getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation());

		// This scale is twice the multiplier's and stays set on the shared font after this draw
		// returns.
		Assets.font.setScale(screenWidth/960);
		// Text starts an eighth of the icon width past its right edge, with y raised by 1.35 times
		// the text height.
		Assets.font.draw(batch, ""+GameUtils.currentScore, getX()+getWidth()+getWidth()/8,getY()+1.35f* Assets.font.getBounds(""+GameUtils.currentScore).height);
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
