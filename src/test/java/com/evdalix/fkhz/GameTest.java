package com.evdalix.fkhz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import cn.cmgame.billing.api.GameInterface;

/**
 * Starts GameMIDlet as the phone would, with an accelerometer and a playable tune, and drives it as
 * a user: frames through Controller.paint(), taps and keys through Controller's own handlers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	ActivityController<GameMIDlet> activity;
	Controller game;

	@Before
	public void start() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.evdalix.fkhz/" + R.raw.bgm),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		launch();
	}

	void launch() {
		activity = Robolectric.buildActivity(GameMIDlet.class).setup();
		idle();
		game = activity.get().gameSurfaceView;
		game.WindowsMaxMin();
		frame();
	}

	@After
	public void stop() {
		activity.pause().stop().destroy();
		GameInterface.payResult = 2;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void frame() {
		game.paint();
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * Controller.Ms_Sc_W, y * Controller.Ms_Sc_H, 0);
		game.onTouchEvent(event);
		idle();
	}

	/** A tap at (x, y) of the 320x569 screen, then a frame. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** A key press and release, then a frame. */
	void key(int code) {
		game.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		game.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		frame();
	}

	int pixel(int x, int y) {
		return game.mS_Bitmap.getPixel(x, y);
	}

	boolean musicPlaying() {
		return music.player != null && music.player.isPlaying();
	}
}
