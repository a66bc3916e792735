/*
 * Implements the channel repository by combining the channel data source with the card factory
 * used for paging. Remote fetches and follow requests go through ChannelDataSource to the server,
 * and their results are written into the local database that the LiveData getters observe. Follow
 * changes run on the IO scheduler and report on the main thread, but fetchChannels sets no
 * scheduler, so its caller chooses the thread.
 */
package com.weldatra.advodroid.datarepository.channels;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelDataRepository implements ChannelRepository {
    private final ChannelDataSource mChannelDataSource;
    private final CardsModelFactory mCardsModelFactory;


    @Inject
    public ChannelDataRepository(ChannelDataSource mChannelDataSource, CardsModelFactory cardsModelFactory) {
        this.mChannelDataSource = mChannelDataSource;
        mCardsModelFactory = cardsModelFactory;
    }

    @Override
    public DataSource.Factory<Integer, ExploreChannelCardModel> getChannelsModelsFactory(String location) {
        return mCardsModelFactory.getChannelsModelsFactory(location);
    }

    @Override
    public Completable fetchChannels() {
        // blockingGet waits for the remote call on the subscribing thread, so that thread is held
        // until the server answers. The local write happens only after the list arrives, and
        // completion is signalled after the write.
        return Completable.create(emitter -> {
            try {
                List<ContentChannel> contentChannels = mChannelDataSource.fetchChannels().blockingGet();
                if(contentChannels != null) {
                    mChannelDataSource.updateChannels(contentChannels);
                    emitter.onComplete();
                }
            } catch (Exception ex) {
                // The error is sent only while the subscriber is still attached, rather than to an
                // emitter that is already disposed.
                if(!emitter.isDisposed())
                emitter.onError(ex);
            }
        });
    }

    @Override
    public Completable updateChannel(ContentChannel contentChannel) {
        return Completable.fromAction(() -> mChannelDataSource.updateChannel(contentChannel));
    }

    @Override
    public LiveData<ContentChannel> getChannelLiveData(String channelId){
        return mChannelDataSource.getChannelLiveData(channelId);
    }


    @Override
    public Single<ContentChannel> fetchChannelById(String channelId) {
        // observeOn moves delivery of the result onto an IO thread, while the request itself
        // starts on whatever thread subscribes.
        return mChannelDataSource.fetchChannelById(channelId).observeOn(Schedulers.io());
    }

    @Override
    public Completable followChannel(ContentChannel channel) {
        // The server is told first. setFollowingStatus emits the same channel it was given, and
        // only that channel is then written locally, so a failed request throws out of blockingGet
        // and the database is never touched.
        return Completable.fromAction(() ->
                mChannelDataSource.updateChannel(mChannelDataSource.setFollowingStatus(channel).blockingGet())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    @Override
    public Completable followChannel(String chanelId, boolean isFollowed) {

        // This variant is local-only: no server request is made, and a missing channel reaches the
        // subscriber as NoSuchElementException through onError.
        return Completable.fromAction(() -> setFollowStatus(chanelId, isFollowed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    @Override
    public LiveData<List<ContentChannel>> getChannelsLiveData(){

        return mChannelDataSource.getChannelsLiveData();
    }




    @Override
    public void setFollowStatus(String channelId, boolean isFollowed) {

        // A synchronous database read. followChannel(String, boolean) calls this method on an IO
        // thread.
        ContentChannel channel = mChannelDataSource.getChannelById(channelId);

        if(channel == null){
            throw new NoSuchElementException();
        }

        channel.setFollowingChannel(isFollowed);
        int followerCount = channel.getFollowerCount();

        // The count moves by exactly one and the previous flag is not consulted: a channel with 10
        // followers is stored with 11 when followed and with 9 when unfollowed.
        if(isFollowed){
            followerCount++;
        }else{
            followerCount--;
        }

        channel.setFollowerCount(followerCount);
        mChannelDataSource.updateChannel(channel);
    }




}
