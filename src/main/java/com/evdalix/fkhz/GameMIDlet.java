/*
 * Hosts the game. onCreate looks up the accelerometer, publishes the activity through the static
 * _con and _gm fields, builds the full-screen Controller view in set2D and initializes
 * GameInterface billing. A purchase starts in jifei, its result arrives in payCallback, and on
 * success creditGems adds to the "Lbaoshi" count kept in Controller's preferences. Lifecycle
 * callbacks stop and restart the background music.
 */
package com.evdalix.fkhz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class GameMIDlet extends Activity {
	public final static String CLASS_NAME = "GameMIDlet";

	// ======================================计费配置标志
	public static final int _DEBUG = 0;
	public static final int _RELEASE = 1;
	public static int DEFINE = _RELEASE;
	/**
	 * Set in onCreate and read statically elsewhere; Controller uses _gm for its dialogs and for
	 * jifei.
	 */
	public static Context _con;
	public static GameMIDlet _gm;// 用于外部类调用
	// 屏幕宽高
	public static int screenWidth;
	/**
	 * set2D sets both to the fixed logical size rather than the device size, and Cons.SCR_W and
	 * SCR_H copy these values.
	 */
	public static int screenHeight;

	private Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only looks up the accelerometer; this class registers no listener.
		sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); // 加速度传感器
		// Set before set2D builds Controller, whose constructor may switch it off.
		music.IsPlayer = true;
		_con = this;
		_gm = this;
		// set2D builds the game view, so _con and _gm are already set when Controller's
		// constructor runs.
		set2D();
		context = this;

		GameInterface.initializeApp(this);

	}

	/**
	 * Result 1 credits the purchase and 2 reports failure; any other code is treated as a cancel.
	 * Every result is shown as a toast.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1:
				result = "购买道具：[" + billingIndex + "] 成功！";

				// If billingIndex is the string jifei sent, for example "002", it parses to 2 and
				// creditGems adds 12. A non-numeric index throws NumberFormatException.
				creditGems(Integer.parseInt(billingIndex));
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				break;
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				break;
			}
			Toast.makeText(GameMIDlet.this, result, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Adds a fixed amount to the "Lbaoshi" count in DATA_PREF by reading, adding and saving. Items
	 * 1 to 10 give 1, 12, 25, 55, 85, 120, 160, 190, 230 and 350; any other value changes nothing.
	 */
	public void creditGems(int value) {
		switch (value) {
		case 1:
			Controller.saveNum(Controller.context, "Lbaoshi", 1 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 2:
			Controller.saveNum(Controller.context, "Lbaoshi", 12 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 3:
			Controller.saveNum(Controller.context, "Lbaoshi", 25 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 4:
			Controller.saveNum(Controller.context, "Lbaoshi", 55 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 5:
			Controller.saveNum(Controller.context, "Lbaoshi", 85 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 6:
			Controller.saveNum(Controller.context, "Lbaoshi", 120 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 7:
			Controller.saveNum(Controller.context, "Lbaoshi", 160 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 8:
			Controller.saveNum(Controller.context, "Lbaoshi", 190 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 9:
			Controller.saveNum(Controller.context, "Lbaoshi", 230 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		case 10:
			Controller.saveNum(Controller.context, "Lbaoshi", 350 + Controller.loadNum(Controller.context, "Lbaoshi"));
			break;
		}

	}

	/**
	 * Zero-pads to three digits for 1 to 99: 3 becomes "003" and 10 becomes "010".
	 */
	private String getBillingIndex(int i) {
		return ((i < 10) ? "00" : "0") + i;
	}

	/**
	 * Starts the GameInterface purchase for an item from 1 to 10 chosen on Controller's touch
	 * grid; the outcome arrives in payCallback.
	 */
	public void jifei(int item) {
		GameInterface.doBilling(this, true, true, getBillingIndex(item), null, payCallback);
	}

	public void exitGame() {
		// Shows the billing library's exit prompt. Cancelling leaves the game running, and
		// confirming finishes the activity and ends the process.
		GameInterface.exit(_gm, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void onCancelExit() {
			}
		});
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	private ProgressDialog mProgressDialog;
	private static final int PRODUCT_NUM = 1;

	@Override
	public void onPause() {
		// Music stops whenever the activity leaves the foreground and restarts in onResume.
		music.stopMusic();
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		music.playMusic();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the reference is dropped; this method does not stop the render thread.
		if (gameSurfaceView != null) {
			gameSurfaceView = null;
		}

		music.stopMusic();
		music.clear();
	}

	@Override
	public void onBackPressed() {
		// No case does anything and super.onBackPressed is never called, so the back key neither
		// changes screens nor closes the activity.
		switch (gameSurfaceView.current_scr) {
		case Cons.MENU_SCR:
			break;

		case Cons.MODE_SCR:
			break;

		case Cons.GUIDE_SCR:
			break;

		case Cons.SET_SCR:
			break;

		case Cons.STORY_SCR:
			break;

		case Cons.HISTORY_SCR:
			break;

		case Cons.SUDOKU_SCR:
			break;

		case Cons.LEVEL_SCR:
			break;

		case Cons.LOGO_SCR:
			break;

		case Cons.SELECT_SCR:
			break;

		case Cons.MAIN_SCR:
			break;

		case Cons.PAY_SCR:
			break;

		case Cons.ABOUT_SCR:
			break;

		case Cons.SCORES_SCR:
			break;
		}
	}

	public static Sensor sensor;
	public static SensorManager sensorMgr;

	// 强制设置为2D手机
	private void set2D() {

		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 保持屏幕长亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// 屏幕区宽高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// The logical size is fixed rather than taken from dm; Controller scales its 320x569
		// bitmap to the real view instead.
		screenWidth = 320;
		screenHeight = 569;

		// setContentView comes after requestWindowFeature, which Android requires to be called
		// before content is set.
		gameSurfaceView = new Controller(this);
		setContentView(gameSurfaceView);
	}

	Controller gameSurfaceView = null;
}
