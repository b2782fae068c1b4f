/*
 * Draws the score multiplier as text such as "3X" near the bottom right of the screen using its
 * own SpriteBatch. The font scale is screenWidth/1920, and every measurement sets it again because
 * Assets.font is shared and ScoreActor sets a different scale on it. Position and center depend on
 * the measured text width, so after changing multiPly a caller runs updatePosition to keep the
 * label placed; dispose frees the batch.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.selvivo.games.core.assets.Assets;

public class Multipliyer
{
    private Vector2 position = new Vector2();
    private Vector2 center = new Vector2();
    private float totalPointInVertical = 0, pixelPerPoint = 0, screenWidth = 0, screenHeight = 0;
    float bottomBarHeight = 0;
    /**
     * Multiplier value, public; read each time the text is measured or drawn.
     */
    public int multiPly =1;
    private SpriteBatch batch ;

    public Multipliyer(float pixelPerPoint, float totalPointInVertical, float screenWidth, float screenHeight, float bottomBarHeight)
    {
        this.pixelPerPoint =pixelPerPoint;
        this.totalPointInVertical = totalPointInVertical;
        batch = new SpriteBatch();
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.bottomBarHeight = bottomBarHeight;
        // x is two text widths in from the right edge and y is twice the bottom bar height plus
        // one text width; the center lies half a width right and half a height below that point.
        position.x = screenWidth-getMultiplierTextWidth()*2 ;
        position.y = bottomBarHeight*2+getMultiplierTextWidth();
        center.x = position.x+getMultiplierTextWidth()/2f;
        center.y = position.y-getMultiplierHeight()/2f;
    }


    public void draw(OrthographicCamera camera)
    {
        batch.setProjectionMatrix(camera.combined);
        // Scale must be set right before drawing since other code changes the shared font in
        // between.
        Assets.font.setScale(screenWidth/1920f);
        batch.begin();
        Assets.font.draw(batch ,  multiPly +"X",  position.x, position.y);
        batch.end();
    }

    public float getMultiplierTextWidth()
    {
        Assets.font.setScale(screenWidth/1920f);
        return Assets.font.getBounds( multiPly +"X").width;
    }
    public float getMultiplierHeight()
    {
        Assets.font.setScale(screenWidth/1920f);
        return Assets.font.getBounds( multiPly +"X").height;
    }

    /**
     * Call after changing multiPly: going from "9X" to "10X" widens the text, moving it left and
     * up.
     */
    public void updatePosition()
    {
        position.x = screenWidth-getMultiplierTextWidth()*2 ;
        position.y = bottomBarHeight*2+getMultiplierTextWidth();
        center.x = position.x+getMultiplierTextWidth()/2f;
        center.y = position.y-getMultiplierHeight()/2f;
    }

    public void dispose()
    {
        batch.dispose();
    }

    public Vector2 getPosition()
    {
        return position;
    }

    public Vector2 getMultiplierCenter()
    {
        return center;
    }
}
