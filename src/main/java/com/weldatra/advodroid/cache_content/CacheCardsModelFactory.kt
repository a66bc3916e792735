/*
 * Builds a paging data source factory over the cache database's feed rows, filtered by filter type
 * and list type, that turns each loaded page of feeds into card models.
 */
package com.weldatra.advodroid.cache_content

import androidx.paging.DataSource

import com.weldatra.advodroid.activityfeed.FeedModelConverter
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel
import com.weldatra.advodroid.cache.CacheApplicationDataBase

import javax.inject.Inject

class CacheCardsModelFactory @Inject constructor(private val mDatabase: CacheApplicationDataBase) {
    fun getCardsModelsFactory(filterType: String?, listType: String?, modelConverter: FeedModelConverter
    ): DataSource.Factory<Int, BaseCardModel> {
        val dao = mDatabase.feedsDao()!!
        // mapByPage passes each page's whole list to the converter in a single call.
        return dao.getContentDataSource(filterType, listType)
            .mapByPage { feed -> modelConverter.convert(feed) }
    }
}
