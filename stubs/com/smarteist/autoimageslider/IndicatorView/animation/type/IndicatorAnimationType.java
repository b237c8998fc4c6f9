/* Stand-in for the image slider library's IndicatorAnimationType (not served by a registry): the value the app uses. */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
