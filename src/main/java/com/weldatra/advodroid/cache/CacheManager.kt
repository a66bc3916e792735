/*
 * Gathers the per-area cache managers behind one injected singleton and forwards reads and writes
 * to them, returning defaults when an optional manager is null. The init block registers the
 * profile, channel and assistant managers as cache listeners so that clearAllCaches can reset them
 * together. It also publishes the object to the companion's instance field so that static callers
 * can reach it. invalidateCaches first clears every listener and then asks the profile and channel
 * managers to reload. The companion methods need a CacheManager to have been built first.
 */
package com.weldatra.advodroid.cache

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.userprofile.ProfileData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Central point of the cache
 * Stores all the data that needs to be cached
 */
@Singleton
class CacheManager @Inject constructor(profileDataCacheManager: ProfileDataCacheManager?, channelManager: ChannelCacheManager?, jobCacheManager: JobCacheManager, eventCache: EventCache, assistantDataCacheManager: AssistantDataCacheManager) : Cache, LifecycleObserver {

    /**
     * Optional, so every profile accessor below uses safe calls and falls back to an empty list,
     * the UNKNOWN role or a new MutableLiveData.
     */
    private val mProfileDataCacheManager: ProfileDataCacheManager?
    private val mChannelManager: ChannelCacheManager?
    val assistantDatacacheManager: AssistantDataCacheManager
    val jobCacheManager: JobCacheManager
    /**
     * Returns the same object as assistantDatacacheManager; both names reach one injected
     * instance.
     */
    val assistantDataCacheManager: AssistantDataCacheManager
        get() = assistantDatacacheManager

    /**
     * Built here with no arguments rather than injected, so each CacheManager owns its own
     * instance.
     */
    val visibleCacheManager: VisibleCacheManager
    /**
     * Always assigned a new UserDataCacheManager in init; the safe calls in the user-data
     * accessors follow its nullable type.
     */
    val userDataCacheManager: UserDataCacheManager?
    private val mCacheListenerList = ArrayList<CacheListener?>()
    private val eventCache: EventCache

    init {
        this.eventCache = eventCache
        mProfileDataCacheManager = profileDataCacheManager
        // A null manager can be added to the list here; clearAllCaches skips null entries.
        mCacheListenerList.add(profileDataCacheManager)
        userDataCacheManager = UserDataCacheManager()
        mChannelManager = channelManager
        mCacheListenerList.add(mChannelManager)
        visibleCacheManager = VisibleCacheManager()
        this.jobCacheManager= jobCacheManager
        assistantDatacacheManager= assistantDataCacheManager
        mCacheListenerList.add(assistantDataCacheManager)
        // Set as the last step, so the companion methods see a CacheManager whose fields are all
        // assigned.
        instance = this
    }
    /**
     * Returns false when there is no channel manager or no cached channel for the id, which
     * includes a null id because the lookup returns null for it.
     */
    override fun isFollowingChannel(channelId: String?): Boolean {
        if (mChannelManager == null) {
            return false
        }
        var isFollowing = false
        if (mChannelManager.getChannelForChannelId(channelId) != null) {
            val channel = mChannelManager.getChannelForChannelId(channelId)
            isFollowing = channel!!.getIsFollowingChannel()
        }
        return isFollowing
    }

    fun getChannelById(channelId: String?): ContentChannel? {
        return mChannelManager?.getChannelForChannelId(channelId)

    }

    /**
     * Returns an empty string in the same cases where isFollowingChannel returns false.
     */
    override fun getChannelName(channelId: String?): String{
        if (mChannelManager == null) {
            return ""
        }
        var channelName=""
        if (mChannelManager.getChannelForChannelId(channelId) != null) {
            val channel = mChannelManager.getChannelForChannelId(channelId)
            channelName=channel!!.getName()
        }
        return channelName
    }

    /*UserDataCache Implementation*/
    fun getRestoreFeedId(): String? {
        return userDataCacheManager?.restoreFeedId
    }

    fun setRestoreFeedId(value: String?) {
        userDataCacheManager?.restoreFeedId = value
    }

    fun getDeferredDeeplink(): String? {
        return userDataCacheManager?.deferredDeeplink
    }

