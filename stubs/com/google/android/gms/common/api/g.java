// Stand-in for the Play services connection callback that ll.java calls.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface g {
    void a(Bundle bundle);
}
