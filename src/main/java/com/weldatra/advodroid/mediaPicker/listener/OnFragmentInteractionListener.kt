/*
 * Callbacks from a picker fragment to its host: a plain click and a crop request for a nullable
 * Item.
 */
package com.weldatra.advodroid.mediaPicker.listener

import com.weldatra.advodroid.mediaPicker.internal.entity.Item

interface OnFragmentInteractionListener {
    fun onClick()

    fun onCrop(item: Item?)
}
