/*
 * Contract for turning a raw point list into a resolved list written into out.
 */
package com.selvivo.games.core.swipe;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * @see ResolverRadialChaikin
 */
public interface SwipeResolver
{
	public void resolve(Array<Vector2> in, Array<Vector2> out);
}
