// Stand-in for the analytics library's entry point; there is no analytics service here, so reports go nowhere.
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;

public class c {
    private static c instance;

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** A tracker for a tracker config resource (res/xml). */
    public j a(int configResId) {
        return new j();
    }

    /** A tracker for a tracking id. */
    public j a(String trackingId) {
        return new j();
    }

    /** An activity's start report. */
    public void a(Activity activity) {
    }

    /** An activity's stop report. */
    public void b(Activity activity) {
    }
}
