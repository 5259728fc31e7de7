/*
 * Loads the page image once, when constructed, from the static pageIndex. It then redraws that
 * image and the matching captions onto Controller's offscreen canvas on each showGuide call.
 */
package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The help page (pageIndex 0) or the about page (pageIndex 1); exit 1 returns to the menu. */
public class Guide {

	/**
	 * The constructor reads this to pick the image, and showGuide reads it again on every call for
	 * the captions, so it must be set before construction and left alone afterwards.
	 */
	public static int pageIndex;
	public int exit;
	Bitmap page;

	public Guide() {
		page = UtilsBitmap.loadBitmap(pageIndex == 0 ? R.drawable.help : R.drawable.about);
	}

	public void showGuide() {
		Controller.mS_Canvas.drawColor(Color.BLACK);
		// Anchor 3 is HCENTER plus VCENTER, so the image's centre sits at (160, 284), mid-screen.
		UtilsBitmap.drawBitmap(page, 160, 284, 3);
		if (pageIndex == 0) {
			UtilsBitmap.drawText("游戏帮助", 160, 140, Color.WHITE);
			UtilsBitmap.drawText("倾斜手机，屁熊左右移动", 160, 240, Color.WHITE);
			UtilsBitmap.drawText("碰到冻住道具会被冻住", 160, 280, Color.WHITE);
			UtilsBitmap.drawText("快速晃动手机即可解冻", 160, 320, Color.WHITE);
		} else {
			UtilsBitmap.drawText("关于游戏", 160, 140, Color.WHITE);
		}
		UtilsBitmap.drawText("按确定键返回", 160, 440, Color.WHITE);
	}

	public void cleanRes() {
		System.gc();
	}
}
