package com.prisario.videomaker.util;

import android.content.Context;

/**
 * Screen size in pixels, from the display metrics.
 */
public final class DisplayUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
