package com.evdalix.fkhz;

import android.media.MediaPlayer;

/** The looping background tune; it plays only while IsPlayer. */
public class music {

	public static boolean IsPlayer = true;
	static MediaPlayer player;

	public static void playMusic() {
		if (!IsPlayer) {
			return;
		}
		if (player == null) {
			// null where the tune can't be played: then there is no sound.
			player = MediaPlayer.create(GameMIDlet._con, R.raw.bgm);
			if (player == null) {
				return;
			}
			player.setLooping(true);
		}
		if (!player.isPlaying()) {
			player.start();
		}
	}

	public static void stopMusic() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	public static void clear() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
