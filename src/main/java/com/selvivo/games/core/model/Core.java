/*
 * Draws a circular core as a filled translucent cyan disc plus an outline strip. The outline comes
 * from a circle sampled once per degree, copied into a fixed-capacity input list and run through
 * the ResolverRadialChaikin simplifier into the path the SwipeTriStrip renders. Radius changes
 * only set a flag, and the next draw regenerates the points. The strip itself is refreshed from
 * the path once every eight draws.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.algorithms.PolyGonFill;
import com.selvivo.games.core.swipe.FixedList;
import com.selvivo.games.core.swipe.ResolverRadialChaikin;
import com.selvivo.games.core.swipe.SwipeResolver;
import com.selvivo.games.core.swipe.SwipeTriStrip;

public class Core {

	public float initialRadius = 0;
	public int coreQuality = 16;

	boolean evenOdd = true;

	boolean isRadiusChange = false;
	/**
	 * Counts draws from 0 to 7; the strip is rebuilt from the path whenever this is 0.
	 */
	int timeToUpdate = 0;

	float pixelPerPoint = 0;

	private Vector2 center;
	private float radius;

	private SwipeResolver simplifier;
	private FixedList<Vector2> inputPoints;
	private Array<Vector2> simplified;
	private Array<Vector2> circlePath;

	PolyGonFill fill;

	ShapeRenderer renderer;
	SwipeTriStrip tris;

	public Core(final int maxInputPoints, Vector2 center,
			final float master_radius, float pixelPerPoint) {
		this.center = center;
		this.radius = master_radius;
		this.initialRadius = master_radius;
		this.pixelPerPoint = pixelPerPoint;
		this.simplifier = new ResolverRadialChaikin(pixelPerPoint);
		// The fixed capacity is 36 entries (360 / 10), a tenth of the 360 circle points added to
		// it.
		this.inputPoints = new FixedList<Vector2>(360 / 10, Vector2.class);
		this.simplified = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);
		this.circlePath = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);

		this.fill = new PolyGonFill();

		// One point per degree, with i * PI / 180 converting to radians. For example, i = 90 gives
		// (center.x, center.y + radius).
		for (int i = 0; i < 360; i++) {
			Vector2 v = new Vector2();
			v.x = (float) (center.x + master_radius * Math.cos(i * Math.PI
					/ 180));
			v.y = (float) (center.y + master_radius * Math.sin(i * Math.PI
					/ 180));
			this.circlePath.add(v);
		}
		this.inputPoints.clear();
		this.inputPoints.addAll(circlePath);
		// Fills simplified now so the first draw already has a path to build the strip from.
		resolve();
		renderer = new ShapeRenderer();

		this.tris = new SwipeTriStrip(true, pixelPerPoint);
		this.tris.thickness = 10;
	}

	public void draw(OrthographicCamera camera) {

		// Geometry is regenerated at most once per frame, however many radius changes came in.
		// Resetting the counter makes the strip rebuild from the new path in this same frame.
		if (isRadiusChange) {
			updateCore();
			timeToUpdate = 0;
			isRadiusChange = false;
		}

		renderer.begin(ShapeRenderer.ShapeType.Filled);
		renderer.setColor(0.0f, 1.0f, 1.0f, 0.6f);
		// The disc is drawn an eighth of the initial radius inside the current radius. For
		// example, an initial radius of 80 and a current radius of 100 give a disc of radius 90.
		renderer.circle(center.x, center.y, radius - initialRadius / 8);
		renderer.end();

		// the outline strip is rebuilt only every eighth frame
		if (timeToUpdate == 0) {
			tris.update(path());
		}
		timeToUpdate++;
		if (timeToUpdate >= 2 * 4)
			timeToUpdate = 0;
		tris.draw(camera, false);
	}

	public void updateCore() {
		// Repeats the constructor's one-degree sampling, but at the current radius, then
		// re-resolves the path.
		this.circlePath.clear();
		for (int i = 0; i < 360; i++) {
			Vector2 v = new Vector2();
			v.x = (float) (center.x + this.radius * Math.cos(i * Math.PI / 180));
			v.y = (float) (center.y + this.radius * Math.sin(i * Math.PI / 180));
			this.circlePath.add(v);
		}
		this.inputPoints.clear();
		this.inputPoints.addAll(circlePath);
		resolve();
	}

	public Array<Vector2> input() {
		return inputPoints;
	}

	public Array<Vector2> path() {
		return simplified;
	}

	public void resolve() {
		simplifier.resolve(inputPoints, simplified);
	}

	public float getRadius() {
		return this.radius;
	}

	public Vector2 getCenter() {
		return this.center;
	}

	/**
	 * Only records the change; the geometry and the strip catch up on the next draw.
	 */
	public void increaseRadius(float increment) {
		this.radius += increment;
		isRadiusChange = true;
	}

	public void decreaseRadius(float decrement) {
		this.radius -= decrement;
		isRadiusChange = true;
	}
}
