package com.selvivo.games.core.swipe;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * Drops points that lie too close to the last kept one, then smooths what is left with Chaikin
 * corner cutting. The output is made of new vectors, so the input points are never changed.
 */
public class ResolverRadialChaikin implements SwipeResolver {

	private static final int ITERATIONS = 2;

	private final float toleranceSquared;
	private final Array<Vector2> kept = new Array<Vector2>(true, 180, Vector2.class);

	public ResolverRadialChaikin(float pixelPerPoint) {
		// Points nearer than a third of a point to the last kept one are skipped.
		float tolerance = pixelPerPoint / 3;
		toleranceSquared = tolerance * tolerance;
	}

	@Override
	public void resolve(Array<Vector2> in, Array<Vector2> out) {
		out.clear();
		kept.clear();
		for (int i = 0; i < in.size; i++) {
			Vector2 point = in.get(i);
			// The last input point is always kept so the path ends where the input ends.
			if (kept.size == 0 || i == in.size - 1 || kept.peek().dst2(point) >= toleranceSquared) {
				kept.add(point);
			}
		}
		for (int i = 0; i < kept.size; i++) {
			out.add(new Vector2(kept.get(i)));
		}
		for (int n = 0; n < ITERATIONS && out.size > 2; n++) {
			smooth(out);
		}
	}

	/** One pass of corner cutting; the two end points stay where they are. */
	private void smooth(Array<Vector2> path) {
		kept.clear();
		kept.addAll(path);
		path.clear();
		path.add(kept.first());
		for (int i = 0; i < kept.size - 1; i++) {
			Vector2 p0 = kept.get(i);
			Vector2 p1 = kept.get(i + 1);
			path.add(new Vector2(0.75f * p0.x + 0.25f * p1.x, 0.75f * p0.y + 0.25f * p1.y));
			path.add(new Vector2(0.25f * p0.x + 0.75f * p1.x, 0.25f * p0.y + 0.75f * p1.y));
		}
		path.add(kept.peek());
	}
}
