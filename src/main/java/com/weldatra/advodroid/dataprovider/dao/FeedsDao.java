/*
 * Stores and serves cached feed rows of the feeds table, divided by program id and then by filter
 * type or channel id. Writers replace one slice of the cache by deleting it and inserting fresh
 * rows in a single transaction. Readers get paged sources ordered newest first by publishedAt.
 * Unless the caller passes a program id, the program a call touches is the current one, read from
 * the state managers at call time.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Dao
public abstract class FeedsDao implements BaseDao<Feed> {

    /**
     * Deletes the current program's rows for the channel and for the filter type, each only when
     * its argument is not blank, then inserts the new items. The transaction means observers see
     * either the old slice or the new one, never an empty gap. For example, a blank filterType
     * with channel c1 clears only c1's rows before the insert.
     */
    @Transaction
    public void insertAndClearCache(List<Feed> feedItems,String filterType,
                                           String contentChannel) {
        // Clear the data for the filters and channels
        if(StringUtils.isNotBlank(contentChannel)) {
            deleteChannelsFeeds(contentChannel, AppStateManger.getCurrentProgramId());
        }

        if(StringUtils.isNotBlank(filterType)) {
            deleteAllFeedByType(filterType, AppStateManger.getCurrentProgramId());
        }

        insert(feedItems);
    }

    @Query("SELECT * from feeds WHERE id = :feedId")
    public abstract LiveData<Feed> getFeedLiveData(String feedId);

    @Update
    public abstract void update(final Feed feed);

    /**
     * Sets the filter type on every stored row that shares the feed item id, across all programs.
     */
    @Query("Update feeds set filterType=:filterType where feedItemId = :feedItemId")
    public abstract void updateAllFeedByFeedItemId(String feedItemId, String filterType);

    @Query("select * from feeds where feedItemId = :feedItemId")
    public abstract List<Feed> getAllFeedByFeedItemId(String feedItemId);

    @Query("DELETE from feeds where filterType = :filterType and programId = :programId")
    public abstract void deleteAllFeedByType(String filterType, String programId);

    @Query("DELETE FROM feeds")
    public abstract void deleteAll(String programId);

    // Delete all data that is NOT for the given programId list
    @Query("DELETE from feeds where programId NOT IN (:programId)")
    public abstract void deleteFeedsNotInProgramIdList(List<String> programId);

    @Query("DELETE from feeds where filterType = :filterTypes and programId = :programId")
    public abstract void deleteCachedFeeds(String filterTypes, String programId);

    @Query("DELETE from feeds where channelId = :channelId and programId = :programId")
    public abstract void deleteChannelsFeeds(final String channelId, String programId);

    @Query("DELETE from feeds where channelId = :channelId")
    public abstract void deleteChannelsFeeds(final String channelId);

    @Query("DELETE from feeds where programId = :programId")
    public abstract void nukeTable(String programId);

    @Query("SELECT * FROM feeds where filterType= :filter and programId= :programId ORDER BY publishedAt DESC")
    public abstract DataSource.Factory<Integer, Feed> getFeedsForFilterDataSource(String filter, String programId);

    @Query("SELECT * FROM feeds where channelId= :channelId and programId= :programId ORDER BY publishedAt DESC")
    public abstract DataSource.Factory<Integer, Feed> getFeedsForChannelDataSource(String channelId, String programId);

    @Query("SELECT * FROM feeds where programId= :programId ORDER BY publishedAt DESC")
    public abstract DataSource.Factory<Integer, Feed> getFeeds(String programId);

    /**
     * Keeps only rows whose programId matches the given LIKE pattern and deletes all others.
     */
    @Query("DELETE FROM feeds where programId not like :programId")
    public abstract void deleteCachedFeedsForProgramId(String programId);

    @Query("DELETE FROM feeds")
    public abstract void deleteAllCachedFeeds();

    @Query("DELETE FROM feeds where id like :feedId")
    public abstract void deleteFeedById(String feedId);

    /**
     * A non-blank filter type wins over the channel id, so the channel query is used only when
     * filterType is null, empty or whitespace.
     */
    public DataSource.Factory<Integer, Feed> getFeedsDataSource(String filterType,
                                                                String channelId) {
        if (StringUtils.isNotBlank(filterType)) {
            return getFeedsForFilterDataSource(filterType, AppStateManger.getCurrentProgramId());
        } else {
            return getFeedsForChannelDataSource(channelId, AppStateManger.getCurrentProgramId());
        }
    }

    /**
     * Always pages by filter type: the given one when it is not blank, otherwise the fallback
     * lastRecentFeedsFilterType, within the program id from StateManager.
     */
    public DataSource.Factory<Integer, Feed> getContentDataSource(String filterType, String lastRecentFeedsFilterType) {
        if (StringUtils.isNotBlank(filterType)) {
            return getFeedsForFilterDataSource(filterType, StateManager.getProgramId());
        } else {
            return getFeedsForFilterDataSource(lastRecentFeedsFilterType, StateManager.getProgramId());
        }
    }
}
