package com.evdalix.fkhz;

import android.graphics.Bitmap;

public class Exit {

	public int noonNum;
	public int yesonNum;
	public Bitmap noon1;
	public Bitmap noon2;
	
	public Bitmap yeson1;
	public Bitmap yeson2;

	/**
	 * Holds bitmap fields but loadRes assigns none, so they stay null.
	 */
	public Exit() {
		loadRes();
	}

	public void showExit() {
	}

	public void move(int action) {
	}

	private void loadRes() {
	}

	/**
	 * Only requests garbage collection; nothing is recycled here.
	 */
	public void cleanRes() {
		System.gc();
	}
	
	
}
