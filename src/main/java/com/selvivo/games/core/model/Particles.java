/*
 * Plain mutable particle state: position, velocity, color and a separate alpha, both opacities
 * starting at 1.
 */
package com.selvivo.games.core.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

public class Particles {
    public float alpha = 1;
    public Vector2 position = new Vector2();
    public Vector2 velocity = new Vector2();
    public Color color = new Color();

    public Particles() {
        color.a = 1;
    }
}
