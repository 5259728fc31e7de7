/*
 * Drives the menu by taps at button centres and by keys. It checks the resulting screen, the
 * dialog or toast, the tune, or the highlight colour at a fixed pixel.
 */
package com.evdalix.fkhz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends GameTest {

	/**
	 * The colour expected at x 90 inside the highlighted button, the same value StartTest reads.
	 */
	static final int HIGHLIGHT = 0xFFFFD200;

	void tapButton(int i) {
		// Button i is centred at (160, TOP + i*STEP), where Menu draws and hit-tests it.
		tap(160, Menu.TOP + i * Menu.STEP);
	}

	ShadowAlertDialog dialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startButtonOpensTheGameAndStopsTheTune() {
		assertTrue(musicPlaying());
		tapButton(0);
		assertEquals(Cons.MAIN_SCR, game.current_scr);
		assertFalse(musicPlaying());
	}

	@Test
	public void bestScoreButtonShowsTheSavedScore() {
		tapButton(1);
		// With no score saved, the dialog reads 0.
		assertEquals("最高分：0", dialog().getMessage());
		Controller.saveNum(activity.get(), "_score", 42);
		tapButton(1);
		assertEquals("最高分：42", dialog().getMessage());
	}

	@Test
	public void helpAndAboutButtonsShowTheirDialogs() {
		tapButton(3);
		assertEquals("游戏帮助", dialog().getTitle());
		tapButton(5);
		assertEquals("关于游戏", dialog().getTitle());
	}

	@Test
	public void exitButtonAsksAndCancelStaysInTheApp() {
		tapButton(6);
		assertEquals("退出游戏？", dialog().getMessage());
		// NEGATIVE is the cancel button, whose callback is onCancelExit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(activity.get().isFinishing());
	}

	@Test
	public void moreGamesButtonOpensTheBillingSdkPage() {
		tapButton(2);
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void touchOnNoButtonDoesNothing() {
		tap(20, 20);
		// This is 40 below the centre of the last button.
		tap(160, Menu.TOP + 6 * Menu.STEP + 40);
		assertEquals(Cons.MENU_SCR, game.current_scr);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void upAndDownMoveTheHighlightAndWrap() {
		// UP from position 0 wraps: (0 + 7 - 1) % 7 = 6, the exit button.
		key(Cons.UP);
		assertEquals(HIGHLIGHT, pixel(90, Menu.TOP + 6 * Menu.STEP));
		assertFalse(HIGHLIGHT == pixel(90, Menu.TOP));
		// DOWN from 6 wraps to (6 + 1) % 7 = 0, and the next DOWN goes to 1.
		key(Cons.DOWN);
		assertEquals(HIGHLIGHT, pixel(90, Menu.TOP));
		key(Cons.DOWN);
		assertEquals(HIGHLIGHT, pixel(90, Menu.TOP + Menu.STEP));
	}

	@Test
	public void aHeldKeyMovesTheHighlightOnce() {
		// Two key-downs with no key-up between them must move the highlight only once; a second
		// move would leave it on button 2.
		game.onKeyDown(Cons.DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, Cons.DOWN));
		frame();
		game.onKeyDown(Cons.DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, Cons.DOWN));
		frame();
		assertEquals(HIGHLIGHT, pixel(90, Menu.TOP + Menu.STEP));
	}

	@Test
	public void enterOpensTheGameAtPositionZeroAndNothingAtOneAndTwo() {
		// ENTER at positions 1 and 2 leaves the menu open; two UPs go back to 0, where ENTER opens
		// the game.
		key(Cons.DOWN);
		key(Cons.ENTER);
		key(Cons.DOWN);
		key(Cons.ENTER);
		assertEquals(Cons.MENU_SCR, game.current_scr);
		key(Cons.UP);
		key(Cons.UP);
		key(Cons.ENTER);
		assertEquals(Cons.MAIN_SCR, game.current_scr);
	}

	@Test
	public void tunePlaysOnlyWhenTheSavedSwitchIsOn() {
		assertTrue(musicPlaying());
		// Saving the switch alone doesn't touch the playing tune, so a relaunch builds a new
		// activity that starts with the switch saved off.
		Pref.saveInt(activity.get(), "music", 0);
		stop();
		launch();
		assertFalse(musicPlaying());
	}
}
