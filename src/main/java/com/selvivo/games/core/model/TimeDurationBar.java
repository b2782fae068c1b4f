/*
 * Draws a circular countdown ring as two thick strips around a center: a closed colored circle
 * underneath and a white arc on top that shortens as time passes. Both start from points sampled
 * every 2 degrees, smoothed by a ResolverRadialChaikin and turned into SwipeTriStrip geometry.
 * decreaseInputPoint trims the white arc and raises isTimeUp once it is nearly empty; the flag
 * stays set until setTimesUpCancel. updateRadius only marks a rebuild, which the next draw
 * performs from the full circle.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.swipe.FixedList;
import com.selvivo.games.core.swipe.ResolverRadialChaikin;
import com.selvivo.games.core.swipe.SwipeResolver;
import com.selvivo.games.core.swipe.SwipeTriStrip;

public class TimeDurationBar
{
    private Vector2 center;
    private float radius = 0f,pixelPerPoint = 0f;
    private int iter = 0;
    private boolean isRadiusChanged= false,   isTimeUp = false;
    ShapeRenderer renderer;
    public TimeDurationBar(Vector2 center , float radius , float pixelPerPoint, ShapeRenderer renderer)
    {
        this.center = center;
        this.radius = radius;
        this.pixelPerPoint = pixelPerPoint;
        this.renderer = renderer;
        simplifier = new ResolverRadialChaikin(pixelPerPoint);
        // Capacity 180 matches the 180 samples taken by the 0 to 358 degree loop below.
        this.inputPoints = new FixedList<Vector2>(180, Vector2.class);
        this.simplified = new Array<Vector2>(true, 180, Vector2.class);

        // This list also gets the 0 and 2 degree points appended again so its path wraps past the
        // start and the full ring closes.
        this.inputPoints2 = new FixedList<Vector2>(180, Vector2.class);
        this.simplified2 = new Array<Vector2>(true, 180, Vector2.class);
        this.circlePath = new Array<Vector2>(true, 180, Vector2.class);
        // i runs 0, 2, ..., 358, giving 180 points; for example i = 90 yields (center.x, center.y
        // + radius).
        for(int i=0; i<360; i+=2)
        {
            Vector2 v = new Vector2();
            v.x = (float)(center.x + radius * Math.cos(i * Math.PI / 180d));
            v.y = (float)(center.y + radius * Math.sin(i * Math.PI / 180d));
            circlePath.add(v);
        }
        inputPoints.addAll(circlePath);
        inputPoints2.addAll(circlePath);
        inputPoints2.add(circlePath.get(0));
        inputPoints2.add(circlePath.get(1));
        resolve();
        resolve2();
        tris = new SwipeTriStrip(false, pixelPerPoint);
        tris.thickness = 0.7f;
        tris.update(path());

        tris2 = new SwipeTriStrip(false, pixelPerPoint);
        tris2.thickness = 0.7f;
        tris2.update(path2());
    }

    public void draw(OrthographicCamera camera)
    {
        // Rebuilding here means several updateRadius calls before one frame cost a single rebuild.
        if(isRadiusChanged)
        {
            update();
            isRadiusChanged = false;
        }
        // The colored full ring is drawn first and the white arc over it.
        tris2.drawTest(camera, renderer, 0.9765f, 0.9294f, 0.196f, 1);
        tris.drawTest(camera, renderer, 1, 1, 1, 1);
    }

    /**
     * Rebuilds both rings from scratch, so points removed by decreaseInputPoint come back;
     * isTimeUp is left as it is.
     */
    public void update()
    {
        circlePath.clear();
        inputPoints.clear();
        inputPoints2.clear();
        for(int i=0; i<360; i+=2)
        {
            Vector2 v = new Vector2();
            v.x = (float)(center.x + radius * Math.cos(i * Math.PI / 180d));
            v.y = (float)(center.y + radius * Math.sin(i * Math.PI / 180d));
            circlePath.add(v);
        }
        inputPoints.addAll(circlePath);
        inputPoints2.addAll(circlePath);
        inputPoints2.add(circlePath.get(0));
        inputPoints2.add(circlePath.get(1));
        resolve();
        resolve2();
        tris.update(path());
        tris2.update(path2());
    }

    /**
     * Only a changed radius triggers a rebuild; a new center with the same radius is ignored.
     */
    public void updateRadius(float radius, Vector2 center)
    {
        if(this.radius != radius)
        {
            this.radius = radius;
            this.center = center;
            isRadiusChanged = true;
        }
    }


    // CIRCLE PATH
    private SwipeResolver simplifier;
    /**
     * inputPoints feeds the shrinking white arc (tris) and inputPoints2 the full ring (tris2);
     * each simplified array holds the smoothed output, rewritten on every resolve.
     */
    private FixedList<Vector2> inputPoints ;
    private Array<Vector2> simplified ;
    private FixedList<Vector2> inputPoints2 ;
    private Array<Vector2> simplified2 ;
    private Array<Vector2> circlePath;
    private SwipeTriStrip tris;
    private SwipeTriStrip tris2;

    public void decreaseInputPoint()
    {
        // Three pops per call cut about 6 degrees from the arc; the size check runs before
        // popping, so isTimeUp is set on the first call that finds two or fewer points, not on the
        // call that empties the arc.
        if(inputPoints.size>2)
        {
            inputPoints.pop();
            inputPoints.pop();
            inputPoints.pop();
            resolve();
            tris.update(path());
        }
        else
        {
            isTimeUp =true;
        }
    }

    public boolean isTimesUp()
    {
        return isTimeUp;
    }

    public void setTimesUpCancel()
    {
        isTimeUp = false;
    }

    /**
     * Returns the live list, not a copy.
     */
    public Array<Vector2> input() {
        return inputPoints;
    }

    public Array<Vector2> path() {
        return simplified;
    }


    private Array<Vector2> path2() {
        return simplified2;
    }

    /**
     * Writes smoothed points into simplified; the change only shows after path() is passed to
     * tris.update, as decreaseInputPoint does.
     */
    public void resolve() {
        simplifier.resolve(inputPoints, simplified);
    }

    public void resolve2() {
        simplifier.resolve(inputPoints2, simplified2);
    }
    //CIRCLE PATH END
}
