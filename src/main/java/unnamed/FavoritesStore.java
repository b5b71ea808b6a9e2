package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The favorites, kept as one JSON array string under one key of the app's preferences.
 */
public class FavoritesStore {
    private static final String KEY = "favorites";
    private final SharedPreferences preferences;

    public FavoritesStore(Context context) {
        preferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /**
     * The stored JSON, or "" when none is stored.
     */
    public String load() {
        return preferences.getString(KEY, "");
    }

    public void save(String json) {
        preferences.edit().putString(KEY, json).apply();
    }

    /**
     * Stores an empty list when nothing is stored yet.
     */
    public void attach(Activity activity) {
        if (!preferences.contains(KEY)) {
            save("[]");
        }
    }
}
