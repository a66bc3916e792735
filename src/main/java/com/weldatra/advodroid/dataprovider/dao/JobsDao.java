/*
 * Declares the reads and deletes for the jobs table of upload content jobs, which are looked up
 * and removed by their tag, while inserts and updates come from BaseDao.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.weldatra.advodroid.model.UploadContentJobModel;

import java.util.List;

@Dao
public abstract class JobsDao implements BaseDao<UploadContentJobModel> {

    @Query("DELETE FROM jobs WHERE tag=:tag")
    public abstract void removeJob(String tag);

    @Query("DELETE FROM jobs")
    public abstract void clearTable();

    @Query("SELECT * FROM jobs")
    public abstract LiveData<List<UploadContentJobModel>> getAllJobsLiveData();

    /**
     * Returns null when no row has the tag.
     */
    @Query("SELECT * FROM jobs WHERE tag =:tag LIMIT 1")
    public abstract UploadContentJobModel getJob(String tag);
}
