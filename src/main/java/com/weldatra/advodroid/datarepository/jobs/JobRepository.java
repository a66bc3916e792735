/*
 * Contract for reading and changing upload jobs: a live job list, asynchronous lookup by tag, and
 * insert and removal as Completables that report only success or failure.
 */
package com.weldatra.advodroid.datarepository.jobs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface JobRepository {

    LiveData<List<UploadContentJobModel>> getJobsLiveData();

    Maybe<UploadContentJobModel> getJob(String tag);

    Completable putJob(UploadContentJobModel uploadContentJobModel);

    Completable removeJob(String tag, String file);
}
