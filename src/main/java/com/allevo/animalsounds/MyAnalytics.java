package com.allevo.animalsounds;

import android.app.Application;

import com.google.android.gms.a.c;
import com.google.android.gms.a.j;

import java.util.HashMap;

/**
 * Subclass of {@link Application} that provides shared objects for this app, such as
 * the analytics trackers.
 */
public class MyAnalytics extends Application {

    public static int launchCount = 0;

    HashMap<TrackerType, j> trackers = new HashMap<TrackerType, j>();

    /**
     * This is synchronized so concurrent callers get one tracker per type. Each tracker is created
     * on first request and then cached.
     */
    synchronized j getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            c analytics = c.a(this);
            j t = null;
            if (trackerType == TrackerType.APP_TRACKER) {
                t = analytics.a(R.xml.app_tracker);
            }
            else if (trackerType == TrackerType.GLOBAL_TRACKER) {
                t = analytics.a("YOUR_TRACKING_ID");
            }
            else {
                t = analytics.a(R.xml.ecommerce_tracker);
            }
            trackers.put(trackerType, t);
        }
        return trackers.get(trackerType);
    }
}
