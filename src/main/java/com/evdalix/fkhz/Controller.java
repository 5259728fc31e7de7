/*
 * Runs the game as a SurfaceView whose render thread calls modelViewControl about every 33 ms.
 * Each frame dispatches on current_scr to the active screen object, lets it draw into a 320x569
 * offscreen bitmap, then stretches that bitmap over the view. A key press becomes a single pending
 * action value, which the screen's paint method consumes and resets to NO_ACTION. Touches are
 * scaled back into offscreen coordinates and handed to the menu or main screen. Screen changes go
 * through the go and back methods, which set current_scr, clear action and build the next screen
 * object. onTouchEvent and modelViewControl lock the same instance, so a touch and a frame never
 * interleave.
 */
package com.evdalix.fkhz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Controller extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {

	public final static String CLASS_NAME = "Controller";
	/**
	 * Read by run on each pass; surfaceCreated sets it true and surfaceDestroyed false, which ends
	 * the render thread after its current frame.
	 */
	private boolean isLoop = false;// 开关控制
	/**
	 * Static so GameMIDlet.creditGems can reach the preferences without holding this view; each
	 * new Controller overwrites it.
	 */
	public static Context context;

	public Controller(Context context) {
		super(context);
		this.context = context;

		/* 假定设置 */

		InitWindows = true;
		gSurfaceHolder = this.getHolder();
		gSurfaceHolder.addCallback(this);
		this.setFocusable(true);

		// 初始化参数
		isLoop = true;
		// Target frame period in ms; 33 ms gives about 30 frames per second.
		sleepTime = 33;
		/* 初始化矩阵 */
		matrix = new Matrix();

		/* 创建画刷实例 */
		paint = new Paint();
		paint.setAntiAlias(true);

		mS_Canvas = new Canvas();
		mS_RectF = new RectF();

		// Logical screen size. Every screen draws in these coordinates, and onTouchEvent maps
		// touches back into them.
		Ms_Width = 320;

		Ms_height = 569;

		mS_Bitmap = Bitmap.createBitmap(Ms_Width, Ms_height,
				Bitmap.Config.ARGB_8888);

		// Screen classes draw through the static mS_Canvas, so their output lands in mS_Bitmap
		// rather than on the surface.
		mS_Canvas.setBitmap(mS_Bitmap);

		// GameMIDlet sets IsPlayer to true just before building this view, so this check is what
		// turns music off at start-up.
		if (!SMS.isMusic()) {
			music.IsPlayer = false;
		}
		// Starts on the menu directly, without the logo screen.
		goMenu();
	}

	/**
	 * Scales each axis on its own, so the bitmap is stretched to fill the view and the rectangle's
	 * offsets come out as zero. Example: a 720x1280 view gives Ms_Sc_W 2.25 and Ms_Sc_H about
	 * 2.25, so mS_RectF becomes (0, 0, 720, 1280). It runs every frame, so a new view size takes
	 * effect on the next frame.
	 */
	public void WindowsMaxMin() {
		/* 窗口期比例适应显示 */
		Ms_Sc_W = (float) getWidth() / Ms_Width;
		Ms_Sc_H = (float) getHeight() / Ms_height;

		/* ”假装“窗口放大显示到屏幕全动 ： 这个前提是窗口期是不按比例放大显示 */
		InitWindows = false;

		mS_RectF.set((getWidth() - mS_Bitmap.getWidth() * Ms_Sc_W) / 2,
				(getHeight() - mS_Bitmap.getHeight() * Ms_Sc_H) / 2,
				(getWidth() - mS_Bitmap.getWidth() * Ms_Sc_W) / 2
						+ mS_Bitmap.getWidth() * Ms_Sc_W,
				(getHeight() - mS_Bitmap.getHeight() * Ms_Sc_H) / 2
						+ mS_Bitmap.getHeight() * Ms_Sc_H);

	}

	public static final String PREFNAME = "DATA_PREF";
	// 保存记录
	public static void saveNum(Context context, String key, int value) {
		// commit writes synchronously, so the value is stored before saveNum returns.
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(key, value);
		ed.commit();
	}
	// 读取记录
	public static int loadNum(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		// A key that was never saved reads as 0.
		return sp.getInt(key, 0);
	}

	/**
	 * 绘制相关.
	 */
	/* Canvas */
	public static Canvas canvas;
	public Bitmap mS_Bitmap;
	public static Canvas mS_Canvas;
	/**
	 * Target rectangle on the surface, recomputed by WindowsMaxMin every frame.
	 */
	RectF mS_RectF;// 放大镜

	/* Paint */
	public static Paint paint = null;

	/* 矩阵 */
	public static Matrix matrix = null;

	/**
	 * 时间相关
	 */
	/* 构当前时间 */
	long GameTime = 0;

	/**
	 * 全局变量相关
	 */

	/* 全局计数器 */
	public static int counter;

	/* 动画休眠时间 */
	public static int sleepTime;

	// Touch Down/Up
	private int action;

	/* 窗口期初始化：屏幕放大。 */
	boolean InitWindows;

	static int Ms_Width;
	static int Ms_height;
	/**
	 * Surface pixels per logical pixel on each axis. onTouchEvent divides by these, and they stay
	 * 0 until the first frame computes them.
	 */
	public static float Ms_Sc_W;
	public static float Ms_Sc_H;
	/**
	 * 允许屏幕滚动，使其在固有屏之外，好像像素扩大
	 */
	public static int rollX = 0;//
	/**
	 * modelViewControl translates the surface canvas by rollX and rollY each frame, which shifts
	 * the whole stretched image.
	 */
	public static int rollY = 0;//
	/**
	 * 游戏点击响应开关
	 */
	public static boolean bResponse = true;

	/**
	 * 游戏托管控制
	 */
	/* 游戏跨度值 */
	int current_scr;

	/**
	 * Turns touch off until something sets bResponse back, for example menu_scr_Paint on an idle
	 * frame or action 8888 in main_scr_Paint.
	 */
	private void goLogo() {
		bResponse = false;
		current_scr = Cons.LOGO_SCR;
		action = Cons.NO_ACTION;
		myLogo = new Logo();
	}

	/**
	 * 游戏模块化相关
	 */
	private Logo myLogo;
	Main myMain;
	private Menu myMenu;
	private Set mySet;
	private Exit exit;
	private Guide myGuide;

	private void goMenu() {
		// 更换屏幕为菜单项目
		current_scr = Cons.MENU_SCR;
		action = Cons.NO_ACTION;
		myMenu = new Menu();
	}

	/**
	 * Called from onTouchEvent when the main screen returns 10. The menu is created before myMain
	 * is released and nulled, so any later use of myMain in the same touch must allow null.
	 */
	private void MaingoMenu() {
		// 更换屏幕为菜单项目
		current_scr = Cons.MENU_SCR;
		action = Cons.NO_ACTION;
		myMenu = new Menu();

		// 释放主显示项目
		if (myMain != null) {
			myMain.cleanRes();
		}
		myMain = null;
	}

	/**
	 * stopThread only sleeps the calling thread for 500 ms; it does not end the render loop. goSet
	 * runs from playGame inside a frame, so that frame stalls for half a second.
	 */
	private void goSet() {
		stopThread();
		bResponse = true;
		// 更换屏幕为设置项目
		current_scr = Cons.SET_SCR;
		action = Cons.NO_ACTION;
		mySet = new Set();
	}

	/**
	 * Main is built before Menu is released, so both exist briefly. Called from a menu touch or
	 * from playGame position 0.
	 */
	private void goMain() {
		// 更换屏幕为游戏主界面
		current_scr = Cons.MAIN_SCR;
		action = Cons.NO_ACTION;

		myMain = new Main();
		// 释放菜单项目
		if (myMenu != null) {
			myMenu.cleanRes();
			myMenu = null;
		}

	}

	private void goGuide() {
		stopThread();
		// 更换屏幕为游戏帮助界面
		current_scr = Cons.GUIDE_SCR;
		action = Cons.NO_ACTION;
		myGuide = new Guide();
	}

	private void goExit() {
		stopThread();
		// 更换屏幕为退出确认
		current_scr = Cons.EXIT_SCR;
		action = Cons.NO_ACTION;
		exit = new Exit();
	}

	/**
	 * Reached from guide_scr_Paint once myGuide.exit is 1. The guide is released before a new Menu
	 * is built, and the 500 ms sleep again runs on the render thread.
	 */
	private void backMenuFromGuide() {
		stopThread();
		if (myGuide != null) {
			myGuide.cleanRes();
			myGuide = null;
		}

		// 更换屏幕为菜单项目
		current_scr = Cons.MENU_SCR;
		action = Cons.NO_ACTION;
		myMenu = new Menu();
	}

	private void backMenuFromSet() {
		stopThread();
		if (mySet != null) {
			mySet.cleanRes();
			mySet = null;
		}
		// 更换屏幕为菜单项目
		current_scr = Cons.MENU_SCR;
		action = Cons.NO_ACTION;
		myMenu = new Menu();
	}

	/**
	 * 绘制相关方法
	 */
	// 游戏中所有屏幕绘制的方法
	protected void paint() {
		// Screens with empty cases draw nothing, so mS_Bitmap keeps whatever the previous screen
		// left in it, and that is what gets shown.
		switch (current_scr) {

		case Cons.MENU_SCR:
			menu_scr_Paint();
			break;

		case Cons.MODE_SCR:
			break;

		case Cons.GUIDE_SCR:

			guide_scr_Paint();

			break;

		case Cons.SET_SCR:
			set_scr_Paint();
			break;

		case Cons.STORY_SCR:
			story_scr_Paint();
			break;

		case Cons.HISTORY_SCR:

			break;

		case Cons.SUDOKU_SCR:

			break;

		case Cons.LEVEL_SCR:

			break;

		case Cons.LOGO_SCR:

			logo_scr_Paint();

			break;

		case Cons.SELECT_SCR:

			break;

		case Cons.MAIN_SCR:

			main_scr_Paint();
			break;

		case Cons.PAY_SCR:

			break;

		case Cons.ABOUT_SCR:
			about_scr_Paint();
			break;

		case Cons.SCORES_SCR:

			break;
		case Cons.EXIT_SCR:

			exit_scr_Paint();
			break;
		}

	}

	private void exit_scr_Paint() {
		// LEFT_SOFT_PRESSED kills the process and RIGHT_SOFT_PRESSED returns to the menu. goMenu
		// already resets action to NO_ACTION.
		switch (action) {
		case Cons.NO_ACTION:
			exit.showExit();
			break;
		case Cons.UP_PRESSED:
			break;
		case Cons.DOWN_PRESSED:
			break;
		case Cons.LEFT_SOFT_PRESSED:
			// Ends the process at once, without the confirm prompt that GameMIDlet.exitGame shows.
			exitGame();
			break;
		case Cons.RIGHT_SOFT_PRESSED:

			goMenu();
			action = Cons.NO_ACTION;
			break;
		}

	}

	/**
	 * Maps Android key codes to one pending action for the frame loop. Codes 1 and 2 are the soft
	 * keys and 19 to 23 the D-pad. Any other key, including back, goes to super and leaves keyHeld
	 * unset.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyHeld marks a held key, so one press gives one action.
		if (keyHeld) {
			return true;
		}
		switch (keyCode) {
		case Cons.LEFT_SOFT:
			action = Cons.LEFT_SOFT_PRESSED;
			break;
		case Cons.RIGHT_SOFT:
			action = Cons.RIGHT_SOFT_PRESSED;
			break;
		case Cons.ENTER:
			action = Cons.ENTER_PRESSED;
			break;
		case Cons.UP:
			action = Cons.UP_PRESSED;
			break;
		case Cons.DOWN:
			action = Cons.DOWN_PRESSED;
			break;
		case Cons.LEFT:
			action = Cons.LEFT_PRESSED;
			break;
		case Cons.RIGHT:
			action = Cons.RIGHT_PRESSED;
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		// Set only for mapped keys, so an unmapped key never blocks the next press.
		keyHeld = true;
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Any key release clears the lock, even a key other than the one held.
		keyHeld = false;
		return true;
	}

	boolean keyHeld;

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {

		// Converts view pixels into the 320x569 space the screens draw in.
		float _x = event.getX() / Ms_Sc_W;
		float _y = event.getY() / Ms_Sc_H;
		// While bResponse is false, every touch is dropped, though the event is still reported as
		// handled.
		if (bResponse == false) {

		} else {
			/* 游戏模块化 */
			if (current_scr == Cons.MENU_SCR) {
				// Every touch event, whether down, move or up, goes to the menu, and the screen
				// change below follows its return value.
				int rst = myMenu.menuOnTouchEvent(event);
				if (rst == myMenu._goGame) {
					myMenu.stopMusic();
					goMain();
				} else if (rst == myMenu._goCharts) {
					int zuigaofen = Pref.loadInt(GameMIDlet._con, "_score", 0);
					// An AlertDialog needs an Activity context, which is why these dialogs use
					// GameMIDlet._gm.
					AlertDialog.Builder builder = new AlertDialog.Builder(GameMIDlet._gm);
					builder.setTitle("游戏最高分");
					builder.setIcon(R.drawable.icon);
					builder.setMessage("最高分：" + zuigaofen);
					builder.setNegativeButton("取消", null);
					builder.show();
				} else if (rst == myMenu._goHelp) {
					AlertDialog.Builder builder = new AlertDialog.Builder(GameMIDlet._gm);
					builder.setTitle("游戏帮助");
					builder.setIcon(R.drawable.icon);
					builder.setMessage("利用手机重力感应，屁熊上升获得高分，碰到冻住道具时，快速晃动手机即可解冻，其余道具使用期待玩家来揭秘。");
					builder.setNegativeButton("取消", null);
					builder.show();

				} else if (rst == myMenu._goAbout) {
					AlertDialog.Builder builder = new AlertDialog.Builder(GameMIDlet._gm);
					builder.setTitle("关于游戏");
					builder.setIcon(R.drawable.icon);
					builder.setMessage("");
					builder.setNegativeButton("取消", null);
					builder.show();

				} else if (rst == myMenu._goExit) {
					SMS.gameExit();
				} else if (rst == myMenu._goMORE) {
					SMS.gameMore();
				}
			} else if (current_scr == Cons.MAIN_SCR) {

				// A result of 10 leaves the game for the menu.
				int rst = myMain.mainOnTouchEvent(event);
				if (rst == 10) {
					myMain.StopMusic();
					MaingoMenu();
				}
				// myMain can be null here because MaingoMenu may have just run. In state 5, a tap
				// inside closeButton, placed with its top-left at (270, 30), sets Pao_GameState to
				// 1. That tap then fails the state-5 check below.
				if (myMain != null && myMain.Pao_GameState == 5
						&& _x > 270
						&& _x < myMain.closeButton.getWidth() + 270
						&& _y > 30
						&& _y < myMain.closeButton.getHeight() + 30) {
					myMain.Pao_GameState = 1;
				}
			}

			/* 游戏模块化 */

			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:

				switch (current_scr) {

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

					// Only state 5 reacts to a press here.
					switch (myMain.Pao_GameState) {
					case 0:

						break;
					case 1:
						break;
					case 2:

						break;
					case 3:

						break;
					case 4:

						break;

					case 5:
						//弹出充值。
						if (_x > 175 && _x < 225) {
							// Ten 50-pixel rows from y 60 to 560, in the column x 175 to 225, map
							// to items 1 to 10. A touch exactly on a boundary such as y 110
							// matches no row. Example: on a 640x1138 view, a touch at (380, 270)
							// maps to (190, 135), which falls in the 110 to 160 row and calls
							// jifei(2).
							if (_y > 60 && _y < 110) {
								GameMIDlet._gm.jifei(1);
							} else if (_y > 110 && _y < 160) {
								GameMIDlet._gm.jifei(2);
							} else if (_y > 160 && _y < 210) {
								GameMIDlet._gm.jifei(3);
							} else if (_y > 210 && _y < 260) {
								GameMIDlet._gm.jifei(4);
							} else if (_y > 260 && _y < 310) {
								GameMIDlet._gm.jifei(5);
							} else if (_y > 310 && _y < 360) {
								GameMIDlet._gm.jifei(6);
							} else if (_y > 360 && _y < 410) {
								GameMIDlet._gm.jifei(7);
							} else if (_y > 410 && _y < 460) {
								GameMIDlet._gm.jifei(8);
							} else if (_y > 460 && _y < 510) {
								GameMIDlet._gm.jifei(9);
							} else if (_y > 510 && _y < 560) {
								GameMIDlet._gm.jifei(10);
							}
						}
						break;
					case 6:

						break;
					default:

						break;
					}
					break;
				case Cons.PAY_SCR:
					break;
				case Cons.ABOUT_SCR:
					break;
				case Cons.SCORES_SCR:
					break;
				case Cons.EXIT_SCR:

					break;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				switch (current_scr) {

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
				case Cons.EXIT_SCR:

					break;
				}

				break;
			case MotionEvent.ACTION_UP:
				switch (current_scr) {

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

					switch (myMain.Pao_GameState) {
					case 0:
						break;
					case 1:

						break;
					case 2:

						break;
					case 3:

						break;
					case 4:

						break;

					case 5:

						break;
					case 6:

						break;
					default:

						break;
					}

					break;
				case Cons.PAY_SCR:
					break;
				case Cons.ABOUT_SCR:
					break;
				case Cons.SCORES_SCR:
					break;
				case Cons.EXIT_SCR:

					break;
				}

				break;

			}

		}
		// Returning true keeps the rest of the gesture coming to this view, even when nothing
		// reacted.
		return true;

	}

	/* 1:线程开关 */
	private void startThread() {
		Thread t = new Thread(this);
		t.start();
	}

	//
	// 2:等待500毫秒
	//
	private void stopThread() {

		sleepThread(500);
	}

	// 3:休眠函数
	//
	private void sleepThread(int sleepTime) {
		try {
			Thread.sleep(sleepTime);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 4:线程的运行体
	@Override
	public void run() {
		long lastTime;
		long sTime;
		// Each pass draws one frame, then sleeps off the rest of sleepTime; the loop exits once
		// isLoop goes false.
		while (isLoop) {
			// 获取当前开始系统时间-----------------
			lastTime = System.currentTimeMillis();

			// counter runs from 1 to 255 and then wraps: at 256 the low eight bits are zero, so it
			// resets to 0.
			counter++;
			if ((counter & 255) == 0) {
				counter = 0;
			}

			// 更新屏幕----------------------

			modelViewControl();

			// 获取当前执行的系统实际耗时----------------
			sTime = (System.currentTimeMillis() - lastTime);
			// 数据处理过程当中，如果消耗的时间小于线程睡眠时间，则补足，如果大于线程睡眠时间，则不处理。
			if (sTime <= sleepTime) {
				try {
					// Example: a 20 ms frame sleeps 13 ms to fill the 33 ms period. A 40 ms frame
					// skips the sleep, and the lost time is not made up.
					Thread.sleep(sleepTime - sTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 游戏中所有界面绘制的方法
	// 主游戏屏幕界面
	private void main_scr_Paint() {
		// Each key action is applied once, drawn and reset to NO_ACTION, so one press moves one
		// step. The soft keys and Enter only redraw.
		switch (action) {
		case Cons.NO_ACTION:
			if (myMain != null)
				myMain.showMain();
			break;
		case Cons.UP_PRESSED:
		case Cons.DOWN_PRESSED:

		case Cons.LEFT_PRESSED:
		case Cons.RIGHT_PRESSED:
			myMain.move(action);
			myMain.showMain();
			action = Cons.NO_ACTION;
			break;
		case Cons.LEFT_SOFT_PRESSED:

			myMain.showMain();
			action = Cons.NO_ACTION;
			break;
		case Cons.RIGHT_SOFT_PRESSED:
			myMain.showMain();
			action = Cons.NO_ACTION;
			break;
		case Cons.ENTER_PRESSED:
			myMain.showMain();
			action = Cons.NO_ACTION;

			break;
		// 8888 turns touch back on and draws nothing this frame.
		case 8888:
			action = Cons.NO_ACTION;
			bResponse = true;
			break;
		}
	}

	private void logo_scr_Paint() {
		switch (action) {
		case Cons.NO_ACTION:

			myLogo.showLogo_Phoenix();

			break;
		case Cons.UP_PRESSED:
			break;
		case Cons.DOWN_PRESSED:
			break;
		case Cons.LEFT_PRESSED:

			break;
		case Cons.RIGHT_PRESSED:

			break;
		case Cons.ENTER_PRESSED:

			break;

		}
	}

	/**
	 * Both soft keys and Enter call moveItem. The exit flag is only checked on an idle frame, so a
	 * flag set by moveItem takes effect on the next frame.
	 */
	private void set_scr_Paint() {
		switch (action) {
		case Cons.NO_ACTION:

			mySet.showSet();

			if (mySet.exit == 1) {
				backMenuFromSet();
			}
			break;
		case Cons.LEFT_SOFT_PRESSED:

		case Cons.ENTER_PRESSED:

			mySet.moveItem();
			mySet.showSet();
			action = Cons.NO_ACTION;
			break;
		case Cons.RIGHT_SOFT_PRESSED:

			mySet.moveItem();
			mySet.showSet();
			action = Cons.NO_ACTION;
			break;

		}
	}

	private void guide_scr_Paint() {
		switch (action) {
		case Cons.NO_ACTION:
			myGuide.showGuide();
			if (myGuide.exit == 1) {
				backMenuFromGuide();
			}
			break;
		case Cons.UP_PRESSED:
			break;
		case Cons.DOWN_PRESSED:
			break;
		case Cons.LEFT_PRESSED:
			break;
		case Cons.RIGHT_PRESSED:
			break;
		case Cons.ENTER_PRESSED:
			myGuide.showGuide();
			// Closing waits a frame: the next idle frame sees exit 1 and returns to the menu.
			myGuide.exit = 1;
			action = Cons.NO_ACTION;
			break;

		}
	}

	private void story_scr_Paint() {
		switch (action) {
		case Cons.NO_ACTION:
			break;
		case Cons.UP_PRESSED:
			break;
		case Cons.DOWN_PRESSED:
			break;
		case Cons.LEFT_PRESSED:
			break;
		case Cons.RIGHT_PRESSED:
			break;
		case Cons.ENTER_PRESSED:
			break;
		}
	}

	private void about_scr_Paint() {
		switch (action) {
		case Cons.NO_ACTION:
			break;
		case Cons.UP_PRESSED:
			break;
		case Cons.DOWN_PRESSED:
			break;
		case Cons.LEFT_PRESSED:
			break;
		case Cons.RIGHT_PRESSED:
			break;
		case Cons.ENTER_PRESSED:
			break;
		}
	}

	// 主菜单屏幕界面
	private void menu_scr_Paint() {
		// Nothing is drawn until myMenu exists. Idle frames also turn touch back on.
		if (myMenu != null) {
			switch (action) {
			case Cons.NO_ACTION:
				bResponse = true;
				myMenu.showMenu();
				break;
			case Cons.UP_PRESSED:
			case Cons.DOWN_PRESSED:

				// Up and Down move the highlighted button once per press.
				myMenu.moveButton(action);
				myMenu.showMenu();
				action = Cons.NO_ACTION;
				break;
			case Cons.ENTER_PRESSED:
				myMenu.showMenu();
				// playGame opens the screen chosen by but_position.
				playGame();
				action = Cons.NO_ACTION;
				break;
			case 111:
				action = 112;

				break;

			}
		}
	}

	/**
	 * 关闭游戏
	 */
	private void exitGame() {
		// Kills the process directly, so lifecycle callbacks such as onDestroy do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private void playGame() {
		// Positions 3 and 5 open the same guide with pageIndex 0 or 1. Positions 1 and 2 do nothing.
		switch (myMenu.but_position) {
		case 0:
			goMain();
			break;

		case 2:
			break;

		case 3:
			Guide.pageIndex = 0;
			goGuide();
			break;

		case 4:
			goSet();
			break;

		case 5:
			Guide.pageIndex = 1;
			goGuide();
			break;
			
		case 6:
			goExit();
			break;
		}
	}

	// Synchronized with onTouchEvent, so a touch never swaps screens in the middle of a frame.
	private synchronized void modelViewControl() {
		// 获取canvas
		canvas = gSurfaceHolder.lockCanvas();
		// lockCanvas returns null while the surface is not ready, and such a frame is skipped
		// entirely.
		if (canvas != null) {
			// Order matters: the surface is cleared to black, the screens draw into mS_Bitmap, and
			// only then is the bitmap stretched onto the surface. This way each posted frame is
			// complete.
			canvas.translate(rollX, rollY);
			paint.setAntiAlias(true);
			// 背景清屏
			canvas.drawRGB(0, 0, 0);

			// 初始化宽高比自适应屏幕
			WindowsMaxMin();
			// 绘制
			paint();

			// 绘制到屏幕
			canvas.drawBitmap(mS_Bitmap, null, mS_RectF, null);
			// 释放canvas
			gSurfaceHolder.unlockCanvasAndPost(canvas);
		}

	}

	// 游戏托管句柄
	SurfaceHolder gSurfaceHolder = null;

	// 当视图被销毁时
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop finishes its current frame and the thread ends.
		isLoop = false;
	}

	// 当视图被创建时
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		isLoop = true;
		// A new render thread is started each time the surface is created.
		new Thread(this).start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

}
