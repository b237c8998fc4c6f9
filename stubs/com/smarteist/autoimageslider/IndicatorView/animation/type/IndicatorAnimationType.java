/* Stand-in for the image slider library (no registry serves it): the value the app uses. */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
