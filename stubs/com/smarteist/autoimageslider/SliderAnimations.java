/* Stand-in for the image slider library (no registry serves it): the value the app uses. */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
