/* Stand-in for libmegjb.so, the native library of the carrier billing SDK, which can't be had here.
 * CmgameApplication loads it with System.loadLibrary("megjb"); it holds nothing. */
