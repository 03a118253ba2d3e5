// Stand-in for the Play services client events that ll.java handles; nothing runs through it.
package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

final class lk {
    Client b;
    final ArrayList<GoogleApiClient.ConnectionCallbacks> c =
            new ArrayList<GoogleApiClient.ConnectionCallbacks>();

    interface Client {
        boolean o();

        boolean b();

        Bundle m();
    }
}
