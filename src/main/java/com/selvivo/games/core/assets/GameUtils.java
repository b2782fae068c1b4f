/*
 * Holds game-wide static state: screen-name keys, current and previous score, a frame-rate value,
 * a first-run flag and a background color palette. load() appends six opaque colors without
 * clearing the list, so a second call leaves twelve entries.
 */
package com.selvivo.games.core.assets;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

public class GameUtils {
	
	public static final String GAMESCREEN 		= "GAMESCREEN";
	public static final String MENUSCREEN 		= "MENUSCREEN";
	public static final String GAMEOVERSCREEN 	= "GAMEOVERSCREEN";
	
	public static ArrayList<Color> backGroundColorList = new ArrayList<Color>();// Container for background blending colors
	public static long currentScore = 0;
	public static long prevScore = 0;
	
	public static int fps = 60;
	
	public static boolean isFirstTimeInGame = true ;
	
	
	public static void load(){
		
		backGroundColorList.add(new Color(0.25490f, 0.25098f, 0.258823f, 1.0f));
		backGroundColorList.add(new Color(0.0f, 0.68235f, 0.93725f, 1.0f));
		backGroundColorList.add(new Color(0.9333333f, 0.1647f,0.48235f, 1.0f));
		backGroundColorList.add(new Color(0.74509f, 0.117647f,0.17647f, 1.0f));
		backGroundColorList.add(new Color(0.5529f, 0.7764f, 0.247f, 1.0f));
		backGroundColorList.add(new Color(0.9686f, 0.5804f, 0.1176f, 1.0f));
		
	}

}
