package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Exit {

	public int noonNum;
	public int yesonNum;
	public Bitmap noon1;
	public Bitmap noon2;
	
	public Bitmap yeson1;
	public Bitmap yeson2;

	public Exit() {
		loadRes();
	}

	/** The confirm screen: yes over the left soft key, no over the right. */
	public void showExit() {
		Controller.mS_Canvas.drawColor(Color.BLACK);
		UtilsBitmap.drawText("确定退出游戏？", 160, 260, Color.WHITE);
		UtilsBitmap.drawBitmap(yesonNum == 0 ? yeson1 : yeson2, 0, 569, 32);
		UtilsBitmap.drawText("是", 40, 549, Color.WHITE);
		UtilsBitmap.drawBitmap(noonNum == 0 ? noon1 : noon2, 320, 569, 40);
		UtilsBitmap.drawText("否", 280, 549, Color.WHITE);
	}

	public void move(int action) {
	}

	private void loadRes() {
		yeson1 = UtilsBitmap.loadBitmap(R.drawable.yes);
		yeson2 = UtilsBitmap.loadBitmap(R.drawable.yes_on);
		noon1 = UtilsBitmap.loadBitmap(R.drawable.no);
		noon2 = UtilsBitmap.loadBitmap(R.drawable.no_on);
	}

	/**
	 * Only requests garbage collection; nothing is recycled here.
	 */
	public void cleanRes() {
		System.gc();
	}
	
	
}
