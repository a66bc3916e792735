/*
 * Callbacks a loading manager uses to report items, errors and progress.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

interface ItemsLoadListener<T> {

    fun onItemsLoaded(item: T)

    fun onLoadError(errorMessage: String)

    fun displayProgress()

}
