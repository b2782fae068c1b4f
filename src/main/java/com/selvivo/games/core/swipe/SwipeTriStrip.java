package com.selvivo.games.core.swipe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * A triangle strip of constant width along a path: each path point gives two strip vertices, one
 * on either side of the path. A closed strip also joins the last point to the first.
 */
public class SwipeTriStrip {

	public Vector2 center = new Vector2();
	/** Width of the strip in points. */
	public float thickness = 2;

	private final boolean closed;
	private final float pixelPerPoint;
	private final Array<Vector2> strip = new Array<Vector2>(true, 360, Vector2.class);
	private ShapeRenderer ownRenderer;

	public SwipeTriStrip(boolean closed, float pixelPerPoint) {
		this.closed = closed;
		this.pixelPerPoint = pixelPerPoint;
	}

	public void update(Array<Vector2> path) {
		strip.clear();
		int n = path.size;
		if (n < 2) {
			return;
		}
		float half = thickness * pixelPerPoint / 2;
		for (int i = 0; i < n; i++) {
			// The side direction is square to the line between the point's neighbours.
			Vector2 previous = path.get(i > 0 ? i - 1 : (closed ? n - 1 : 0));
			Vector2 next = path.get(i < n - 1 ? i + 1 : (closed ? 0 : n - 1));
			Vector2 side = new Vector2(previous.y - next.y, next.x - previous.x).nor().scl(half);
			Vector2 point = path.get(i);
			strip.add(new Vector2(point).add(side));
			strip.add(new Vector2(point).sub(side));
		}
		if (closed) {
			strip.add(strip.get(0));
			strip.add(strip.get(1));
		}
	}

	public void drawTest(OrthographicCamera camera, ShapeRenderer renderer, float r, float g, float b, float a) {
		drawStrip(camera, renderer, ShapeType.Filled, r, g, b, a);
	}

	/** Draws the strip in white with a renderer of its own, as lines when wireframe is set. */
	public void draw(OrthographicCamera camera, boolean wireframe) {
		if (ownRenderer == null) {
			ownRenderer = new ShapeRenderer();
		}
		drawStrip(camera, ownRenderer, wireframe ? ShapeType.Line : ShapeType.Filled, 1, 1, 1, 1);
	}

	private void drawStrip(OrthographicCamera camera, ShapeRenderer renderer, ShapeType type, float r, float g,
			float b, float a) {
		Gdx.gl.glEnable(GL20.GL_BLEND);
		renderer.setProjectionMatrix(camera.combined);
		renderer.begin(type);
		renderer.setColor(r, g, b, a);
		for (int i = 0; i + 3 < strip.size; i += 2) {
			Vector2 left = strip.get(i), right = strip.get(i + 1);
			Vector2 nextLeft = strip.get(i + 2), nextRight = strip.get(i + 3);
			renderer.triangle(left.x, left.y, right.x, right.y, nextLeft.x, nextLeft.y);
			renderer.triangle(right.x, right.y, nextRight.x, nextRight.y, nextLeft.x, nextLeft.y);
		}
		renderer.end();
	}
}
