/*
 * Sets up app-wide services at startup. MultiDex is installed in attachBaseContext, which runs
 * before onCreate. onCreate then stores this object in a static field, initialises Analytics and
 * sets its section to APP, and gives Firebase the Android context. It also fetches a
 * FirebaseAnalytics handle and initialises the Tracker from a config built on this context.
 */
package anime.anistudio.animovie.activity;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.firebase.client.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Analytics;
import unnamed.Tracker;
import unnamed.TrackerConfig;

/**
 * Application subclass built on MultiDexApplication. It installs MultiDex once the base context
 * exists, then initialises analytics, Firebase and the tracker.
 */
public class Application extends MultiDexApplication {
    public static final String TAG = Application.class.getSimpleName();
    private static Application instance;
    private FirebaseAnalytics analytics;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes held in secondary dex
        // files can be loaded by everything that runs later.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Analytics.init(this);
        Analytics.getInstance().setSection(Analytics.Section.APP);
        Firebase.setAndroidContext(this);
        analytics = FirebaseAnalytics.getInstance(this);
        Tracker.getInstance().init(TrackerConfig.create(this));
    }

}
