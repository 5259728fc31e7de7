/*
 * Loads the native library "megjb" when the app process starts.
 */
package com.evdalix.fkhz;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
