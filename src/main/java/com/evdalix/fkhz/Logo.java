/*
 * Loads the logo once, then centres it on a white screen on each showLogo_Phoenix call.
 */
package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Logo {

	Bitmap logo;

	public Logo() {
		logo = UtilsBitmap.loadBitmap(R.drawable.logo);
	}

	public void showLogo_Phoenix() {
		Controller.mS_Canvas.drawColor(Color.WHITE);
		UtilsBitmap.drawBitmap(logo, 160, 284, 3);
	}
}
