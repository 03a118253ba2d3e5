/*
 * Application subclass that creates analytics trackers on first request, one per TrackerType, and
 * caches them in a map. Every later request for the same type returns the same Tracker instance.
 */
package com.allevo.animalsounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Subclass of {@link Application} that provides shared objects for this app, such as
 * the analytics trackers.
 */
public class MyAnalytics extends Application {

    public static int launchCount = 0;

    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * Synchronized so two threads that both miss the cache cannot each build a tracker for the
     * same type, with one overwriting the other in the map.
     */
    synchronized Tracker getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = null;
            if (trackerType == TrackerType.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            }
            else if (trackerType == TrackerType.GLOBAL_TRACKER) {
                t = analytics.newTracker("YOUR_TRACKING_ID");
            }
            else {
                // Any type other than APP_TRACKER and GLOBAL_TRACKER lands here, including a null
                // key, which HashMap accepts.
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            trackers.put(trackerType, t);
        }
        return trackers.get(trackerType);
    }
}
