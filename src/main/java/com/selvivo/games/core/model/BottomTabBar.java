/*
 * Draws a semi-transparent white bar from the origin at the given width and height. It has a small
 * grey triangle pointing left near the left edge and a mirrored one pointing right near the right
 * edge. All geometry is fixed in the constructor, and draw only issues filled shape calls on the
 * renderer it was handed. draw opens its own begin/end pair, so it cannot be called while that
 * renderer is already inside begin.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public class BottomTabBar {

	private float width = 0;
	private float height = 0;
	private float pixelPerPoint = 0;

	private ShapeRenderer renderer;

	private Vector2 firstTriangle1;
	private Vector2 firstTriangle2;
	private Vector2 firstTriangle3;
	

	private Vector2 secondTriangle1;
	private Vector2 secondTriangle2;
	private Vector2 secondTriangle3;

	public BottomTabBar(float width, float height, float pixelPerPoint,
			ShapeRenderer renderer) {
		this.width = width;
		this.height = height;
		this.renderer = renderer;

		// The apex sits two points in from the left edge at mid-height, and the other corners are
		// one point further in, one point above and below. For example, pixelPerPoint 2 and height
		// 40 give (4,20), (6,22) and (6,18).
		firstTriangle1 = new Vector2(2 * pixelPerPoint, this.height / 2);
		firstTriangle2 = new Vector2(this.firstTriangle1.x + pixelPerPoint,
				this.firstTriangle1.y + pixelPerPoint);
		firstTriangle3 = new Vector2(this.firstTriangle1.x + pixelPerPoint,
				this.firstTriangle1.y - pixelPerPoint);

		
		// Mirror image of the first triangle about the bar's vertical centre line, so its apex
		// points right.
		secondTriangle1 = new Vector2(this.width - firstTriangle1.x,
				firstTriangle1.y);
		secondTriangle2 = new Vector2(this.secondTriangle1.x - pixelPerPoint,
				this.secondTriangle1.y + pixelPerPoint);
		secondTriangle3 = new Vector2(this.secondTriangle1.x - pixelPerPoint,
				this.secondTriangle1.y - pixelPerPoint);
		
	}

	public void draw() {
		this.renderer.begin(ShapeRenderer.ShapeType.Filled);
		this.renderer.setColor(1.0f, 1.0f, 1.0f, 0.6f);
		this.renderer.rect(0, 0, width, height);

		this.renderer.setColor(0.7137f, 0.7137f, 0.7058f, 1.0f);
		// Both triangles are drawn in the same filled batch as the bar, after it, so they paint
		// over it.
		this.renderer.triangle(firstTriangle1.x, firstTriangle1.y,
				firstTriangle2.x, firstTriangle2.y, firstTriangle3.x,
				firstTriangle3.y);
		this.renderer.triangle(secondTriangle1.x, secondTriangle1.y,
				secondTriangle2.x, secondTriangle2.y, secondTriangle3.x,
				secondTriangle3.y);
		this.renderer.end();
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
