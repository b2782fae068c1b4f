package com.selvivo.games.core.swipe;

import com.badlogic.gdx.utils.Array;

/**
 * An Array that insert and insertBack keep at its capacity: once it is full, adding at one end
 * drops the item at the other. add and addAll keep Array's behaviour and may grow past it.
 */
public class FixedList<T> extends Array<T> {

	private final int capacity;

	public FixedList(int capacity, Class<T> type) {
		super(true, capacity, type);
		this.capacity = capacity;
	}

	/** Puts the item at the front, dropping the last one when full. */
	public void insert(T value) {
		if (size >= capacity) {
			pop();
		}
		insert(0, value);
	}

	/** Puts the item at the back, dropping the first one when full. */
	public void insertBack(T value) {
		if (size >= capacity) {
			removeIndex(0);
		}
		add(value);
	}
}
