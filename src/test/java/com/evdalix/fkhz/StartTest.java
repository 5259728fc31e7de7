package com.evdalix.fkhz;

import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;

import android.graphics.Bitmap;

import org.junit.Test;

public class StartTest extends GameTest {

	/** The README's start: the first frame, written to target/screen.png. */
	@Test
	public void startsOnTheMenu() throws Exception {
		for (int i = 0; i < 3; i++) {
			frame();
		}
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			game.mS_Bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertEquals(Cons.MENU_SCR, game.current_scr);
		// the highlighted start button, then the next one
		assertEquals(0xFFFFD200, pixel(90, Menu.TOP));
		assertEquals(0xFF1E3C96, pixel(90, Menu.TOP + Menu.STEP));
	}
}
