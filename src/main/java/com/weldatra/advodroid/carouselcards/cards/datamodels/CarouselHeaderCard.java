package com.weldatra.advodroid.carouselcards.cards.datamodels;

import androidx.databinding.BaseObservable;

/**
 * Data-binding model of the header card that opens a carousel; the header shows no data.
 */
public class CarouselHeaderCard extends BaseObservable {
}
