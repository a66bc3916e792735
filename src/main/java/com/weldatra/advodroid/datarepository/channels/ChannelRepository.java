/*
 * Declares the channel operations the app uses: reactive fetch, update and follow calls, LiveData
 * views of stored channels, a paging source for explore cards, and a synchronous follow setter.
 */
package com.weldatra.advodroid.datarepository.channels;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ChannelRepository {
    public Completable fetchChannels();
    public Completable updateChannel(ContentChannel contentChannel);
    public LiveData<ContentChannel> getChannelLiveData(String channelId);
    public Single<ContentChannel> fetchChannelById(String channelId);
    public Completable followChannel(ContentChannel contentChannel);
    /**
     * There are two follow overloads: one takes a whole channel object, the other takes only an id
     * and the new flag.
     */
    Completable followChannel(String channelId, boolean isFollowing);
    public LiveData<List<ContentChannel>> getChannelsLiveData();
    public DataSource.Factory<Integer, ExploreChannelCardModel> getChannelsModelsFactory(String location);

    void setFollowStatus(String channelId, boolean isFollowed);




}
