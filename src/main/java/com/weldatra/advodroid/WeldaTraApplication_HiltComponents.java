/*
 * Declares the Dagger component tree that Hilt uses for the application. SingletonC is the root,
 * and each nested abstract class is a subcomponent with its own builder. Parentage is set by the
 * builder modules at the bottom: a component that installs, for example, ActivityCBuilderModule
 * becomes the parent of ActivityC and can hand out its builder. Following those modules,
 * SingletonC is the parent of ActivityRetainedC and ServiceC, ActivityRetainedC of ActivityC and
 * ViewModelC, ActivityC of FragmentC and ViewC, and FragmentC of ViewWithFragmentC. A class is
 * injected by the component whose interface list names its injector, so moving a name between
 * lists changes which bindings that class can see.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activity.AssetsLoadingActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.MainActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.SuperActivity_GeneratedInjector;
import com.weldatra.advodroid.activity.WelcomeActivity_GeneratedInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistant.AssistantContentActivity_GeneratedInjector;
import com.weldatra.advodroid.assistant.AssistantExploreActivity_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_GeneratedInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_GeneratedInjector;
import com.weldatra.advodroid.contentlists.ContentListActivity_GeneratedInjector;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_GeneratedInjector;
import com.weldatra.advodroid.customviews.SliderImageView_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity_GeneratedInjector;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_GeneratedInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_GeneratedInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_GeneratedInjector;
import com.weldatra.advodroid.dinjection.ProvideInjectionComponent;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.HiltWrapper_ContextModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.explore.ExploreActivity_GeneratedInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity_GeneratedInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity_GeneratedInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment_GeneratedInjector;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity_GeneratedInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_GeneratedInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_GeneratedInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_GeneratedInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_GeneratedInjector;
import com.weldatra.advodroid.note.NoteActivity_GeneratedInjector;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity_GeneratedInjector;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_GeneratedInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_GeneratedInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_GeneratedInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_GeneratedInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity_GeneratedInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment_GeneratedInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment_GeneratedInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component types; the private constructor keeps it from
 * being instantiated.
 */
public final class WeldaTraApplication_HiltComponents {
  private WeldaTraApplication_HiltComponents() {
  }