    fun setDeferredDeeplink(value: String?) {
        userDataCacheManager?.deferredDeeplink = value
    }

    fun getShowProgramSwitchSnackbar(): Boolean {
        return userDataCacheManager?.getShowProgramSwitchSnackbar() ?: false
    }

    fun setShowProgramSwitchSnackbar(value: Boolean) {
        userDataCacheManager?.setShowProgramSwitchSnackbar(value)

    }

    fun getShareableExtra(): Bundle? {
        return userDataCacheManager?.shareableExtra
    }

    fun setShareableExtra(shareableExtra: Bundle?, type: String?) {
        userDataCacheManager?.setShareableExtra(shareableExtra, type)
    }

    fun clearShareableExtra() {
        userDataCacheManager?.clearShareableExtra()
    }
    /*End UserDataCache Implementation*/

    /*ProfileDataCache Implementation*/
    fun getProfileData(): ProfileData? {
        return mProfileDataCacheManager?.profileData
    }

    fun setProfileData(profileData: ProfileData?) {
        mProfileDataCacheManager?.setProfileData(profileData)
    }

    /**
     * These getters each return a fresh empty ArrayList when the profile manager is absent or its
     * list is null.
     */
    fun getContentCreateConfiguration(): List<String> {
        return mProfileDataCacheManager?.createContentConfiguration ?: ArrayList()
    }

    fun getContentEditConfiguration(): List<String> {
        return mProfileDataCacheManager?.editContentConfiguration ?: ArrayList()
    }

    fun getContributorChannels(): List<String> {
        return mProfileDataCacheManager?.contributorChannels ?: ArrayList()
    }

    fun getContentSettingConfiguration(): List<String> {
        return mProfileDataCacheManager?.contentSettingsConfiguration ?: ArrayList()
    }

    /**
     * The elvis fallback also applies when the manager exists but its userRole is null.
     */
    fun getUserRole(): String? {
        return mProfileDataCacheManager?.userRole ?: UserRoleConfigurationType.UNKNOWN.type
    }

    /**
     * Without a profile manager, callers get a new MutableLiveData that holds no value.
     */
    fun getProfileLiveData(): LiveData<ProfileData>? {
        return mProfileDataCacheManager?.profileLiveData ?: MutableLiveData()
    }

    fun refreshCachedProfile() {
        mProfileDataCacheManager?.refreshProfileCache()
    }

    /**
     * Same effect as setProfileData.
     */
    fun updateUserProfile(profile: ProfileData?) {
        mProfileDataCacheManager?.setProfileData(profile)
    }
    /*End ProfileData Cache implementation*/

    fun eventCache(): EventCache {
        return eventCache
    }

    /*ChannelCache Implementation*/
    fun updateChannelCache() {
        mChannelManager?.refreshChannelCache()
    }

    /**
     * Clearing must come before the refreshes: ChannelCacheManager.clearCache clears its pending
     * subscriptions, so clearing afterwards would drop the channel fetch that was just started.
     */
    private fun invalidateCaches() {
        clearAllCaches()
        refreshCachedProfile()
        updateChannelCache()
    }

    /**
     * Returns an empty list when there is no channel manager.
     */
    fun getAllChannels(): Collection<ContentChannel?>? {
        return mChannelManager?.allChannels ?: emptyList()
    }
    /*End ChannelCache Implementation*/

    private fun clearAllCaches() {
        // Visits listeners in registration order: profile, channel, assistant.
        for (cacheListener in mCacheListenerList) {
            if (cacheListener != null) {
                cacheListener.clearCache()
            }
        }
    }

    /**
     * The assistant manager is injected as non-null, so this needs no fallback.
     */
    fun getAssistantCacheUpdateLiveData(): LiveData<Boolean>{
        return assistantDatacacheManager.assistantCacheUpdateLiveData
    }


    companion object {
        /**
         * Reading this before any CacheManager is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CacheManager

        @JvmStatic
        fun clearAllCache(){
            // Empties the caches without starting any reload, unlike invalidateCache.
            instance.clearAllCaches()
        }

        @JvmStatic
        fun invalidateCache() {
            instance.invalidateCaches()
        }
    }
}
