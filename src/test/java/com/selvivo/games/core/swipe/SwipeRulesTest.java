/*
 * Checks two swipe helpers on plain data with no running game: FixedList, which keeps a fixed
 * capacity by dropping from the opposite end, and ResolverRadialChaikin, which smooths a path into
 * a separate output array.
 */
package com.selvivo.games.core.swipe;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

public class SwipeRulesTest {

	@Test
	public void aFullFixedListDropsAtTheOtherEnd() {
		// Capacity 3: a fourth insertBack drops the front 1, and insert at the front then drops
		// the back 4.
		FixedList<Integer> list = new FixedList<Integer>(3, Integer.class);
		list.insertBack(1);
		list.insertBack(2);
		list.insertBack(3);
		list.insertBack(4);
		assertArrayEquals(new Integer[] {2, 3, 4}, list.toArray());
		list.insert(1);
		assertArrayEquals(new Integer[] {1, 2, 3}, list.toArray());
		// Plain add is not held to the capacity.
		list.add(4);
		assertEquals(4, list.size);
	}

	@Test
	public void theResolverSmoothsIntoFreshPointsAndClearsItsOutput() {
		ResolverRadialChaikin resolver = new ResolverRadialChaikin(8);
		Array<Vector2> in = new Array<Vector2>();
		// A quarter arc of radius 100, a point every 2 degrees, 46 points in all.
		for (int i = 0; i <= 90; i += 2) {
			in.add(new Vector2(100, 0).rotate(i));
		}
		Vector2 firstCopy = new Vector2(in.first());
		Array<Vector2> out = new Array<Vector2>();
		// Leftover point that resolve must clear.
		out.add(new Vector2(-1, -1));
		resolver.resolve(in, out);
		assertEquals(firstCopy, in.first());
		assertEquals(in.first(), out.first());
		assertEquals(in.peek(), out.peek());
		assertFalse(out.contains(new Vector2(-1, -1), false));
		// Output points are new objects, so editing one leaves the input unchanged.
		assertNotSame(in.first(), out.first());
		for (Vector2 point : out) {
			// Smoothing keeps points within 1 of radius 100.
			assertEquals(100, point.len(), 1);
		}
		out.first().set(5, 5);
		assertEquals(firstCopy, in.first());
	}

	@Test
	public void theResolverCopesWithShortPaths() {
		ResolverRadialChaikin resolver = new ResolverRadialChaikin(8);
		Array<Vector2> out = new Array<Vector2>();
		// Paths of 0, 1 and 2 points come out with the same count; reusing out shows earlier
		// results are cleared.
		for (int size = 0; size <= 2; size++) {
			Array<Vector2> in = new Array<Vector2>();
			for (int i = 0; i < size; i++) in.add(new Vector2(i * 50, 0));
			resolver.resolve(in, out);
			assertEquals(size, out.size);
		}
	}
}
