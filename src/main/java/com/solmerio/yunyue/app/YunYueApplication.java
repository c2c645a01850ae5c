package com.solmerio.yunyue.app;

import android.content.Context;

import com.bumptech.glide.request.target.ViewTarget;
import com.danikula.videocache.HttpProxyCacheServer;
import com.solmerio.yunyue.DatabaseMigration;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.db.YYDataRealmModule;
import com.solmerio.yunyue.db.model.DBUser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import unnamed.SpManager;

/**
 * The app's Application: opens the local database (the app's models, migrated step by step to
 * schema version 3), registers the sign-in platforms, keeps the video cache proxy the player
 * streams through, and ends a session on logout.
 */
public class YunYueApplication extends CommonApplication {

    /**
     * The schema version DatabaseMigration leads to (its last step goes from 2 to 3).
     */
    private static final long SCHEMA_VERSION = 3L;

    private HttpProxyCacheServer proxy;

    static {
        // Views that keep their own tag (the comment strip's avatars) still load through Glide,
        // which then keeps its request under this id. Glide takes the id once per process.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRealm();
        ShareSDKManager.init(this);
    }

    private void initRealm() {
        Realm.init(this);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("yunyue.realm")
                .schemaVersion(SCHEMA_VERSION)
                .modules(new YYDataRealmModule())
                .migration(new DatabaseMigration())
                .build();
        Realm.setDefaultConfiguration(configuration);
    }

    /**
     * The proxy is made on first use and kept by the application.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        YunYueApplication app = (YunYueApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    /**
     * Ends the session on this phone: both tokens, the login flag, the user in memory and the
     * stored user. The last phone number stays, so the login screen can offer it again.
     */
    public static void logout() {
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", "");
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", "");
        SpManager.getInstance().commit("LOGIN_FLAG", false);
        UserSession.currentUser = null;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.delete(DBUser.class);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
