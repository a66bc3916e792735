/*
 * Exposes stored upload jobs to callers, wrapping the blocking JobDataSource calls in RxJava types
 * that run on the io scheduler and deliver on the Android main thread. The job list is passed
 * through as LiveData unchanged, while lookup, insert and removal are deferred until something
 * subscribes.
 */
package com.weldatra.advodroid.datarepository.jobs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.util.FileUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobDataRepository implements JobRepository {

    private final JobDataSource mJobDataSource;

    @Inject
    public JobDataRepository(JobDataSource jobDataSource) {
        this.mJobDataSource = jobDataSource;
    }

    @Override
    public LiveData<List<UploadContentJobModel>> getJobsLiveData() {
        return mJobDataSource.getJobsLiveData();
    }

    @Override
    public Maybe<UploadContentJobModel> getJob(String tag) {
        // fromCallable defers the read until subscription; if the data source returns null, the
        // Maybe completes empty rather than signalling an error.
        return Maybe.fromCallable(() -> mJobDataSource.getJob(tag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable putJob(UploadContentJobModel uploadContentJobModel) {
        return Completable.fromAction(() -> mJobDataSource.putJob(uploadContentJobModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable removeJob(String tag, String file) {
        // The row is removed first, and the file reaches FileUtil.deleteIfTempFile only if that
        // removal did not throw.
        return Completable.fromAction(() -> {
            mJobDataSource.removeJob(tag);
            FileUtil.deleteIfTempFile(file);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
