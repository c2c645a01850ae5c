package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.solmerio.yunyue.common.CommonApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SharedPreferences files of the application context (the default one when no name is
 * given). commit writes synchronously, so a value is stored when the call returns.
 */
public class SpManager {

    private static final String DEFAULT_NAME = "sp_name_yunyue";

    private static final Map<String, SpManager> instances = new HashMap<>();

    private final String name;

    private SpManager(String name) {
        this.name = name;
    }

    /**
     * Looked up on each use, so the file always belongs to the current application.
     */
    private SharedPreferences sp() {
        return CommonApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpManager getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SpManager getInstance(String name) {
        SpManager manager = instances.get(name);
        if (manager == null) {
            manager = new SpManager(name);
            instances.put(name, manager);
        }
        return manager;
    }

    public boolean commit(String key, String value) {
        return sp().edit().putString(key, value).commit();
    }

    public boolean commit(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
