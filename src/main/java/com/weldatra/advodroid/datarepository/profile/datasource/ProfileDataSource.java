/*
 * Keeps one user's profile in two places, the app database's profile DAO and a remote source. It
 * reads the profile from the local store, either as LiveData or as a Single. A remote fetch can be
 * chained into a local write so the cached copy follows the server. The write and the combined
 * fetch run on the io scheduler and deliver on the Android main thread.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ProfileDataSource {
    private final ApplicationDataBase database;
    private final RemoteProfileDataSource remoteProfileDataSource;

    @Inject
    public ProfileDataSource(ApplicationDataBase applicationDataBase, RemoteProfileDataSource remoteProfileDataSource) {
        this.database = applicationDataBase;
        this.remoteProfileDataSource = remoteProfileDataSource;
    }

    /**
     * Returns the DAO's LiveData as it is; no scheduler is applied here.
     */
    public LiveData<ProfileData> getProfileInfo(String userIdEq) {
        return database.profileDao().getProfileInfo(userIdEq);
    }

    public Completable insertOrUpdateProfile(ProfileData profileData){
        // The insert is deferred until subscription, so nothing is written unless the caller
        // subscribes; failures are logged and then still passed to the subscriber.
        return Completable.fromAction(() -> database.profileDao().insert(profileData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Timber.e("Profile insertOrUpdate Failed : %s", throwable.getMessage()));
    }
    public Completable fetchProfileAndUpdateCache(String userId) {
        // Completes once the remote fetch succeeds. The cache write starts in doAfterSuccess as
        // its own subscription, so completion does not wait for the insert, and an insert error is
        // only logged by insertOrUpdateProfile. A fetch error fails this Completable.
        return Completable.fromSingle(fetchProfile(userId).doAfterSuccess(profileData ->
                                insertOrUpdateProfile(profileData).subscribe()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Single<ProfileData> fetchProfile(String userId) {
        // Logs and passes on remote errors, including the NoSuchElementException raised when the
        // server returns no profile.
        return remoteProfileDataSource.fetchUserProfile(userId)
                .doOnError(throwable -> Timber.e("Fetching profile error : %s", throwable.getMessage()));
    }
    public Single<ProfileData> getProfileInfoById(String userId){
        // Only subscribeOn is set, so unlike the other Rx methods here the result arrives on an io
        // thread unless the caller adds observeOn.
        return database.profileDao().getProfileInfoById(userId).subscribeOn(Schedulers.io());
    }

}
