/*
 * Draws a translucent shield as two filled circles around a shared center: a fixed outer circle of
 * the given radius and an inner one that shrinks every frame. Each draw call runs update first, so
 * the shrink rate follows the frame rate read from GameUtils, treated as at least 20. When the
 * inner circle reaches pixelPerPoint the shield marks itself dead, stops the shield timer sound
 * and resets the inner radius; setAlive revives it.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;

public class EnergyShield
{
    private Vector2 center;
    private float radius = 0f;
    /**
     * Inner circle radius; starts equal to radius and is reset to it when the shield expires.
     */
    private float variableRadius =0f;
    private float pixelPerPoint = 0f;
    private ShapeRenderer renderer;
    private float transparency = 0.5f;
    private boolean isAlive = true;
    private float fps = 60;



    public EnergyShield(Vector2 center , float radius , float pixelPerPoint , ShapeRenderer renderer)
    {
        this.center =center;
        this.radius = radius;
        this.variableRadius = radius;
        this.pixelPerPoint = pixelPerPoint;
        this.renderer = renderer;
    }

    public void draw(OrthographicCamera camera)
    {
        update();
        // Blending must be on for the 0.2 alpha fill to let the scene show through both circles.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(.6f,1f,1f,.2f);
        renderer.circle(center.x, center.y, radius);
        renderer.circle(center.x , center.y , variableRadius);
        renderer.end();
    }

    public void update()
    {
        // Rates under 20 count as 20, so a single step is never more than three times the 60 fps
        // step.
        if(GameUtils.fps<20)
        {
            fps =20;
        }
        else
        {
            fps = GameUtils.fps;
        }
        // shrink the inner circle, scaled to the current frame rate
        variableRadius-=(radius/500f)*(60f / fps);
        // At 60 fps a radius of 100 loses 0.2 per frame and expires after nearly 500 frames, about
        // 8 seconds; at 30 fps the step doubles, keeping the same time. After the reset isAlive
        // stays false until setAlive is called.
        if(variableRadius<=pixelPerPoint)
        {
            isAlive =false;
            Sounds.stopSound(Sounds.powerShieldTimer);
            variableRadius = radius;
        }
    }

    public boolean isAlive()
    {
        return isAlive;
    }

    public void setAlive()
    {
        isAlive = true;
    }
}
