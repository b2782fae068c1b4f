/*
 * Models one moving circle, either enemy or energy, that spawns on a random edge and travels in a
 * straight line toward the given device centre. The constructor picks the spawn point and fixes a
 * velocity proportional to the distance to that centre, scaled by a random speed and the current
 * frame rate. updatePosition then advances the centre by velocity times delta. The state and the
 * three dead-by flags are only stored here for callers to set and read.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.math.Vector2;
import com.selvivo.games.core.assets.GameUtils;

public class Circle {

	private Vector2 center = new Vector2();
	private Vector2 velocity = new Vector2();

	private float radius = 0.0f;
	private float speed = 0.0f;

	private float screenWidth = 0.0f;
	private float screenHeight = 0.0f;

	public enum CircleType {
		Energy, Enemy
	}

	private CircleType circleType = CircleType.Enemy;

	public enum CircleState {
		Alive, Died
	}

	private CircleState circleState = CircleState.Alive;

	float pixelPerPoint = 0.0f;

	private boolean isDeadByShield = false;
	private boolean isDeadByPowerShield = false;
	private boolean isDeadInCore = false;

	public Circle(final float radius, CircleType circleType,
			Vector2 deviceCenter, float screenWidth, float screenHeight,
			float pixelPerPoint) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;

		this.pixelPerPoint = pixelPerPoint;

		// Rounding random() * 3 gives 0 to 3, with 0 and 3 each about 1/6 likely and 1 and 2 each
		// about 1/3 likely.
		int side = (int) Math.round(Math.random() * 3);

		switch (side) {
		case 0:
			// LEFT
			this.center.x = 10;
			this.center.y = (float) (2 * deviceCenter.y * Math.random());
			break;
		case 1:
			// Spawns on the edge where y is 10, at a random x up to twice the centre's x.
			this.center.x = (float) (2 * deviceCenter.x * Math.random());
			this.center.y = 10;
			break;

		case 2:
			// RIGHT
			this.center.x = 2 * deviceCenter.x - 10;
			this.center.y = (float) (2 * deviceCenter.y * Math.random());
			break;

		case 3:
			// Spawns on the edge opposite case 1, 10 below twice the centre's y.
			this.center.x = (float) (2 * deviceCenter.x * Math.random());
			this.center.y = 2 * deviceCenter.y - 10;
			break;
		}

		this.radius = radius;
		this.circleType = circleType;
		float fps;
		// Flooring fps at 20 keeps the 60 / fps factor at 3 or less.
		if (GameUtils.fps < 20) {
			fps = 20;
		} else {
			fps = GameUtils.fps;
		}

		// Clamping random() into [0.6, 0.75] gives 0.6 about 60% of the time and 0.75 about 25% of
		// the time, uniform in between otherwise.
		speed = (float) Math.min(Math.max(Math.random(), 0.6), 0.75);
		// Velocity grows with distance, so for a given speed and fps every circle takes the same
		// time to reach the centre. For example, 300 px at pixelPerPoint 2, speed 0.6 and 60 fps
		// gives 300 / 2 * 0.009 * 0.6 = 0.81.
		this.velocity.x = ((deviceCenter.x - this.center.x)
				/ this.pixelPerPoint * 0.009f * this.speed * (60.0f / fps));
		this.velocity.y = ((deviceCenter.y - this.center.y)
				/ this.pixelPerPoint * 0.009f * this.speed * (60.0f / fps));
		if (circleType == CircleType.Enemy) {
			// Enemies get an independent 0–10% boost per axis, which can tilt their heading
			// slightly off the exact centre.
			this.velocity.x *= 1 + Math.random() * 0.1;
			this.velocity.y *= 1 + Math.random() * 0.1;
		}
	}

	public Vector2 getCenter() {
		return this.center;
	}

	public float getRadius() {
		return this.radius;
	}

	public CircleType getCircleType() {
		return this.circleType;
	}

	/**
	 * No bounds check is made here; the position simply keeps moving along the fixed velocity.
	 */
	public void updatePosition(float delta) {
		this.center.x += this.velocity.x * delta;
		this.center.y += this.velocity.y * delta;

	}

	public CircleState getCircleState() {
		return this.circleState;
	}

	public void setCircleState(CircleState state) {
		this.circleState = state;
	}

	public void setDeadByShield() {
		this.isDeadByShield = true;
	}

	public boolean isDeadByShield() {
		return this.isDeadByShield;
	}

	public void setDeadByPowerShield() {
		this.isDeadByPowerShield = true;
	}

	public boolean isDeadByPowerShield() {
		return this.isDeadByPowerShield;
	}

	public void setDeadInCore() {
		this.isDeadInCore = true;
	}

	public boolean isDeadInCore() {
		return this.isDeadInCore;
	}
}