  /**
   * Innermost component, a child of FragmentC through ViewWithFragmentCBuilderModule; it installs
   * no modules and adds no injectors, so it offers only bindings inherited from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and every method it has is inherited from
     * ViewWithFragmentComponentBuilder, which is why the body is empty.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs ViewWithFragmentCBuilderModule, which makes ViewWithFragmentC its child. Each listed
   * injector interface adds that fragment's injection method to this component, so every field it
   * injects must be bound here or in an ancestor. FragmentEntryPoint and
   * ViewWithFragmentComponentBuilderEntryPoint let Hilt's fragment and view managers read the
   * view-model factories and the child builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FeedsFragment_GeneratedInjector, AssistantExploreFragment_GeneratedInjector, AssistantInboxFragment_GeneratedInjector, AssistantLandingFragment_GeneratedInjector, AssistantNotificationsFragment_GeneratedInjector, AssistantDetailsFragment_GeneratedInjector, AssistantServiceDetailsFragment_GeneratedInjector, AllCommandsFragment_GeneratedInjector, AssistantSearchFragment_GeneratedInjector, LikesListFragment_GeneratedInjector, ContentDeepLinkDialogFragment_GeneratedInjector, PasswordLoginIdentityFragment_GeneratedInjector, LoginRegistrationFragment_GeneratedInjector, MultitenantLoginRegistrationFragment_GeneratedInjector, PrimarySettingsFragment_GeneratedInjector, SubmissionStatsFragment_GeneratedInjector, BaseContentListFragment_GeneratedInjector, BottomSheetOverFlowMenu_GeneratedInjector, BottomSheetShareDialog_GeneratedInjector, UserProfileEditFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * As with the other builders, every method is inherited and Dagger supplies the
     * implementation.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC through ViewCBuilderModule, with no modules and no injector interfaces,
   * so it offers only bindings from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC through ViewModelCBuilderModule. It installs the BindsModule of
   * six view models, whose KeyModule counterparts sit in ActivityRetainedC, plus the view-model
   * factory module. ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads those bindings.
   * Keep the two lists in step: each of the six view models appears once in each.
   */
  @Subcomponent(
      modules = {
          AssistantDetailsViewModel_HiltModules.BindsModule.class,
          AssistantExploreViewModel_HiltModules.BindsModule.class,
          AssistantInboxViewModel_HiltModules.BindsModule.class,
          AssistantLandingViewModel_HiltModules.BindsModule.class,
          AssistantSearchViewModel_HiltModules.BindsModule.class,
          ChannelSelectionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The body is empty because all methods come from ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC through ActivityCBuilderModule, and the parent of FragmentC and
   * ViewC through the two builder modules it installs. Besides the activities, it injects
   * SliderImageView and DeeplinkHandler, so those two get activity-level bindings rather than
   * ViewC's. The entry-point interfaces let Hilt's activity, fragment and view managers fetch the
   * view-model factories and the child builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AssetsLoadingActivity_GeneratedInjector, CommentsWebViewActivity_GeneratedInjector, MainActivity_GeneratedInjector, SuperActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, AssistantContentActivity_GeneratedInjector, AssistantExploreActivity_GeneratedInjector, ChannelFeedActivity_GeneratedInjector, ContentListActivity_GeneratedInjector, SliderImageView_GeneratedInjector, DeepLinkingActivity_GeneratedInjector, DeeplinkHandler_GeneratedInjector, DeviceSessionGuardActivity_GeneratedInjector, ExploreActivity_GeneratedInjector, LoginBootStrapActivity_GeneratedInjector, LoginActivity_GeneratedInjector, AuthorizationActivity_GeneratedInjector, MultiTenantLoginActivity_GeneratedInjector, MultitenantProgamListActivity_GeneratedInjector, ProgramListActivity_GeneratedInjector, NoteActivity_GeneratedInjector, ActivityEditArticle_GeneratedInjector, SubmitContentActivity_GeneratedInjector, ChannelsSelectionActivity_GeneratedInjector, ShareIntentBlankActivity_GeneratedInjector, ConfirmIdentityActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, UserProfileEditActivity_GeneratedInjector, VideoPlayerActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The body is empty because all methods come from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A child of SingletonC through ActivityRetainedCBuilderModule, and the parent of both ActivityC
   * and ViewModelC, so an activity component and a view-model component created from the same
   * instance share its bindings. It carries the KeyModule of the six view models and the
   * retained-lifecycle module. Its entry points expose the ActivityC builder and the retained
   * lifecycle to Hilt's managers.
   */
  @Subcomponent(
      modules = {
          AssistantDetailsViewModel_HiltModules.KeyModule.class,
          AssistantExploreViewModel_HiltModules.KeyModule.class,
          AssistantInboxViewModel_HiltModules.KeyModule.class,
          AssistantLandingViewModel_HiltModules.KeyModule.class,
          AssistantSearchViewModel_HiltModules.KeyModule.class,
          ChannelSelectionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The body is empty because all methods come from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC through ServiceCBuilderModule. It installs nothing of its own and adds
   * no injection methods, so it offers only SingletonC's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The body is empty because all methods come from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AssistantModule.class,
          DataModule.class,
          HiltWrapper_ContextModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          UIModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements WeldaTraApplication_GeneratedInjector, ProvideInjectionComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module (here FragmentC) and makes its Builder injectable there.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of ActivityC.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder are served by FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC a child of ActivityC.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Requests for ViewComponentBuilder are served by ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC sees the retained scope's bindings, including
   * the view-model keys.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder are served by ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC a child of ActivityRetainedC.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Requests for ActivityComponentBuilder are served by ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder are served by ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = WeldaTraApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Requests for ServiceComponentBuilder are served by ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
