/*
 * Shared integer constants: the action values Controller's key handler sets and its paint methods
 * consume, the screen IDs that current_scr routes on, Android key codes and the logical screen
 * size. Action values and screen IDs overlap from 10 to 14. This works only because they are
 * compared against different fields.
 */
package com.evdalix.fkhz;

public class Cons {

	public static final short NO_ACTION = 0;
	/**
	 * LEFT_SOFT and RIGHT_SOFT are compared with raw key codes in onKeyDown, where 1 and 2 are
	 * Android's soft-left and soft-right keys, not action values.
	 */
	public static final short LEFT_SOFT = NO_ACTION + 1;
	public static final short RIGHT_SOFT = NO_ACTION + 2;
	/**
	 * HOR equals NO_ACTION, so the two cannot be told apart.
	 */
	public static final short HOR = NO_ACTION + 0;

	public static final short UP_PRESSED = NO_ACTION + 6;

	public static final short DOWN_PRESSED = NO_ACTION + 7;

	public static final short LEFT_PRESSED = NO_ACTION + 8;

	public static final short RIGHT_PRESSED = NO_ACTION + 9;

	public static final short LEFT_SOFT_PRESSED = NO_ACTION + 10;

	public static final short RIGHT_SOFT_PRESSED = NO_ACTION + 11;

	public static final short ENTER_PRESSED = NO_ACTION + 12;

	public static final short STAR_PRESSED = NO_ACTION + 13;

	public static final short JING_PRESSED = NO_ACTION + 14;

	/**
	 * Keypad actions start at 101, above every other action value.
	 */
	public static final short KEY_NUM1_PRESSED = 101;

	public static final short KEY_NUM2_PRESSED = 102;

	public static final short KEY_NUM3_PRESSED = 103;

	public static final short KEY_NUM4_PRESSED = 104;

	public static final short KEY_NUM5_PRESSED = 105;

	public static final short KEY_NUM6_PRESSED = 106;

	public static final short KEY_NUM7_PRESSED = 107;

	public static final short KEY_NUM8_PRESSED = 108;

	public static final short KEY_NUM9_PRESSED = 109;

	/**************************************** 屏幕ID值定义 ****************************************/

	public static final short MENU_SCR = 10;// 菜单

	/**
	 * Screen IDs run from 10 to 24 and are compared only with Controller.current_scr.
	 */
	public static final short MODE_SCR = 11;// 模式选择

	public static final short GUIDE_SCR = 12;// 游戏帮助

	public static final short SET_SCR = 13;// 设置界面

	public static final short STORY_SCR = 14;// 背景故事

	public static final short HISTORY_SCR = 15;// 历史榜

	public static final short SUDOKU_SCR = 16;// 数独

	public static final short LEVEL_SCR = 17;// 关卡选择

	public static final short LOGO_SCR = 18;// 启动

	public static final short SELECT_SCR = 19;// 选择界面

	public static final short MAIN_SCR = 20;// 游戏主界面

	public static final short PAY_SCR = 21;// 介绍页面

	public static final short ABOUT_SCR = 22;// 关于

	public static final short SCORES_SCR = 23;// 积分排行榜

	public static final short EXIT_SCR = 24;// 确认退出

	/**
	 * Unlike the other fields, these are not compile-time constants. They copy GameMIDlet's values
	 * once, when Cons is initialized, so they are 0 if that happens before set2D has run.
	 */
	public static final int SCR_W = GameMIDlet.screenWidth;

	public static final int SCR_H = GameMIDlet.screenHeight;

	// 方向键及确定键的按键码
	public final static short ENTER = 23;

	/**
	 * ENTER and these four match Android's D-pad key codes: 23 center, 22 right, 21 left, 19 up
	 * and 20 down.
	 */
	public final static short RIGHT = 22;

	public final static short LEFT = 21;

	public final static short UP = 19;

	public final static short DOWN = 20;
}
