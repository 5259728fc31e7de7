package com.evdalix.fkhz;

import android.graphics.Bitmap;

/**
 * Animated image: act_Array[Act] lists the frames, as indices into bmp_array, and index is the
 * frame drawn next.
 */
public class Sprite {

	public int id;
	public int Act;
	public int index;
	public Bitmap[] bmp_array;
	public int[][] act_Array;
	public float posX;
	public float posY;

	public Sprite(int id, int Act, Bitmap[] bmp_array, int[][] act_array) {
		this.id = id;
		this.Act = Act;
		this.bmp_array = bmp_array;
		this.act_Array = act_array;
	}
}
