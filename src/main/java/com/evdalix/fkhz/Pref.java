package com.evdalix.fkhz;

import android.content.Context;

/** Saved numbers, in the same store as Controller.saveNum and loadNum. */
public class Pref {

	public static int loadInt(Context context, String key, int def) {
		return context.getSharedPreferences(Controller.PREFNAME, Context.MODE_PRIVATE).getInt(key, def);
	}

	public static void saveInt(Context context, String key, int value) {
		Controller.saveNum(context, key, value);
	}
}
