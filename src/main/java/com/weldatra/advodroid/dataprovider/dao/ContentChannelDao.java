package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.weldatra.advodroid.api.model.ContentChannel;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Each write here runs in its own transaction, except updateChannelsList, which runs everything in
 * one.
 */
@Dao
public abstract class ContentChannelDao implements BaseDao<ContentChannel>{

    @Query("DELETE FROM contentChannel")
    public abstract void clearTable();

    @Query("SELECT * FROM contentChannel WHERE _id = :channelId")
    public abstract ContentChannel getContentChannel(String channelId);

    /**
     * The channel must already be stored. The lookup result is used without a null check, so an
     * unknown id throws a NullPointerException.
     */
    public void setLastViewedFeedId(String chanelId, String feedItemId) {
        ContentChannel channel = getContentChannel(chanelId);
        channel.setLastViewedFeedItemId(feedItemId);
        update(channel);
    }

    /**
     * Has the same precondition as setLastViewedFeedId: the id must already be in the table.
     */
    public void setFollowStatus(String chanelId, boolean isFollowing) {
        ContentChannel channel = getContentChannel(chanelId);
        channel.setFollowingChannel(isFollowing);
        update(channel);
    }

    /**
     * The clear and the re-insert commit together, so readers never see the table empty between
     * them.
     */
    @Transaction
    public void updateChannelsList(List<ContentChannel> channels) {
        // The cached rows are read before clearing because the new-content flag is derived from
        // them.
        final List<ContentChannel> oldChannels = getChannels();
        clearTable();
        Observable.fromIterable(channels).blockingForEach(channel -> {
            if(oldChannels.isEmpty()) {
                // oldChannels is empty so this is the first time the list is cached
                // mark the new content flag if the lastContentPublishedAt date is not blank
                channel.setNewContent(StringUtils.isNotBlank(channel.getLastContentPublisedAt()));
            } else {
                // An empty Maybe makes blockingGet return null, which selects the first branch
                // below.
                ContentChannel channelForUpdate = Observable.fromIterable(oldChannels)
                    .filter(oldChannel -> StringUtils.equals(channel.getId(), oldChannel.getId()))
                    .firstElement().blockingGet();
                // Once true, the flag stays true. If the old flag is false, equal timestamps give
                // false and differing timestamps give true.
                channel.setNewContent((channelForUpdate == null)
                        // no cached data exists for this feed so check if we have new content.
                        ? StringUtils.isNotBlank(channel.getLastContentPublisedAt())
                        // cached data exists so we compare the last published at time to determine if we have new content
                        : (channelForUpdate.getNewContent() ||
                        !StringUtils.equals(channel.getLastContentPublisedAt(), channelForUpdate.getLastContentPublisedAt())));
            }
        });
        // Channels missing from the new list are not re-inserted, so they are dropped.
        insert(channels);
    }

    @Query("SELECT * FROM contentChannel WHERE _id != :homeChannelId")
    public abstract DataSource.Factory<Integer, ContentChannel> getChannelsFactory(String homeChannelId);

    @Query("SELECT * FROM contentChannel")
    public abstract List<ContentChannel> getChannels();

    @Query("SELECT * FROM contentChannel")
    public abstract LiveData<List<ContentChannel>> getChannelsLiveData();

    @Query("SELECT * FROM contentChannel WHERE _id = :channelId LIMIT 1")
    public abstract LiveData<ContentChannel> getChannelLiveData(String channelId);
}
