/*
 * Declares reads of stored assistant bootstrap data by type, as a value or as LiveData, and a save
 * routine that splits one bootstrap response into separate AssistantBootstrapEntity rows. Each row
 * is tagged with a BootstrapTypesEnum type and written through the insert inherited from BaseDao.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrapResponse;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrapSearch;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntity;

public abstract class AssistantBootstrapDao implements BaseDao<AssistantBootstrapEntity> {

    public abstract AssistantBootStrap getBootstrapData(String bootstrapType);

    public abstract LiveData<AssistantBootStrap> getBootstrapLiveData(String bootstrapType);

    /**
     * The landing row is always inserted. The four search rows and the quick-access row are
     * inserted only when getSearch() is non-null, so a response with quick access but no search
     * section stores only landing.
     */
    public void saveBootstrapData(AssistantBootStrapResponse bootStrapResponse) {
        insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.LANDING.getType(), bootStrapResponse.getLanding()));

        AssistantBootStrapSearch assistantBootStrapSearch = bootStrapResponse.getSearch();
        if (assistantBootStrapSearch != null) {
            insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.SEARCH_DEFAULT.getType(), assistantBootStrapSearch.getDefaultSearch()));
            insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.SEARCH_PEOPLE.getType(), assistantBootStrapSearch.getPeople()));
            insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.SEARCH_CHANNELS.getType(), assistantBootStrapSearch.getChannels()));
            insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.SEARCH_CONTENTS.getType(), assistantBootStrapSearch.getContents()));
            // Quick access is read from the top-level response, yet it is saved inside the search
            // null check.
            insert(new AssistantBootstrapEntity(AssistantBootstrapEntity.BootstrapTypesEnum.QUICK_ACCESS.getType(), bootStrapResponse.getQuickAccess()));
        }
    }
}
