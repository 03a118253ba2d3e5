// Stand-in for a Play services internal that y.java extends; nothing runs through it.
package com.google.android.gms.a;

import android.content.Context;

class ap {

    ap(Context context, z zVar) {
    }
}
