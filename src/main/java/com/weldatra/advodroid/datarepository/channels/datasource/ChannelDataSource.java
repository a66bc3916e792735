/*
 * Acts as the single entry point for channel data and splits the work between the local database
 * and the remote source. fetchChannels, fetchChannelById and setFollowingStatus return Singles
 * from the server, while the update methods, getChannelById and the LiveData getters act on the
 * database DAO. No method here writes server results to the database; callers such as the
 * repository do that.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelDataSource {
    private final ApplicationDataBase mDataBase;
    private final RemoteChannelDataSource mRemoteChannelDataSource;

    @Inject
    public ChannelDataSource(ApplicationDataBase applicationDataBase, RemoteChannelDataSource remoteChannelDataSource) {
        mDataBase = applicationDataBase;
        mRemoteChannelDataSource = remoteChannelDataSource;
    }

    public Single<List<ContentChannel>> fetchChannels(){
        return mRemoteChannelDataSource.fetchChannels();
    }

    public void updateChannel(ContentChannel contentChannel){
        // The single channel is wrapped in a one-element array to suit the DAO's array-based
        // update.
        this.mDataBase.contentChannelDao().update(new ContentChannel[]{contentChannel});
    }

    public void updateChannels(List<ContentChannel> contentChannels){
        this.mDataBase.contentChannelDao().updateChannelsList(contentChannels);
    }

    public LiveData<ContentChannel> getChannelLiveData(String id){
        return this.mDataBase.contentChannelDao().getChannelLiveData(id);
    }

    /**
     * Synchronous: the query runs on the calling thread and returns the row directly, not through
     * a Single.
     */
    public ContentChannel getChannelById(String channelId){
        return mDataBase.contentChannelDao()
                .getContentChannel(channelId);
    }

    public Single<ContentChannel> fetchChannelById(String channelId) {
        return mRemoteChannelDataSource.getChannelById(channelId);
    }

    public Single<ContentChannel> setFollowingStatus(ContentChannel channel) {
        return mRemoteChannelDataSource.setFollowingStatus(channel);
    }

    public LiveData<List<ContentChannel>> getChannelsLiveData(){
        return mDataBase.contentChannelDao().getChannelsLiveData();
    }

}
