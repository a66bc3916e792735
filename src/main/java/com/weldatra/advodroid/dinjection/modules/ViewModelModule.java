/*
 * Adds each assistant screen ViewModel and the channel selection ViewModel into a Dagger
 * multibound map keyed by ViewModel class. Code that injects that map can then look up a ViewModel
 * by its class.
 */
package com.weldatra.advodroid.dinjection.modules;

import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.dinjection.ViewModelKey;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {

    /**
     * Each binding needs the concrete class to be constructible by Dagger. Its key must be unique,
     * because Dagger rejects duplicate map keys at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssistantLandingViewModel.class)
    abstract ViewModel assistantLandingViewModel(AssistantLandingViewModel assistantLandingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssistantDetailsViewModel.class)
    abstract ViewModel assistantDetailsViewModel(AssistantDetailsViewModel assistantDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssistantExploreViewModel.class)
    abstract ViewModel assistantExploreViewModel(AssistantExploreViewModel assistantExploreViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssistantSearchViewModel.class)
    abstract ViewModel assistantSearchViewModel(AssistantSearchViewModel assistantSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssistantInboxViewModel.class)
    abstract ViewModel assistantInboxViewModel(AssistantInboxViewModel assistantInboxViewModel);
    //------------------------- Channel selection View Model ------------------------------------

    @Binds
    @IntoMap
    @ViewModelKey(ChannelSelectionViewModel.class)
    abstract ViewModel channalSelectionViewModel(ChannelSelectionViewModel channelSelectionViewModel);
}
