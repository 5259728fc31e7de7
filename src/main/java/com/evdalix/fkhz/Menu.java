package com.evdalix.fkhz;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

/**
 * The main menu: seven buttons in a column, in the order Controller.playGame reads but_position.
 */
public class Menu {

	// Touch results for Controller.onTouchEvent; 0 is no button.
	public static final int _goGame = 1;
	public static final int _goCharts = 2;
	public static final int _goHelp = 3;
	public static final int _goAbout = 4;
	public static final int _goExit = 5;
	public static final int _goMORE = 6;

	static final String[] WORDS = { "开始游戏", "最高分", "更多游戏", "游戏帮助", "游戏设置", "关于游戏", "退出游戏" };
	// The settings button has no touch result: keys open it.
	static final int[] TOUCH_RESULTS = { _goGame, _goCharts, _goMORE, _goHelp, 0, _goAbout, _goExit };
	static final int TOP = 150;
	static final int STEP = 56;

	public int but_position = 0;
	Bitmap button;
	Bitmap button_on;

	public Menu() {
		button = UtilsBitmap.loadBitmap(R.drawable.button);
		button_on = UtilsBitmap.loadBitmap(R.drawable.button_on);
		music.playMusic();
	}

	public void showMenu() {
		Controller.mS_Canvas.drawColor(Color.rgb(20, 20, 50));
		for (int i = 0; i < WORDS.length; i++) {
			boolean on = i == but_position;
			UtilsBitmap.drawBitmap(on ? button_on : button, 160, TOP + i * STEP, 3);
			UtilsBitmap.drawText(WORDS[i], 160, TOP + i * STEP, on ? Color.BLACK : Color.WHITE);
		}
	}

	public void moveButton(int action) {
		if (action == Cons.UP_PRESSED) {
			but_position = (but_position + WORDS.length - 1) % WORDS.length;
		} else if (action == Cons.DOWN_PRESSED) {
			but_position = (but_position + 1) % WORDS.length;
		}
	}

	/** A tap gives its button's result when the finger lifts. */
	public int menuOnTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return 0;
		}
		float x = event.getX() / Controller.Ms_Sc_W;
		float y = event.getY() / Controller.Ms_Sc_H;
		for (int i = 0; i < WORDS.length; i++) {
			if (Math.abs(x - 160) < button.getWidth() / 2f
					&& Math.abs(y - (TOP + i * STEP)) < button.getHeight() / 2f) {
				return TOUCH_RESULTS[i];
			}
		}
		return 0;
	}

	public void stopMusic() {
		music.stopMusic();
	}

	public void cleanRes() {
		System.gc();
	}
}
