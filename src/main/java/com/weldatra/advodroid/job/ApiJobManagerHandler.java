/*
 * Builds the ApiJobManager off the calling thread and hands it out once it is ready. init starts
 * construction on a new RxJava thread and returns at once, and getApiJobManager blocks on a
 * one-shot latch until that thread has stored the manager. init must be called before
 * getApiJobManager, or the caller waits forever.
 */
package com.weldatra.advodroid.job;

import android.content.Context;

import com.weldatra.advodroid.cache.JobCacheManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class ApiJobManagerHandler {

    @Inject
    public ApiJobManagerHandler() {
    }

    /**
     * Starts at one and is released once by the construction callback; after that every await
     * returns immediately.
     */
    private CountDownLatch latch = new CountDownLatch(1);
    private ApiJobManager apiJobManager;

    public ApiJobManagerHandler init(Context context, JobCacheManager jobCacheManager) {
        Single.create(new SingleOnSubscribe<ApiJobManager>() {
            @Override
            public void subscribe(SingleEmitter<ApiJobManager> emitter) {
                ApiJobManager apiJobManager = new ApiJobManager(ApiJobManager.configureJobManager(context), jobCacheManager);
                emitter.onSuccess(apiJobManager);
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<ApiJobManager>() {
                    @Override
                    public void accept(ApiJobManager createdJobManager) {
                        apiJobManager = createdJobManager;
                        latch.countDown();
                    }
                });
        return this;
    }

    public ApiJobManager getApiJobManager() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return apiJobManager;
    }
}
