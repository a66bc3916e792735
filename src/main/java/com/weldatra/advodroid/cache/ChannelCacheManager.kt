/*
 * Keeps an in-memory map of channels keyed by id, filled from the repository's LiveData rather
 * than from fetch results directly. The init block builds a mapped LiveData that drops the home
 * channel and the channel with id "0", and observes it for the life of the process. Each emission
 * replaces the map. A fetch is then triggered if the user is logged into programs. fetchChannels
 * only runs the repository request and callbacks, and new channels arrive through the observer.
 * clearCache cancels pending fetches and empties the current map until the next emission.
 */
package com.weldatra.advodroid.cache

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Transformations
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.datarepository.channels.ChannelRepository
import com.weldatra.advodroid.statemanagers.AppStateManger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages all the channels that are cached in the user session
 */
@Singleton
class ChannelCacheManager @Inject constructor(private val mChannelRepository: ChannelRepository) : CacheListener {

    /**
     * Assigned in initChannelsObserver, which init calls before anything reads it.
     */
    private lateinit var mChannelsLiveData: LiveData<MutableMap<String, ContentChannel>>

    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * A LinkedHashMap keeps the repository's channel order; the observer replaces the whole map
     * rather than merging into it.
     */
    private var mContentChannels: MutableMap<String, ContentChannel> = LinkedHashMap()

    private fun initChannelsObserver() {
        mChannelsLiveData = Transformations.map(mChannelRepository.channelsLiveData) {
            val tempChannels: MutableMap<String, ContentChannel> = LinkedHashMap()
            val context: Context = WeldaTraApplication.getInstance()
            // Read on every emission, so a changed home channel is filtered out at the next
            // update.
            val homeChannelId = StateManager.getHomeChannelId(context)
            it.forEach { channel: ContentChannel ->
                //  Skip the home channel and the channel with id "0"
                if (channel.id != homeChannelId && channel.id != "0") {
                    tempChannels[channel.id] = channel
                }
            }
            tempChannels
        }

        // Observed against the process lifecycle and never removed; LiveData.observe must run on
        // the main thread, so this class has to be constructed there.
        mChannelsLiveData.observe(ProcessLifecycleOwner.get(), Observer { channels: MutableMap<String, ContentChannel> -> mContentChannels = channels })
    }

    fun refreshChannelCache() {
        // When the user is not logged in, nothing is fetched and the current map stays as it is.
        if (AppStateManger.isCurrentlyLoggedIntoPrograms()) {
            fetchChannels(null, null)
        }
    }

    override fun clearCache() {
        // clear() disposes in-flight subscriptions but leaves the CompositeDisposable usable for
        // later fetches, unlike dispose().
        mCompositeDisposable.clear()
        mContentChannels.clear()
    }

    /**
     * A null id returns null without a map lookup.
     */
    @Synchronized
    fun getChannelForChannelId(channelId: String?): ContentChannel? {
        return if (channelId == null) {
            null
        } else mContentChannels!![channelId]

    }

    /**
     * Returns a live view of the current map's values; after the observer swaps in a new map, a
     * previously returned view still reflects the old one.
     */
    val allChannels: Collection<ContentChannel>
        get() = mContentChannels!!.values

    /**
     * The request runs on the io scheduler and the callbacks run on the main thread. Either action
     * may be null. The subscription is added so that clearCache can cancel it.
     */
    fun fetchChannels(successAction: Action?,
                      errorAction: Action?) {
        mCompositeDisposable.add(
                mChannelRepository.fetchChannels()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            successAction?.run()
                        }) {
                            errorAction?.run()
                        })
    }

    /**
     * Placed after the property declarations so that mCompositeDisposable and mContentChannels are
     * initialized before refreshChannelCache uses them.
     */
    init {
        initChannelsObserver()
        refreshChannelCache()
    }
}
