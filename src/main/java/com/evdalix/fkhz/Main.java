package com.evdalix.fkhz;

import java.util.Random;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

/**
 * The game. The bear climbs, steered by the phone's tilt; a freeze item stops it until the phone
 * is shaken, and the chaser below catches a bear left frozen too long. Pao_GameState: 0 ready, 1
 * playing, 2 frozen, 3 game over, 5 shop (Controller handles its rows and closeButton).
 */
public class Main implements SensorEventListener {

	static final float BEAR_SCREEN_Y = 300;// the bear stays at this height on screen
	static final float CLIMB = 4;// per frame
	static final float CHASE_GAP = 250;// the chaser never falls further behind
	static final float SHAKE = 15;// change of the accelerometer's three values that thaws

	public int Pao_GameState = 0;
	public Bitmap closeButton;
	Bitmap bear;
	Bitmap ice;
	Bitmap shop;
	Bitmap panel;
	CleanerSprite cleaner;

	// World positions: y falls as the bear climbs.
	float bearX = 160;
	float bearY = 0;
	float iceX;
	float iceY;
	float tilt;
	float[] last = new float[3];
	int score;
	Random random = new Random();

	public Main() {
		bear = UtilsBitmap.loadBitmap(R.drawable.bear);
		ice = UtilsBitmap.loadBitmap(R.drawable.ice);
		shop = UtilsBitmap.loadBitmap(R.drawable.shop);
		panel = UtilsBitmap.loadBitmap(R.drawable.panel);
		closeButton = UtilsBitmap.loadBitmap(R.drawable.close);
		Bitmap chaser = UtilsBitmap.loadBitmap(R.drawable.cleaner);
		cleaner = new CleanerSprite(0, 0, new Bitmap[] { chaser }, new int[][] { { 0 } });
		cleaner.posX = 160 - chaser.getWidth() / 2;
		cleaner.posY = bearY + CHASE_GAP;
		cleaner._State = 1;
		placeIce();
		if (GameMIDlet.sensor != null) {
			GameMIDlet.sensorMgr.registerListener(this, GameMIDlet.sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	/** Puts the freeze item ahead of the bear, above the screen. */
	private void placeIce() {
		iceX = 30 + random.nextInt(260);
		iceY = bearY - BEAR_SCREEN_Y - 50 - random.nextInt(300);
	}

	private void steer(float dx) {
		bearX = Math.max(bear.getWidth() / 2, Math.min(320 - bear.getWidth() / 2, bearX + dx));
	}

	/** Advances one frame, then draws it. */
	public void showMain() {
		float camY = bearY - BEAR_SCREEN_Y;
		switch (Pao_GameState) {
		case 0:
			cleaner.run(0);
			break;
		case 1:
			steer(-tilt * 2);
			bearY -= CLIMB;
			score = (int) -bearY / 10;
			if (Math.abs(iceX - bearX) < (ice.getWidth() + bear.getWidth()) / 2
					&& Math.abs(iceY - bearY) < (ice.getHeight() + bear.getHeight()) / 2) {
				Pao_GameState = 2;
				placeIce();
			} else if (iceY - camY > 569 + ice.getHeight()) {
				placeIce();
			}
			// fall through: the chaser climbs whether the bear does or not
		case 2:
			cleaner.run(0);
			cleaner.posY = Math.min(cleaner.posY, bearY + CHASE_GAP);
			// CleanerSprite draws with anchor 34, its top 1.5 heights above posY.
			if (cleaner.posY - 1.5f * cleaner.bmp_array[0].getHeight() <= bearY + bear.getHeight() / 2) {
				Pao_GameState = 3;
				if (score > Pref.loadInt(GameMIDlet._con, "_score", 0)) {
					Pref.saveInt(GameMIDlet._con, "_score", score);
				}
			}
			break;
		}
		camY = bearY - BEAR_SCREEN_Y;

		Controller.mS_Canvas.drawColor(Color.rgb(110, 170, 230));
		UtilsBitmap.drawBitmap(ice, iceX, iceY - camY, 3);
		UtilsBitmap.drawBitmap(bear, bearX, BEAR_SCREEN_Y, 3);
		if (Pao_GameState == 2) {
			UtilsBitmap.drawBitmap(ice, bearX, BEAR_SCREEN_Y, 3);
		}
		cleaner.draw(camY);
		UtilsBitmap.drawBitmap(shop, 10, 10, 0);
		UtilsBitmap.drawText("商店", 40, 25, Color.WHITE);
		UtilsBitmap.drawText("高度 " + score, 120, 20, Color.BLACK);
		UtilsBitmap.drawText("宝石 " + Controller.loadNum(Controller.context, "Lbaoshi"), 120, 45, Color.BLACK);
		if (Pao_GameState == 0) {
			UtilsBitmap.drawText("点击开始", 160, 200, Color.BLACK);
		} else if (Pao_GameState == 3) {
			UtilsBitmap.drawText("游戏结束", 160, 200, Color.BLACK);
			UtilsBitmap.drawText("点击返回菜单", 160, 240, Color.BLACK);
		} else if (Pao_GameState == 5) {
			UtilsBitmap.drawBitmap(panel, 175, 60, 0);
			for (int i = 0; i < 10; i++) {
				UtilsBitmap.drawText("" + (i + 1), 200, 85 + i * 50, Color.WHITE);
			}
			UtilsBitmap.drawBitmap(closeButton, 270, 30, 0);
			UtilsBitmap.drawText("关", 270 + closeButton.getWidth() / 2, 30 + closeButton.getHeight() / 2, Color.WHITE);
		}
	}

	public void move(int action) {
		if (Pao_GameState != 1) {
			return;
		}
		if (action == Cons.LEFT_PRESSED) {
			steer(-20);
		} else if (action == Cons.RIGHT_PRESSED) {
			steer(20);
		}
	}

	/** A tap, when the finger lifts: the shop button opens the shop; 10 returns to the menu. */
	public int mainOnTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return 0;
		}
		float x = event.getX() / Controller.Ms_Sc_W;
		float y = event.getY() / Controller.Ms_Sc_H;
		if (Pao_GameState == 3) {
			return 10;
		}
		if (Pao_GameState < 2 && x > 10 && x < 10 + shop.getWidth() && y > 10 && y < 10 + shop.getHeight()) {
			Pao_GameState = 5;
		} else if (Pao_GameState == 0) {
			Pao_GameState = 1;
			cleaner._State = 0;
		}
		return 0;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float change = 0;
		for (int i = 0; i < 3; i++) {
			change += Math.abs(event.values[i] - last[i]);
			last[i] = event.values[i];
		}
		tilt = event.values[0];
		// A shake thaws the bear; a tilt changes the values too little.
		if (Pao_GameState == 2 && change > SHAKE) {
			Pao_GameState = 1;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void StopMusic() {
		music.stopMusic();
	}

	public void cleanRes() {
		if (GameMIDlet.sensor != null) {
			GameMIDlet.sensorMgr.unregisterListener(this);
		}
		System.gc();
	}
}
