package com.game.video;

/**
 * Build constants, as the Android build would generate them, plus HOST: the backend every request
 * goes to.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.game.video";
    public static final String CHANNEL = "official";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String HOST = "http://127.0.0.1:8360";
}
