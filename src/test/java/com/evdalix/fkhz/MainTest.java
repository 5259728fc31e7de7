/*
 * Plays the game screen. play enters it from the menu, freeze puts the item on the bear, and
 * accelerometer pushes values to the registered listener. Each test then checks Main's fields and
 * the saved preferences after some frames.
 */
package com.evdalix.fkhz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.content.Context;
import android.hardware.SensorManager;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cmgame.billing.api.GameInterface;

public class MainTest extends GameTest {

	Main main;

	/** From the menu: the start button, then a tap to begin. */
	void play() {
		// The first menu button gives _goGame.
		tap(160, Menu.TOP);
		main = game.myMain;
		assertEquals(0, main.Pao_GameState);
		// This tap is away from the shop button at the top left, so it starts the climb from state
		// 0.
		tap(160, 400);
		assertEquals(1, main.Pao_GameState);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	void accelerometer(float x, float y, float z) {
		SensorManager sensors = (SensorManager) activity.get().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(GameMIDlet.sensor).setValues(new float[] { x, y, z }).build());
	}

	/** The bear runs into a freeze item placed just ahead of it. */
	void freeze() {
		// The item is placed 30 above the bear at the same x. The next frame climbs 4 first, so
		// the hit test sees a gap of 26.
		main.iceX = main.bearX;
		main.iceY = main.bearY - 30;
		frame();
		assertEquals(2, main.Pao_GameState);
	}

	int[] hud() {
		int[] pixels = new int[90 * 20];
		// This 90x20 block at (75, 35) covers the gem count line, which is centred at x 120, y 45.
		game.mS_Bitmap.getPixels(pixels, 0, 90, 75, 35, 90, 20);
		return pixels;
	}

	@Test
	public void bearClimbsAndTiltAndKeysSteerIt() {
		play();
		// Values (0, 0, 9.8) give tilt 0, and steer gets -tilt*2, so the bear only climbs.
		accelerometer(0, 0, 9.8f);
		frames(10);
		assertTrue(main.score > 0);
		float x = main.bearX;
		// A tilt of 4 steers by -8 a frame, so five frames move the bear 40 left.
		accelerometer(4, 0, 9);
		frames(5);
		assertTrue(main.bearX < x);
		accelerometer(0, 0, 9.8f);
		x = main.bearX;
		key(Cons.RIGHT);
		assertEquals(x + 20, main.bearX, 0.5f);
		// 400 units of pressing exceed any start within the 320-wide field, so steer clamps at
		// half the bear's width.
		for (int i = 0; i < 20; i++) {
			key(Cons.LEFT);
		}
		assertEquals(main.bear.getWidth() / 2, main.bearX, 0.5f);
	}

	@Test
	public void freezeItemStopsTheClimbUntilAShake() {
		play();
		accelerometer(0, 0, 9.8f);
		freeze();
		float y = main.bearY;
		// While frozen, only the chaser runs, so bearY stays put.
		frames(3);
		assertEquals(y, main.bearY, 0);
		// The three changes sum to 2 + 1 + 0.3 = 3.3, under SHAKE 15.
		accelerometer(2, 1, 9.5f);
		assertEquals(2, main.Pao_GameState);
		// From (2, 1, 9.5) the changes are 16 + 7 + 7.5 = 30.5, which is over 15 and thaws the
		// bear.
		accelerometer(18, -6, 2);
		assertEquals(1, main.Pao_GameState);
		frame();
		assertTrue(main.bearY < y);
	}

	@Test
	public void chaserCatchesAFrozenBearTheBestScoreIsSavedAndATapReturnsToTheMenu() {
		play();
		// Each climbing frame lowers bearY by 4, so the score is above 0 before the freeze.
		frames(30);
		freeze();
		frames(100);
		assertEquals(3, main.Pao_GameState);
		assertTrue(main.score > 0);
		assertEquals(main.score, Pref.loadInt(activity.get(), "_score", 0));
		// The tune is off during the game and plays again once the menu is back.
		assertFalse(musicPlaying());
		tap(160, 400);
		assertEquals(Cons.MENU_SCR, game.current_scr);
		assertTrue(musicPlaying());
		// The second menu button shows the best score.
		tap(160, Menu.TOP + Menu.STEP);
		assertEquals("最高分：" + Pref.loadInt(activity.get(), "_score", 0),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void aScoreBelowTheBestIsNotSaved() {
		// This best is far above any score reached here, so score > saved fails and nothing is
		// written.
		Controller.saveNum(activity.get(), "_score", 100000);
		play();
		freeze();
		frames(100);
		assertEquals(3, main.Pao_GameState);
		assertEquals(100000, Pref.loadInt(activity.get(), "_score", 0));
	}

	@Test
	public void shopPausesTheGameAndCreditsOnlyPaidGems() {
		play();
		tap(40, 25);
		assertEquals(5, main.Pao_GameState);
		float y = main.bearY;
		int[] before = hud();
		tap(200, 85);
		// The default payResult 2 is unpaid, so no gems are credited and the failure toast shows.
		assertEquals(0, Controller.loadNum(activity.get(), "Lbaoshi"));
		assertEquals("购买道具：[001] 失败！", ShadowToast.getTextOfLatestToast());
		// This makes the next doBilling answer paid; stop() puts 2 back for later tests.
		GameInterface.payResult = 1;
		tap(200, 135);
		assertEquals(12, Controller.loadNum(activity.get(), "Lbaoshi"));
		assertFalse(Arrays.equals(before, hud()));
		// In state 5 showMain takes no climbing branch, so the bear waits.
		assertEquals(y, main.bearY, 0);
		// This point lies inside the close button drawn from (270, 30).
		tap(285, 45);
		assertEquals(1, main.Pao_GameState);
		frame();
		assertTrue(main.bearY < y);
	}
}
