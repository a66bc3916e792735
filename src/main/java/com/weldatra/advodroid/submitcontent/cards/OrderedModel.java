package com.weldatra.advodroid.submitcontent.cards;

/**
 * A card of the submissions list with a fixed place: lists sort ascending by this position.
 */
public interface OrderedModel {

    int getModelOrderPosition();
}
