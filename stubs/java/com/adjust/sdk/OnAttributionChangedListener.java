// Stand-in for the Adjust SDK 4.x attribution callback (see Adjust.java).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
