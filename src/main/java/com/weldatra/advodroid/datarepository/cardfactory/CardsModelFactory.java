/*
 * Builds paging DataSource factories from database DAOs and turns their rows into card models,
 * either for the activity feed or for explore channel cards.
 */
package com.weldatra.advodroid.datarepository.cardfactory;

import androidx.paging.DataSource;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.explore.cards.datamodelInitializers.ExploreChannelCardModelInitializer;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import javax.inject.Inject;

public class CardsModelFactory {

    private final ApplicationDataBase database;

    @Inject
    public CardsModelFactory(ApplicationDataBase database) {
        this.database = database;
    }


    /**
     * mapByPage hands the converter each loaded page as a whole list, so
     * FeedModelConverter.convert works one page at a time and returns the converted list for that
     * page. filterType and channelId pass straight to the feeds query.
     */
    public DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String filterType, String channelId, FeedModelConverter modelConverter){


        return database.feedsDao()
                .getFeedsDataSource(filterType, channelId).mapByPage(modelConverter::convert);
    }


    public DataSource.Factory<Integer, ExploreChannelCardModel> getChannelsModelsFactory(String location) {

        // Profile and home channel ids are read once, when the factory is built, and the mapping
        // lambda captures them, so a factory created before a profile switch keeps the old values.
        String profileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        String programId = StateManager.getHomeChannelId(WeldaTraApplication.getInstance());

       // Every channel except the home channel is selected; programId holds the home channel id.
       return database.contentChannelDao().getChannelsFactory(programId)
                .map(input -> ExploreChannelCardModelInitializer.initialize(input, location, "", profileId));
    }
}
