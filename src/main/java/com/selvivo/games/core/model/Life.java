/*
 * Keeps a shield count from 0 to 5, starting at 5, and draws a label and the image for the current
 * count in the top-right corner. Both changes stop at the bounds, so the count always stays a
 * valid index from 0 to 5.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selvivo.games.core.assets.Assets;

public class Life
{
    /**
     * Used directly as the index into Assets.lifeTextureRegions, which therefore needs at least
     * six entries.
     */
    private int life = 5;

    SpriteBatch batch;
    float pixelPerPoint = 0, verticalDivision = 0,screenWidth=0,screenHeight = 0, textHeight = 0;

    public Life( SpriteBatch batch,float pixelPerPoint , float verticalDivision, float screenWidth ,float screenHeight)
    {
        this.batch = batch;
        this.pixelPerPoint = pixelPerPoint;
        this.verticalDivision = verticalDivision;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void draw()
    {
        // draw opens and closes the batch itself, so it must not be called between another begin
        // and end on the same batch.
        batch.begin();
        // The label is 15 points wide and ends 13 points from the right edge, one point left of
        // the count image; both sit 2*verticalDivision points below the top and are
        // 5*verticalDivision points tall.
        batch.draw(Assets.shield_text_reg ,screenWidth-13*pixelPerPoint-15*pixelPerPoint  , screenHeight-verticalDivision*5*pixelPerPoint-verticalDivision*2*pixelPerPoint, 15*pixelPerPoint , verticalDivision*5*pixelPerPoint);
        batch.draw(Assets.lifeTextureRegions[life],screenWidth-12*pixelPerPoint, screenHeight-verticalDivision*5*pixelPerPoint-verticalDivision*2*pixelPerPoint , 11*pixelPerPoint, verticalDivision*5*pixelPerPoint);
        batch.end();
    }

    public void increaseLife()
    {
        if(life<5)
        {
            life++;
        }
    }

    public void decreaseLife()
    {
        if(life>0)
        {
            life--;
        }
    }

}
