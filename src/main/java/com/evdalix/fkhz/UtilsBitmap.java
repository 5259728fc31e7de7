package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

public class UtilsBitmap {

	public static Bitmap loadBitmap(int id) {
		return BitmapFactory.decodeResource(GameMIDlet._con.getResources(), id);
	}

	/**
	 * Draws onto the offscreen canvas with (x, y) at the point of bmp that anchor names, in the
	 * Graphics anchor bits: HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16, BOTTOM 32.
	 */
	public static void drawBitmap(Bitmap bmp, float x, float y, int anchor) {
		if ((anchor & 1) != 0) {
			x -= bmp.getWidth() / 2f;
		}
		if ((anchor & 8) != 0) {
			x -= bmp.getWidth();
		}
		if ((anchor & 2) != 0) {
			y -= bmp.getHeight() / 2f;
		}
		if ((anchor & 32) != 0) {
			y -= bmp.getHeight();
		}
		Controller.mS_Canvas.drawBitmap(bmp, x, y, Controller.paint);
	}

	/** Draws text centred on (x, y) onto the offscreen canvas. */
	public static void drawText(String text, float x, float y, int color) {
		Controller.paint.setColor(color);
		Controller.paint.setTextSize(20);
		Controller.paint.setTextAlign(Paint.Align.CENTER);
		Controller.mS_Canvas.drawText(text, x, y + 7, Controller.paint);
	}
}
