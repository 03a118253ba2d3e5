// Stand-in for the analytics library's tracker.
package com.google.android.gms.a;

public class j {
}
