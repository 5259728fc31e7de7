package com.evdalix.fkhz;

import cn.cmgame.billing.api.GameInterface;

public class SMS {

	/** The music switch that Set saves; on until turned off. */
	public static boolean isMusic() {
		return Pref.loadInt(GameMIDlet._con, "music", 1) == 1;
	}

	public static void gameExit() {
		GameMIDlet._gm.exitGame();
	}

	public static void gameMore() {
		GameInterface.viewMoreGames(GameMIDlet._con);
	}
}
