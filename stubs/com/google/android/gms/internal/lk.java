// Stand-in for the Play services client events that ll.java handles; nothing runs through it.
package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.g;

import java.util.ArrayList;

final class lk {
    Client b;
    final ArrayList<g> c = new ArrayList<g>();

    interface Client {
        boolean o();

        boolean b();

        Bundle m();
    }
}
