/*
 * Builds its superclass ap from the given context and a new z instance.
 */
package com.google.android.gms.a;

import android.content.Context;

class y extends ap {

    public y(Context context) {
        super(context, new z());
    }
}
