/*
 * Fills a polygon as a fan of translucent cyan triangles that share vertex 0, and leaves alpha
 * blending enabled afterwards.
 */
package com.selvivo.games.core.algorithms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class PolyGonFill {
	
	public void drawPolyGon(ShapeRenderer shapeRenderer , Array<Vector2> vertices){
		
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc (GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		 // Each step draws triangle (0, n, n+1) in its own batch; four vertices give (0,0,1),
		 // (0,1,2) and (0,2,3).
		 for(int n=0 ;n< vertices.size-1;n++){
			 shapeRenderer.begin(ShapeType.Filled);
			 shapeRenderer.setColor(0.0f,1.0f,1.0f,0.3f);
			 shapeRenderer.triangle(vertices.get(0).x,vertices.get(0).y,  vertices.get(n).x, vertices.get(n).y,  vertices.get(n+1).x, vertices.get(n+1).y);
		     shapeRenderer.end();
		 }
	}

}
