/*
 * Shows the saved music switch, and on a key flips it in preferences, applies it to the player and
 * marks the screen finished.
 */
package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The music switch; a key flips it and exit 1 returns to the menu. */
public class Set {

	public int exit;
	Bitmap music_on;
	Bitmap music_off;

	public Set() {
		music_on = UtilsBitmap.loadBitmap(R.drawable.music_on);
		music_off = UtilsBitmap.loadBitmap(R.drawable.music_off);
	}

	public void showSet() {
		Controller.mS_Canvas.drawColor(Color.rgb(20, 20, 50));
		UtilsBitmap.drawText("音乐", 160, 220, Color.WHITE);
		// isMusic reads preferences on every call, so the picture follows the saved value without
		// a field of its own.
		UtilsBitmap.drawBitmap(SMS.isMusic() ? music_on : music_off, 160, 284, 3);
		UtilsBitmap.drawText(SMS.isMusic() ? "开" : "关", 160, 284, Color.WHITE);
	}

	public void moveItem() {
		boolean on = !SMS.isMusic();
		Pref.saveInt(GameMIDlet._con, "music", on ? 1 : 0);
		// Set before playMusic, which returns at once while IsPlayer is false.
		music.IsPlayer = on;
		if (on) {
			music.playMusic();
		} else {
			music.stopMusic();
		}
		exit = 1;
	}

	public void cleanRes() {
		System.gc();
	}
}
