/*
 * Loads the game's music streams and sound effects from the internal sounds folder into static
 * fields and wraps their playback with fixed volumes. load() must run before any play call, and
 * dispose() releases the ten objects it created.
 */
package com.selvivo.games.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Sounds {
	
	public static Music gamePlayMusic;
	public static Music mainMenuMusic;
	public static Music gameOverMusic;
	public static Sound buttonClickSound;
	public static Sound enemyHitSound;
	public static Sound explosionSound;
	public static Sound energyInSound;
	public static Sound powerShieldTimer;
	public static Sound startBeepSound;
	public static Sound startBeepLongSound;
	
	static public void load() {
		
		gamePlayMusic = loadMusic("game_play.mp3");
		mainMenuMusic = loadMusic("menu_bg_music.mp3");
		gameOverMusic = loadMusic("game_over_music.mp3");
		buttonClickSound = loadSound("button_click.mp3");
		enemyHitSound = loadSound("enemy_hit2.mp3");
		explosionSound = loadSound("explosion2.mp3");
		energyInSound = loadSound("energy_in.mp3");
		powerShieldTimer = loadSound("power_shield_timer_sound.mp3");
		startBeepSound = loadSound("start_beep.mp3");
		startBeepLongSound = loadSound("start_beep_long.mp3");
		
	}

	private static Sound loadSound(String filename) {
		return Gdx.audio.newSound(Gdx.files.internal("sounds/"+filename));
	}
	
	private static Music loadMusic(String filename) {
		return Gdx.audio.newMusic(Gdx.files.internal("sounds/"+filename));
	}

	/**
	 * Picks the volume by comparing the argument to the loaded fields: powerShieldTimer loops at
	 * 0.5 until stopSound, enemy hits play at 1.0, explosions and energy at 0.8, and any other
	 * sound, such as buttonClickSound, at 0.2.
	 */
	public static void playSound(Sound sound){
		if(sound.equals(powerShieldTimer)){
			sound.loop(0.5f);
		}else if(sound.equals(enemyHitSound)){
			sound.play(1.0f);
		}else if(sound.equals(explosionSound)){
			sound.play(0.8f);
		}else if(sound.equals(gamePlayMusic)){
			sound.play(0.1f);
		}else if(sound.equals(energyInSound)){
			sound.play(0.8f);
		}
		else{
			sound.play(0.2f);
		}
		
	}
	
	/**
	 * Sound.stop halts every playing instance of that sound, which also ends the powerShieldTimer
	 * loop.
	 */
	public static void stopSound(Sound sound){
			sound.stop();
	}
	/**
	 * Volume 0.3 and looping are set only when starting; a call while the music is already playing
	 * changes nothing.
	 */
	public static void playMusic(Music music){
		if(!music.isPlaying()){
			music.setVolume(0.3f);
			music.setLooping(true);
			music.play();
		}
	}
	
	public static void stopMusic(Music music){
		if(music.isPlaying()){
		music.stop();
		}
	}
	
	public static void pauseMusic(Music music){
		if(music.isPlaying()){
		music.pause();
		}
	}
	
	
	/**
	 * Restarts without touching volume or looping, so the values set by playMusic remain; after
	 * pauseMusic it continues from the paused position.
	 */
	public static void resumeMusic(Music music){
		if(!music.isPlaying()){
			music.play();
		}
	}
	
	public static void dispose(){
		gamePlayMusic.dispose();
		mainMenuMusic.dispose();
		gameOverMusic.dispose();
		buttonClickSound.dispose();
		enemyHitSound.dispose();
		explosionSound.dispose();
		energyInSound.dispose();
		powerShieldTimer.dispose();
		startBeepSound.dispose();
		startBeepLongSound.dispose();
	}
	

}
