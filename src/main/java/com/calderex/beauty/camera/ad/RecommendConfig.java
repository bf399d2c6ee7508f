/*
 * Keeps the personalised-recommendation switch in a private preferences file behind static
 * methods. init must run first, because both accessors use the prefs field that it sets.
 */
package com.calderex.beauty.camera.ad;

import android.content.Context;
import android.content.SharedPreferences;

public class RecommendConfig {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        // The application context is used so the static field does not keep the calling activity
        // alive.
        prefs = context.getApplicationContext().getSharedPreferences("RecommendConfig", Context.MODE_PRIVATE);
    }

    // Personalised recommendation is on until the user switches it off.
    public static boolean isRecommendEnabled() {
        return prefs.getBoolean("recommend", true);
    }

    public static void setRecommendEnabled(boolean enabled) {
        prefs.edit().putBoolean("recommend", enabled).apply();
    }
}
