/* Stand-in for the image slider library's SliderAnimations (not served by a registry): the value the app uses. */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
