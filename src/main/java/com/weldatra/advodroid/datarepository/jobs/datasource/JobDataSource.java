/*
 * Thin adapter over the jobs DAO of ApplicationDataBase: each method fetches the DAO from the
 * database and forwards one call. It adds no threading of its own, and JobDataRepository moves the
 * blocking calls onto the io scheduler.
 */
package com.weldatra.advodroid.datarepository.jobs.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.model.UploadContentJobModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobDataSource {

    private final ApplicationDataBase mDataBase;

    @Inject
    public JobDataSource(ApplicationDataBase dataBase){
        this.mDataBase = dataBase;
    }

    public LiveData<List<UploadContentJobModel>> getJobsLiveData() {
        return mDataBase.jobsDao().getAllJobsLiveData();
    }

    /**
     * The repository passes its tag here as storyId, so jobs are looked up and removed by that one
     * string.
     */
    public UploadContentJobModel getJob(String storyId) {
        return mDataBase.jobsDao().getJob(storyId);
    }

    public void putJob(UploadContentJobModel uploadContentJobModel) {
        mDataBase.jobsDao().insert(uploadContentJobModel);
    }

    public void removeJob(String storyId) {
        mDataBase.jobsDao().removeJob(storyId);
    }
}
