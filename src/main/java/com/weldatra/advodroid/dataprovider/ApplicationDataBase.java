/*
 * Room database base class whose abstract getters each hand out one DAO, with Room supplying the
 * implementations. Two cleanup methods wrap their deletes in an RxJava Completable on the io
 * scheduler and subscribe at once, so they return before any row is removed. Callers cannot rely
 * on the tables being empty when these methods return. The feed sync method instead runs its
 * delete on the calling thread.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.room.RoomDatabase;

import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDao;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;
import com.weldatra.advodroid.dataprovider.dao.StickersDao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class ApplicationDataBase extends RoomDatabase {

    /**
     * Clears all tables on a background thread.
     */
    public void clearDataBaseTables() {
        Completable.
            fromAction(() -> {
                // Empties every table Room manages for this database in one call.
                clearAllTables();
            })
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * to clear data base entry against program id
     */
    public void clearDataBaseEntryForProgramId(final String programId) {
        Completable
                .fromAction(() -> {
                    // Calls run in this order: jobs, poll button assets and content channels are
                    // cleared without a program filter, while the other five deletes are given
                    // programId. If one call throws, the ones after it do not run.
                    jobsDao().clearTable();
                    feedsDao().deleteCachedFeedsForProgramId(programId);
                    assistantBootstrapDaoRedux().clearBootstrapData(programId);
                    assistantActionsDaoRedux().clearBootstrapData(programId);
                    assistantDeeplinksDaoRedux().clearBootstrapData(programId);
                    pollButtonsAssetDao().clearTable();
                    contentChannelDao().clearTable();
                    stickersDao().deleteCachedStickers(programId);
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void synchronizeDataBaseFeeds(final List<String> programIdList) {
        // Runs synchronously on the caller's thread, unlike the two methods above, so under Room's
        // default rules it must not be called from the main thread.
        feedsDao().deleteFeedsNotInProgramIdList(programIdList);
    }

    public abstract ProfileDao profileDao();

    public abstract AssistantBootstrapDao assistantBootstrapDao();

    public abstract AssistantBootstrapDaoRedux assistantBootstrapDaoRedux();

    public abstract AssistantActionsDaoRedux assistantActionsDaoRedux();

    public abstract AssistantDeeplinksDaoRedux assistantDeeplinksDaoRedux();

    public abstract FeedsDao feedsDao();

    public abstract JobsDao jobsDao();

    public abstract PollButtonsAssetDao pollButtonsAssetDao();

    public abstract ContentChannelDao contentChannelDao();

    public abstract StickersDao stickersDao();
}
