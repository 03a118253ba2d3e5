/*
 * Handler that delivers a queued onConnected callback on its looper. For message code 1, while
 * holding the lock on the collection lk.c, it checks that two status calls on lk.b both return
 * true and that the callback in the message is still in c. It then passes that callback the Bundle
 * from b.m(). Any other code is logged through Log.wtf.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

final class ll extends Handler {
    final lk a;

    public ll(lk lkVar, Looper looper) {
        super(looper);
        this.a = lkVar;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            synchronized (this.a.c) {
                // The membership test runs under the same lock, so a callback removed from c after
                // its message was posted is not called.
                if (this.a.b.o() && this.a.b.b() && this.a.c.contains(message.obj)) {
                    Bundle bundle = this.a.b.m();
                    ((GoogleApiClient.ConnectionCallbacks) message.obj).onConnected(bundle);
                }
            }
            // Return here, so a handled message never reaches the unknown-message log.
            return;
        }
        Log.wtf("GmsClientEvents", "Don't know how to handle this message.");
    }
}
