/*
 * Keeps an in-memory, observable copy of the current user's profile, fed by the repository's
 * database LiveData. Refreshing or saving goes through the repository with Rx, and on success the
 * observer is reattached so the stored profile is posted into profileLiveData. Reads hand out
 * clones of the latest value. The convenience getters derive configuration lists and the role from
 * that clone, falling back to an empty list or the UNKNOWN role.
 */
package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.events.CacheUpdatedEvent
import com.weldatra.advodroid.userprofile.ProfileData

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@Singleton
class ProfileDataCacheManager @Inject constructor(
    private val mProfileRepository: ProfileRepository
) : CacheListener {

    /**
     * Repository LiveData currently observed; kept so its observer can be removed before a new one
     * is attached.
     */
    private var mDBLiveData: LiveData<ProfileData>? = null

    private val mProfileLiveData = MutableLiveData<ProfileData>()

    /**
     * Because we're caching the data in looks better to have non-mutable LiveData
     */
    val profileLiveData: LiveData<ProfileData>
        get() = mProfileLiveData

    /**
     * Holds the repository subscriptions; clearCache disposes them but leaves the last profile
     * value in place.
     */
    private val disposable = CompositeDisposable()

    /**
     * Loads the profile at construction only when the application already has a unique id;
     * otherwise nothing is loaded until refreshProfileCache or setProfileData runs.
     */
    init {
        if (!WeldaTraApplication.mUniqueId.isNullOrBlank()) {
            refreshProfileCache()
        }
    }

    fun initProfileObserver(userId: String?) {
        // Detaches the previous source first so repeated calls do not leave several observers
        // posting into the same cache.
        mDBLiveData?.removeObservers(ProcessLifecycleOwner.get())
        mDBLiveData = mProfileRepository.getProfileInfo(StateManager.getProfileId())
        // Observing with the process lifecycle ties updates to the app being in the foreground
        // rather than to one screen; postValue accepts emissions from any thread, and if several
        // arrive before the main thread runs only the last is delivered.
        mDBLiveData!!.observe(ProcessLifecycleOwner.get(), Observer {
            mProfileLiveData.postValue(it)
        })
    }

    /**
     * Designed to create a new profile data object to prevent the issue where we're
     * caching an object that has already been modified
     */
    val profileData: ProfileData?
        get() {
            var profile: ProfileData? = null
            try {
                // Returns a copy so callers can change it without altering the cached object; if
                // cloning throws one of the caught exceptions, it is logged and null is returned.
                profile =  mProfileLiveData.value?.clone() as ProfileData
            } catch (e: CloneNotSupportedException) {
                Timber.e("Clone Profile Exception")
            } catch (e: NullPointerException) {
                Timber.e("Profile not initialized yet")
            }
            return profile
        }

    fun setProfileData(profileData: ProfileData?) {
        // Uses equals, so a profile equal to the cached one causes no write and no event.
        if (profileData != mProfileLiveData.value) {
            disposable.add(mProfileRepository.updateProfileInfo(profileData)
                .subscribe({
                    // After a successful write the observer is reattached, then CacheUpdatedEvent
                    // is posted for the user profile cache; failures are only logged.
                    profileData?.let { initProfileObserver(it.id) }
                    EventBus.getDefault()
                        .post(CacheUpdatedEvent(Cache.CacheManagers.USER_PROFILE_CACHE_MANAGER))
                }, { t: Throwable? ->
                    Timber.e(t, "Profile update failed")
                }))
        }
    }

    /**
     * Updates profile information
     */
    fun refreshProfileCache() {
        val userId = StateManager.getProfileId()
        // Without a profile id there is nothing to fetch, so the call does nothing.
        if (StringUtils.isBlank(userId)) {
            return
        }

        // The repository fetches and stores the profile; only after that completes is the database
        // LiveData re-observed, so profileLiveData picks up the stored value.
        disposable.add(mProfileRepository.fetchProfileAndUpdateCache(userId)
            .subscribe({
                initProfileObserver(userId)
            },
                { t: Throwable? ->
                    Timber.e(t, "Profile fetch failed")
                }))
    }

    val createContentConfiguration: List<String>
        get() {
            // Each of these getters works on a fresh clone and returns an empty list when the
            // profile or its publishing configuration is missing.
            val profileData = profileData
            return profileData?.publishingConfiguration?.createContentConfig ?: ArrayList()
        }

    val editContentConfiguration: List<String>
        get() {
            val profileData = profileData
            return profileData?.publishingConfiguration?.editContentConfig ?: ArrayList()
        }

    val contributorChannels: List<String>
        get() {
            val profileData = profileData
            return profileData?.publishingConfiguration?.contributorChannels ?: ArrayList()
        }

    val contentSettingsConfiguration: List<String>
        get() {
            val profileData = profileData
            return profileData?.publishingConfiguration?.contentSettings ?: ArrayList()
        }

    val userRole: String
        get() {
            val profileData = profileData
            // Falls back to the UNKNOWN role type when no profile is cached or the cached one has
            // no role.
            return if (profileData != null && profileData.role != null) {
                profileData.role
            } else UserRoleConfigurationType.UNKNOWN.type
        }

    override fun clearCache() {
        disposable.clear()
    }
}
