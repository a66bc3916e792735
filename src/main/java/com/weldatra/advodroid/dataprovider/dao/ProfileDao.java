package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Single;

/**
 * The cached profile rows, one per user id.
 */
@Dao
public abstract class ProfileDao implements BaseDao<ProfileData> {

    /**
     * Emits null while no profile with this id is cached, and again on every change of the table.
     */
    @Query("SELECT * FROM profile WHERE id = :userId LIMIT 1")
    public abstract LiveData<ProfileData> getProfileInfo(String userId);

    /**
     * Fails with EmptyResultSetException when no profile with this id is cached.
     */
    @Query("SELECT * FROM profile WHERE id = :userId LIMIT 1")
    public abstract Single<ProfileData> getProfileInfoById(String userId);
}
