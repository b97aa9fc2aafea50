/*
 * Saves and reads string values by key in one private SharedPreferences file, which is fetched
 * again from the given Context on every call.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes strings in the SDK's one private preferences file.
 */
public class PreferenceUtil {

    private static final String PREFERENCES_NAME = "game_sdk_config";

    public static void put(String key, String value, Context context) {
        // apply() writes to disk in the background, but get() sees the new value at once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String get(String key, Context context, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
