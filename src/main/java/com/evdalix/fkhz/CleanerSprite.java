/*
 * Sprite that draws the next frame of act_Array[Act] on each call, shifted up by the camera value
 * _posY. Its run moves it up 3 px per call, or in state 1 bobs 5 px per call and reverses every
 * sixth call.
 */
package com.evdalix.fkhz;

import android.graphics.Bitmap;

public class CleanerSprite extends Sprite {

	public float[] speed = { 2.0f, 3.0f, 4.0f };

	public int _State = 0;
	public int _speed = -5;
	public int _INDEX = 0;

	public CleanerSprite(int id, int Act, Bitmap[] bmp_array, int[][] act_array) {
		super(id, Act, bmp_array, act_array);

		_State = 0;
		_INDEX = 0;

	}

	public void draw(float _posY) {
		int im = act_Array[Act][index++];
		UtilsBitmap.drawBitmap(bmp_array[im], posX, posY - _posY, 34);
		if (index > act_Array[Act].length - 1) {
			index = 0;
		}
	}

	public void run(float _posY) {
		if (_State == 1) {
			_INDEX++;
			if (_INDEX > 5) {
				_INDEX = 0;
				_speed *= -1;
			}
			posY -= _speed;
		} else
			posY -= 3.0f;
	}

}
