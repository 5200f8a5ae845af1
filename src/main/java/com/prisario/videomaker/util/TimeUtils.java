package com.prisario.videomaker.util;

import android.text.format.DateUtils;

public final class TimeUtils {
    /**
     * Milliseconds as minutes and seconds: 65000 gives "01:05".
     */
    public static String formatTime(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }
}
