/*
 * Reaches each screen from the menu by DOWN presses and ENTER. It checks the screen kind and one
 * pixel of its drawing, then leaves with ENTER or a soft key and checks the result.
 */
package com.evdalix.fkhz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** Help, about, settings and exit, reached from the menu by keys; the logo; the render loop. */
public class ScreensTest extends GameTest {

	/** Moves the menu's highlight down n places and presses ENTER. */
	void open(int n) {
		for (int i = 0; i < n; i++) {
			key(Cons.DOWN);
		}
		key(Cons.ENTER);
		frame();
	}

	@Test
	public void helpAndAboutShowTheirPagesAndEnterReturns() {
		// Positions follow Menu.WORDS: 3 is help, 5 about, 4 settings, 6 exit.
		open(3);
		assertEquals(Cons.GUIDE_SCR, game.current_scr);
		assertEquals(0xFF146E28, pixel(25, 90));
		key(Cons.ENTER);
		frame();
		assertEquals(Cons.MENU_SCR, game.current_scr);
		open(5);
		assertEquals(0xFF5A1E78, pixel(25, 90));
		key(Cons.ENTER);
		frame();
		assertEquals(Cons.MENU_SCR, game.current_scr);
	}

	@Test
	public void settingsFlipTheSavedMusicSwitch() {
		open(4);
		assertEquals(Cons.SET_SCR, game.current_scr);
		assertEquals(0xFF00AA46, pixel(105, 260));
		key(Cons.ENTER);
		frame();
		assertEquals(Cons.MENU_SCR, game.current_scr);
		// One ENTER on settings flips the switch from its default on to off and returns, since
		// moveItem also sets exit to 1.
		assertFalse(SMS.isMusic());
		assertFalse(musicPlaying());
		open(4);
		assertEquals(0xFF6E6E6E, pixel(105, 260));
		key(Cons.ENTER);
		frame();
		assertTrue(SMS.isMusic());
		assertTrue(musicPlaying());
	}

	@Test
	public void exitScreenNoReturnsAndYesEndsTheApp() {
		open(6);
		assertEquals(Cons.EXIT_SCR, game.current_scr);
		assertEquals(0xFF00A03C, pixel(5, 560));
		assertEquals(0xFFBE1414, pixel(315, 560));
		// RIGHT_SOFT goes back without killing the process; LEFT_SOFT later ends it.
		key(Cons.RIGHT_SOFT);
		assertEquals(Cons.MENU_SCR, game.current_scr);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		open(6);
		key(Cons.LEFT_SOFT);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void logoDrawsItsImage() {
		// Drawn straight onto the shared canvas, without going through the menu.
		new Logo().showLogo_Phoenix();
		assertEquals(0xFFFF8C00, pixel(160, 284));
		assertEquals(0xFFFFFFFF, pixel(5, 5));
	}

	/**
	 * Counts live threads with Controller.run on their stack, meaning render loops now running.
	 */
	static long loops() {
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(f -> f.getClassName().equals(Controller.class.getName()) && f.getMethodName().equals("run")))
				.count();
	}

	@Test
	public void helpSettingsAndBackStartNoRenderLoop() {
		long before = loops();
		try {
			open(3);
			key(Cons.ENTER);
			frame();
			open(4);
			key(Cons.ENTER);
			frame();
			assertEquals(Cons.MENU_SCR, game.current_scr);
			assertEquals(before, loops());
		} finally {
			// Runs even when an assertion fails, so the surface is torn down before the next test.
			game.surfaceDestroyed(game.getHolder());
		}
	}
}
