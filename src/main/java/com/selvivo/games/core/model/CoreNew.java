/*
 * Builds a core from one ellipse centred on the screen plus three copies rotated 45, 90 and 135
 * degrees about the given centre. Each ellipse goes through the ResolverRadialChaikin simplifier
 * into a path and then into its own SwipeTriStrip. The constructor also places two marker points
 * half a path apart on each ellipse, which generateNextPointsForReverse steps backwards. draw only
 * pulses a glow value and renders a shader-driven glow texture sized from b while energy stays
 * above -1; it does not render the strips or markers. Energy runs from 5 down to -1, where the
 * state becomes Dead.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.swipe.FixedList;
import com.selvivo.games.core.swipe.ResolverRadialChaikin;
import com.selvivo.games.core.swipe.SwipeResolver;
import com.selvivo.games.core.swipe.SwipeTriStrip;

public class CoreNew {

	private int inputPointer = 0;
	public int initialDistance = 10;
	public int minDistance = 20;
	private Vector2 lastPoint = new Vector2();

	float radius = 0.0f;

	/**
	 * Index pairs into circlePath through circlePath3 that locate each ellipse's two marker
	 * points. Each pair starts half a path apart, and both indices advance together.
	 */
	private int ellipse_1_first = 0;
	private int ellipse_1_second = 0;

	private int ellipse_2_first = 0;
	private int ellipse_2_second = 0;

	private int ellipse_3_first = 0;
	private int ellipse_3_second = 0;

	private int ellipse_4_first = 0;
	private int ellipse_4_second = 0;

	int iteration = 0;

	/**
	 * b is the ellipse's vertical semi-axis, half the master radius. It also sizes the glow quad
	 * and is the value getRadius returns.
	 */
	private float b = 0f;
	/**
	 * Glow softness uniform, swept by draw between 0.005 and 0.025.
	 */
	private float intensity = 0.005f;
	private boolean isIncreasing = false;

	float screenHeight = 0f;
	float screenWidth = 0f;

	float electronRadius = 0.0f;
	float pixelPerPoint = 0.0f;

	/**
	 * Starts at 5. increaseCoreEnergy caps it at 5, and decreaseCoreEnergy stops at -1, where the
	 * state becomes Dead.
	 */
	private int energy = 5;

	public enum CoreState {
		Alive, Dead
	}

	private CoreState state = CoreState.Alive;

	/**
	 * Cursor into circlePath for generateNextPoints.
	 */
	int circlePathPoint = 0;

	int count = 0;

	Vector2 center;
	private ShapeRenderer renderer;
	private SpriteBatch batch;
	private ShaderProgram shader;
	private SwipeResolver simplifier;
	private Array<Vector2> simplified;
	private Array<Vector2> circlePath;

	private Array<Vector2> simplified1;
	private Array<Vector2> circlePath1;

	private Array<Vector2> simplified2;
	private Array<Vector2> circlePath2;

	private Array<Vector2> simplified3;
	private Array<Vector2> circlePath3;

	private FixedList<Vector2> inputPoints;
	private FixedList<Vector2> inputPoints1;
	private FixedList<Vector2> inputPoints2;
	private FixedList<Vector2> inputPoints3;

	private Vector2 center1;
	private Vector2 center1_2;

	private Vector2 center2;
	private Vector2 center2_2;

	private Vector2 center3;
	private Vector2 center3_2;

	private Vector2 center4;
	private Vector2 center4_2;

	private SwipeTriStrip tris;
	private SwipeTriStrip tris1;
	private SwipeTriStrip tris2;
	private SwipeTriStrip tris3;

	public CoreNew(final int maxInputPoints, Vector2 center,
			final float master_radius, SpriteBatch batch, ShaderProgram shader,
			float pixelPerPoint, ShapeRenderer renderer) {

		this.screenHeight = Gdx.graphics.getHeight();
		this.screenWidth = Gdx.graphics.getWidth();

		this.center = center;

		this.pixelPerPoint = pixelPerPoint;
		// For example, master_radius 150 and pixelPerPoint 2 give 150 / 100 * 2 * 2 / 3 = 2.
		this.electronRadius = master_radius / 100 * this.pixelPerPoint * 2 / 3;
		this.renderer = renderer;

		this.batch = batch;
		this.shader = shader;

		this.simplifier = new ResolverRadialChaikin(this.pixelPerPoint);
		this.simplified = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);
		this.circlePath = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);

		this.simplified1 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);
		this.circlePath1 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);

		this.simplified2 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);
		this.circlePath2 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);

		this.simplified3 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);
		this.circlePath3 = new Array<Vector2>(true, maxInputPoints,
				Vector2.class);

		// The semi-axes are b at half the master radius and a at four fifths of it, so 100 gives b
		// 50 and a 80. For a, master_radius is truncated to an int and the division is integer.
		b = master_radius / 2;
		int a = ((int) master_radius * 4) / 5;
		float w = screenWidth / 2;
		float h = screenHeight / 2;

		// upper half of an ellipse with semi-axes a and b, then mirrored for
		// the lower half and shifted to the screen centre height
		for (int i = (int) Math.ceil(screenWidth / 2 - a); i < screenWidth / 2 + a; i++) {
			Vector2 v = new Vector2();
			v.x = i;
			// y = b * sqrt(1 - (x - w)^2 / a^2) is the ellipse's height above its axis. Starting
			// at ceil(w - a) and stopping below w + a keeps the root's argument non-negative. For
			// example, a 80, b 50 and x - w = 48 give 50 * 0.8 = 40.
			v.y = (float) Math.sqrt(b * b * (1 - ((v.x - w) * (v.x - w))
					/ (a * a)));
			circlePath.add(v);
		}
		// Walking back from the last point appends the mirrored lower point (-y + h) and shifts
		// the upper point up by h in place. The result is one closed loop: left to right along the
		// top, then right to left along the bottom, twice the top's point count.
		int length = circlePath.size;
		for (int i = length - 1; i >= 0; i--) {
			circlePath.add(new Vector2(circlePath.get(i).x, (-1.0f
					* circlePath.get(i).y + h)));
			circlePath.get(i).y += h;
		}

		Gdx.app.log("cirle path length", "----" + circlePath.size);
		// three copies of the ellipse, each rotated a further 45 degrees
		for (int i = 0; i < circlePath.size; i++) {
			Vector2 rotatedPoint = new Vector2();
			rotatedPoint.x = circlePath.get(i).x;
			rotatedPoint.y = circlePath.get(i).y;
			// The rotation is about this.center, while the ellipse was built around the screen
			// middle; the two coincide only when center is that middle.
			rotatedPoint.sub(this.center);
			rotatedPoint.rotate(45);
			rotatedPoint.add(this.center);

			circlePath1.add(rotatedPoint);

			// Each copy is rotated from the previous rotated point, which puts the three copies at
			// 45, 90 and 135 degrees.
			Vector2 rotatedPoint1 = new Vector2();
			rotatedPoint1.x = rotatedPoint.x;
			rotatedPoint1.y = rotatedPoint.y;
			rotatedPoint1.sub(this.center);
			rotatedPoint1.rotate(45);
			rotatedPoint1.add(this.center);

			circlePath2.add(rotatedPoint1);

			Vector2 rotatedPoint2 = new Vector2();
			rotatedPoint2.x = rotatedPoint1.x;
			rotatedPoint2.y = rotatedPoint1.y;
			rotatedPoint2.sub(this.center);
			rotatedPoint2.rotate(45);
			rotatedPoint2.add(this.center);

			circlePath3.add(rotatedPoint2);
		}

		// Each input list is sized to its path length. circlePath1 to circlePath3 all have
		// circlePath's size, so sizing the later lists from circlePath1 gives the same capacity.
		this.inputPoints = new FixedList<Vector2>(circlePath.size,
				Vector2.class);
		this.inputPoints1 = new FixedList<Vector2>(circlePath1.size,
				Vector2.class);
		this.inputPoints2 = new FixedList<Vector2>(circlePath1.size,
				Vector2.class);
		this.inputPoints3 = new FixedList<Vector2>(circlePath1.size,
				Vector2.class);

		this.inputPoints.addAll(circlePath);
		this.inputPoints1.addAll(circlePath1);
		this.inputPoints2.addAll(circlePath2);
		this.inputPoints3.addAll(circlePath3);

		// All four simplified paths must be filled before the strips below read them through
		// path() to path3().
		resolve();

		Gdx.app.log("simp length", "" + simplified.size);
		// The second index of each pair is half a path after the first, and each later ellipse
		// starts a further eighth along. With 320 points the pairs are 0/160, 40/200, 80/240 and
		// 120/280.
		this.ellipse_1_first = 0;
		this.ellipse_1_second = circlePath.size / 2;
		center1 = new Vector2(circlePath.get(ellipse_1_first).x,
				circlePath.get(ellipse_1_first).y);
		center1_2 = new Vector2(circlePath.get(ellipse_1_second).x,
				circlePath.get(ellipse_1_second).y);

		this.ellipse_2_first = circlePath1.size / 8;
		this.ellipse_2_second = circlePath1.size * 5 / 8;
		center2 = new Vector2(circlePath1.get(ellipse_2_first).x,
				circlePath1.get(ellipse_2_first).y);
		center2_2 = new Vector2(circlePath1.get(ellipse_2_second).x,
				circlePath1.get(ellipse_2_second).y);

		this.ellipse_3_first = circlePath2.size / 4;
		this.ellipse_3_second = circlePath2.size * 3 / 4;
		center3 = new Vector2(circlePath2.get(ellipse_3_first).x,
				circlePath2.get(ellipse_3_first).y);
		center3_2 = new Vector2(circlePath2.get(ellipse_3_second).x,
				circlePath2.get(ellipse_3_second).y);

		this.ellipse_4_first = circlePath3.size * 3 / 8;
		this.ellipse_4_second = circlePath3.size * 7 / 8;
		center4 = new Vector2(circlePath3.get(ellipse_4_first).x,
				circlePath3.get(ellipse_4_first).y);
		center4_2 = new Vector2(circlePath3.get(ellipse_4_second).x,
				circlePath3.get(ellipse_4_second).y);

		// Each strip uses the screen centre and thickness 5 and is built once here from its path.
		// No later method of this class updates or draws the strips.
		this.tris = new SwipeTriStrip(true, this.pixelPerPoint);
		this.tris.center.x = this.screenWidth / 2;
		this.tris.center.y = this.screenHeight / 2;
		this.tris.thickness = 5;
		tris.update(path());

		this.tris1 = new SwipeTriStrip(true, this.pixelPerPoint);
		this.tris1.center.x = this.screenWidth / 2;
		this.tris1.center.y = this.screenHeight / 2;
		this.tris1.thickness = 5;
		tris1.update(path1());

		this.tris2 = new SwipeTriStrip(true, this.pixelPerPoint);
		this.tris2.center.x = this.screenWidth / 2;
		this.tris2.center.y = this.screenHeight / 2;
		this.tris2.thickness = 5;
		tris2.update(path2());

		this.tris3 = new SwipeTriStrip(true, this.pixelPerPoint);
		this.tris3.center.x = this.screenWidth / 2;
		this.tris3.center.y = this.screenHeight / 2;
		this.tris3.thickness = 5;
		tris3.update(path3());

	}

	public void draw(OrthographicCamera camera) {
		iteration++;

		// pulse the glow softness back and forth
		if (isIncreasing) {
			intensity += 0.0005f;
			// One full sweep up or down takes 40 draws, at 0.02 / 0.0005.
			if (intensity >= 0.025) {
				isIncreasing = false;
			}
		} else {
			intensity -= 0.0005f;
			if (intensity <= 0.005f) {
				isIncreasing = true;
			}
		}

		// The glow stops drawing once energy reaches -1, the same point at which the state turns
		// Dead.
		if (energy > -1) {
			// Uniforms are written between shader begin and end, before batch.begin, so they are
			// set when the quad is drawn.
			batch.setShader(shader);
			shader.begin();
			shader.setUniformf("soft", intensity);
			shader.setUniformf("color_r", 0.9765f, 0.9294f, 0.1960f);
			shader.setUniformf("center", center.x, center.y);
			shader.setUniformf("rad", b, b);
			shader.end();
			batch.begin();
			// The quad is the 2b square centred on center, matching the rad uniform.
			batch.draw(Assets.texture, (center.x - b), (center.y - b),
					(b * 2f), (b * 2f));
			batch.end();
		}
	}

	public Array<Vector2> input() {
		return inputPoints;
	}

	public Array<Vector2> path() {
		return simplified;
	}

	public Array<Vector2> path1() {
		return simplified1;
	}

	public Array<Vector2> path2() {
		return simplified2;
	}

	public Array<Vector2> path3() {
		return simplified3;
	}

	/**
	 * Re-simplifies all four inputs, even when a caller has changed only the first list.
	 */
	public void resolve() {
		simplifier.resolve(inputPoints, simplified);

		simplifier.resolve(inputPoints1, simplified1);

		simplifier.resolve(inputPoints2, simplified2);

		simplifier.resolve(inputPoints3, simplified3);

	}

	/**
	 * Moves the cursor forward, wrapping to 0 once it reaches size - 1. It then inserts that
	 * circlePath point into the first input list and re-resolves.
	 */
	public void generateNextPoints() {
		this.count++;
		this.count = 0;
		this.circlePathPoint++;
		if (this.circlePathPoint >= this.circlePath.size - 1) {
			this.circlePathPoint = 0;
		}
		this.inputPoints.insert(this.circlePath.get(this.circlePathPoint));

		resolve();

	}

	/**
	 * The step is the path length over 200, rounded, plus one: 320 points give (int) (1.6 + 0.5) =
	 * 2, then 3. All eight indices advance by the same step.
	 */
	public void generateNextPointsForReverse() {
		int increment = (int) (circlePath.size / 200.0f + 0.5f);
		increment++;
		this.ellipse_1_first += increment;
		this.ellipse_1_second += increment;

		this.ellipse_2_first += increment;
		this.ellipse_2_second += increment;

		this.ellipse_3_first += increment;
		this.ellipse_3_second += increment;

		this.ellipse_4_first += increment;
		this.ellipse_4_second += increment;

		// An index past the end resets to 0 rather than keeping the remainder, so the spacing
		// within a pair can shift by a few points at each reset.
		if (this.ellipse_1_first >= this.circlePath.size) {
			this.ellipse_1_first = 0;
		}

		if (this.ellipse_1_second >= this.circlePath.size) {
			this.ellipse_1_second = 0;
		}

		if (this.ellipse_2_first >= this.circlePath1.size) {
			this.ellipse_2_first = 0;
		}

		if (this.ellipse_2_second >= this.circlePath1.size) {
			this.ellipse_2_second = 0;
		}

		if (this.ellipse_3_first >= this.circlePath2.size) {
			this.ellipse_3_first = 0;
		}

		if (this.ellipse_3_second >= this.circlePath2.size) {
			this.ellipse_3_second = 0;
		}

		if (this.ellipse_4_first >= this.circlePath3.size) {
			this.ellipse_4_first = 0;
		}

		if (this.ellipse_4_second >= this.circlePath3.size) {
			this.ellipse_4_second = 0;
		}

		// walk the paths backwards
		this.center1.x = this.circlePath.get(this.circlePath.size - 1
				- this.ellipse_1_first).x;
		this.center1.y = this.circlePath.get(this.circlePath.size - 1
				- this.ellipse_1_first).y;
		this.center1_2.x = this.circlePath.get(this.circlePath.size - 1
				- this.ellipse_1_second).x;
		this.center1_2.y = this.circlePath.get(this.circlePath.size - 1
				- this.ellipse_1_second).y;

		// Reading index size - 1 - i mirrors the forward index, so as the indices grow the markers
		// move from the end of each path toward its start. The resets above keep i within 0 to
		// size - 1.
		this.center2.x = this.circlePath1.get(this.circlePath1.size - 1
				- this.ellipse_2_first).x;
		this.center2.y = this.circlePath1.get(this.circlePath1.size - 1
				- this.ellipse_2_first).y;
		this.center2_2.x = this.circlePath1.get(this.circlePath1.size - 1
				- this.ellipse_2_second).x;
		this.center2_2.y = this.circlePath1.get(this.circlePath1.size - 1
				- this.ellipse_2_second).y;

		this.center3.x = this.circlePath2.get(this.circlePath2.size - 1
				- this.ellipse_3_first).x;
		this.center3.y = this.circlePath2.get(this.circlePath2.size - 1
				- this.ellipse_3_first).y;
		this.center3_2.x = this.circlePath2.get(this.circlePath2.size - 1
				- this.ellipse_3_second).x;
		this.center3_2.y = this.circlePath2.get(this.circlePath2.size - 1
				- this.ellipse_3_second).y;

		this.center4.x = this.circlePath3.get(this.circlePath3.size - 1
				- this.ellipse_4_first).x;
		this.center4.y = this.circlePath3.get(this.circlePath3.size - 1
				- this.ellipse_4_first).y;
		this.center4_2.x = this.circlePath3.get(this.circlePath3.size - 1
				- this.ellipse_4_second).x;
		this.center4_2.y = this.circlePath3.get(this.circlePath3.size - 1
				- this.ellipse_4_second).y;

	}

	/**
	 * Pops one point from the first input list and re-resolves; once that list is empty it does
	 * nothing.
	 */
	public void decrease() {
		if (this.inputPoints.size > 0) {
			this.inputPoints.pop();
			resolve();
		}
	}

	public float getRadius() {
		return this.b;
	}

	/**
	 * Energy never drops below -1. Reaching it marks the core Dead, and increaseCoreEnergy does
	 * not switch the state back.
	 */
	public void decreaseCoreEnergy() {
		if (this.energy > -1) {
			this.energy--;
		}
		if (this.energy <= -1) {
			state = CoreState.Dead;
		}
	}

	public void increaseCoreEnergy() {
		if (this.energy < 5) {
			this.energy++;
		}
	}

	public CoreState getState() {
		return state;
	}

	public int getEnergy() {
		return this.energy;
	}
}
