/*
 * Reads the width and height in pixels and the density from the context's display metrics. Density
 * is the scale factor against 160 dpi, for example 2.0 on an xhdpi screen.
 */
package com.callavan;

import android.content.Context;

/** The display's size in pixels and its density. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static double getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
