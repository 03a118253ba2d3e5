// Stand-in for a Play services internal that y.java creates; nothing runs through it.
package com.google.android.gms.a;

class z {
}
