/*
 * Names the kinds of analytics tracker; Starter requests APP_TRACKER.
 */
package com.allevo.animalsounds;

public enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
