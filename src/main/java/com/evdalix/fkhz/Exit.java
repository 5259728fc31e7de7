/*
 * Draws the exit confirmation into Controller's offscreen canvas: a black fill, a prompt and
 * yes/no buttons in the bottom corners. Each button shows its alternate image while its counter is
 * non-zero. Controller's exit_scr_Paint calls showExit on idle frames and handles the soft keys
 * itself.
 */
package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Exit {

	public int noOnNum;
	public int yesOnNum;
	public Bitmap noOn1;
	public Bitmap noOn2;
	
	public Bitmap yesOn1;
	public Bitmap yesOn2;

	public Exit() {
		loadRes();
	}

	/** The confirm screen: yes over the left soft key, no over the right. */
	public void showExit() {
		Controller.mS_Canvas.drawColor(Color.BLACK);
		UtilsBitmap.drawText("确定退出游戏？", 160, 260, Color.WHITE);
		UtilsBitmap.drawBitmap(yesOnNum == 0 ? yesOn1 : yesOn2, 0, 569, 32);
		UtilsBitmap.drawText("是", 40, 549, Color.WHITE);
		UtilsBitmap.drawBitmap(noOnNum == 0 ? noOn1 : noOn2, 320, 569, 40);
		UtilsBitmap.drawText("否", 280, 549, Color.WHITE);
	}

	/**
	 * Empty: key actions on this screen are handled in Controller.
	 */
	public void move(int action) {
	}

	private void loadRes() {
		yesOn1 = UtilsBitmap.loadBitmap(R.drawable.yes);
		yesOn2 = UtilsBitmap.loadBitmap(R.drawable.yes_on);
		noOn1 = UtilsBitmap.loadBitmap(R.drawable.no);
		noOn2 = UtilsBitmap.loadBitmap(R.drawable.no_on);
	}

	public void cleanRes() {
		System.gc();
	}
	
	
}
