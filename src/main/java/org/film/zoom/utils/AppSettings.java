/*
 * Wraps the private app_settings SharedPreferences. setString applies the change in memory at once
 * and writes it to disk in the background. getString returns null for a missing key.
 */
package org.film.zoom.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
