/*
 * Binds the app's repository interfaces to their data-backed implementations and builds two Room
 * databases, a restriction handler and an app-wide CompositeDisposable, all scoped as singletons
 * of the owning component. The repository methods return the injected implementation as is, so
 * callers receive that same object under the interface type. The database methods need an Android
 * Context supplied by another module.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import androidx.room.Room;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.restrictions.RestrictionHandler;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Module
public class DataModule {

    /**
     * File name Room opens in the app's database directory for the persistent ApplicationDataBase.
     * Changing it makes the app start on a new, empty database file.
     */
    public static final String DATABASE_NAME = "room.db";

    @Provides
    @Singleton
    ProfileRepository provideProfileRepository(ProfileDataRepository profileDataRepository) {
        return profileDataRepository;
    }

    @Provides
    @Singleton
    AssistantRepository provideAssisntantRepository(AssistantDataRepository assistantDataRepository) {
        return assistantDataRepository;
    }

    @Provides
    @Singleton
    FeedRepository provideFeedRepository(FeedDataRepository feedsDataRepository) {
        return feedsDataRepository;
    }

    @Provides
    @Singleton
    FeedsActionRepository provideFeedsActionRepository(FeedRepository feedRepository) {
        // This return only compiles because FeedRepository is a subtype of FeedsActionRepository.
        // Both interface types therefore resolve to the same singleton feed repository object.
        return feedRepository;
    }

    @Provides
    @Singleton
    ChannelRepository provideChannelRepository(ChannelDataRepository channelDataRepository) {
        return channelDataRepository;
    }

    @Provides
    @Singleton
    JobRepository provideJobRepository(JobDataRepository jobDataRepository) {
        return jobDataRepository;
    }

    @Provides
    @Singleton
    ProgramsRepository provideProgramsRepository(ProgramsDataRepository programsDataRepository) {
        return programsDataRepository;
    }

    @Provides
    @Singleton
    ApplicationDataBase provideApplicationDB(Context context) {
        // When the stored schema version has no matching migration, Room drops and recreates the
        // tables instead of failing, so persisted rows are lost on such an upgrade.
        return Room.databaseBuilder(context,
                ApplicationDataBase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }


    @Provides
    @Singleton
    RestrictionHandler provideRestrictionHandler() {
        return new RestrictionHandler();
    }

    @Provides
    @Singleton
    CacheApplicationDataBase provideCacheDB(Context context) {
        // In-memory database: its contents exist only while the process lives, and it starts empty
        // on every launch.
        return Room.inMemoryDatabaseBuilder(context,
                CacheApplicationDataBase.class)
                .build();
    }

    @Provides
    @Singleton
    CompositeDisposable provideGlobalCompositeDisposable(){
        // One container shared across the component. Once it is disposed, RxJava disposes any
        // later additions immediately, so dispose() on it ends subscriptions app-wide.
        return new CompositeDisposable();
    }

}
