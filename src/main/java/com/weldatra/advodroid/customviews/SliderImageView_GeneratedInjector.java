/*
 * Declares the injection hook Hilt calls to fill a SliderImageView's fields.
 */
package com.weldatra.advodroid.customviews;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface SliderImageView_GeneratedInjector {
  void injectSliderImageView(SliderImageView sliderImageView);
}
