/*
 * Inflates each layout listed in LAYOUTS through DataBindingUtil inside a themed
 * AppCompatActivity. It checks that the binding has the exact generated Impl class, and that every
 * public view or nested-binding field declared on its parent binding class is set. A second test
 * inflates the shared feeds layout through its binding's static inflate with a parent and attaches
 * it. The layouts need the app theme, so both tests set AppTheme on the activity before create.
 */
package com.weldatra.advodroid.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.StandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Each layout of part A inflates through DataBindingUtil into its binding, with every view field found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class LayoutsATest {

    /**
     * Each row pairs a layout resource with the exact binding class it must produce. Some classes
     * follow the layout's file name and others end in ViewModelImpl, so a row goes wrong if that
     * class changes.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_article_editing, ArticleEditingViewModelImpl.class},
        {R.layout.activity_channel_feeds, ChannelActivityViewModelImpl.class},
        {R.layout.activity_confirm_identity, ConfirmIdentityViewModelImpl.class},
        {R.layout.activity_content_list, ContentListActivityViewBindingImpl.class},
        {R.layout.activity_explore, ExploreActivityBindingImpl.class},
        {R.layout.activity_feed_webview, FeedWebViewViewModelImpl.class},
        {R.layout.activity_main_bottom_nav, BottomNavigationActivityViewModelImpl.class},
        {R.layout.activity_submit_content, SubmitContentNewViewModelImpl.class},
        {R.layout.alert_privacy, PrivacyPolicyDialogViewModelImpl.class},
        {R.layout.all_commands_fragment_layout, AllCommandsFragmentLayoutBindingImpl.class},
        {R.layout.article_attribution_section, ArticleAttributionSectionBindingImpl.class},
        {R.layout.article_bubble_text_section, ArticleBubbleTextSectionBindingImpl.class},
        {R.layout.article_card, ArticleCardViewModelImpl.class},
        {R.layout.article_card_portrait, ArticleCardPortraitViewModelImpl.class},
        {R.layout.article_card_square, ArticleCardSquareViewModelImpl.class},
        {R.layout.article_message_card, ArticleMessageCardViewModelImpl.class},
        {R.layout.article_note_card, ArticleNoteCardViewModelImpl.class},
        {R.layout.article_text_section, ArticleTextSectionBindingImpl.class},
        {R.layout.article_video_card, VideoCardViewModelImpl.class},
        {R.layout.assistant_card_title_view, AssistantCardTitleBindingImpl.class},
        {R.layout.assistant_command_auto_complete_item, AssistantAutoCompleteItemImpl.class},
        {R.layout.assistant_command_item_view, AssistantCommandsCardItemViewBindingImpl.class},
        {R.layout.assistant_commands_item_layout, AssistantCommandsItemLayoutBindingImpl.class},
        {R.layout.assistant_content_screen_commands_layout_item, AssistantContentScreenCommandsLayoutItemBindingImpl.class},
        {R.layout.assistant_content_screen_resorces_layout_item, AssistantContentScreenResorcesLayoutItemBindingImpl.class},
        {R.layout.assistant_details_fragment, AssistantDetailsFragmentViewModelImpl.class},
        {R.layout.assistant_discover_item_view, AssistantDiscoverItemViewBindingImpl.class},
        {R.layout.assistant_explore_fragment, AssistantExploreFragmentBindingImpl.class},
        {R.layout.assistant_inbox_fragment_layout, AssistantInboxFragmentLayoutBindingImpl.class},
        {R.layout.assistant_landing_card_app, AssistantLandingCardAppBindingImpl.class},
        {R.layout.assistant_landing_card_apps, AssistantLandingCardAppsBindingImpl.class},
        {R.layout.assistant_landing_card_empty_state, AssistantLandingCardEmptyStateViewBindingImpl.class},
        {R.layout.assistant_landing_card_inbox, AssistantLandingCardInboxBindingImpl.class},
        {R.layout.assistant_landing_card_notifications, AssistantLandingCardNotificationsBindingImpl.class},
        {R.layout.assistant_landing_card_quick_actions, AssistantLandingCardQuickActionsBindingImpl.class},
        {R.layout.assistant_landing_card_recommended_commands, AssistantLandingCardRecommendedCommandsBindingImpl.class},
        {R.layout.assistant_landing_card_services, AssistantServicesCardBindingImpl.class},
        {R.layout.assistant_landing_card_todos, AssistantLandingCardTodosBindingImpl.class},
        {R.layout.assistant_landing_empty_state, AssistantLandingEmptyStateViewBindingImpl.class},
        {R.layout.assistant_landing_fragment, AssistantLandingFragmentBindingImpl.class},
        {R.layout.assistant_landing_fragment_redux, AssistantFragmentViewModelReduxImpl.class},
        {R.layout.assistant_landing_header, AssistantLandingHeaderBindingImpl.class},
        {R.layout.assistant_landing_item_apps, AssistantLandingItemAppsBindingImpl.class},
        {R.layout.assistant_landing_item_inbox, AssistantLandingItemInboxBindingImpl.class},
        {R.layout.assistant_landing_item_services, AssistantLandingItemServicesBindingImpl.class},
        {R.layout.assistant_landing_item_todos, AssistantTodosItemBindingImpl.class},
        {R.layout.assistant_last_searches, AssistantLastSearchesViewModelImpl.class},
        {R.layout.assistant_notifications_fragment, AssistantNotificationsFragmentBindingImpl.class},
        {R.layout.assistant_poll, AssistantPollBindingImpl.class},
        {R.layout.assistant_poll_button, AssistantPollButtonBindingImpl.class},
        {R.layout.assistant_poll_button_with_image, AssistantPollButtonWithImageBindingImpl.class},
        {R.layout.assistant_poll_response, AssistantPollResponseBindingImpl.class},
        {R.layout.assistant_poll_stars, AssistantPollStarsBindingImpl.class},
        {R.layout.assistant_quick_access_view, AssistantHelperQuickAccessViewBindingImpl.class},
        {R.layout.assistant_resource_item_view, AssistantResourceItemViewBindingImpl.class},
        {R.layout.assistant_search_fragment, AssistantSearchFragmentViewModelImpl.class},
        {R.layout.assistant_sevices_intro_layout, IntroCardBindingImpl.class},
        {R.layout.assistant_todo_additional_info_connection_request, AssistantTodoAdditionalInfoConnectionRequestBindingImpl.class},
        {R.layout.assistant_todo_additional_info_submission, AssistantTodoAdditionalInfoSubmissionBindingImpl.class},
        {R.layout.base_feeds_list_layout, BaseFeedsFragmentBindingImpl.class},
        {R.layout.base_fragment_container, BaseViewModelImpl.class},
        {R.layout.base_fragment_toolbar_layout, BaseFragmentToolbarBindingImpl.class},
        {R.layout.cache_content_list_fragment, CacheContentListFragmentViewBindingImpl.class},
        {R.layout.carousel_article_card, CarouselArticlesCardsViewModelImpl.class},
        {R.layout.carousel_article_card_item, CarouselArticleCardItemBindingImpl.class},
        {R.layout.carousel_card, CarouselCardViewModelImpl.class},
        {R.layout.carousel_following_footer_card, CarouselFooterViewBindingImpl.class},
        {R.layout.carousel_full_screen_item, CarouselFullScreenItemBindingImpl.class},
        {R.layout.channel_explore_card, ChannelCardViewModelImpl.class},
        {R.layout.channel_selection_item, ChannelSelectionItemBindingImpl.class},
        {R.layout.channels_feeds_fragment, ChannelsFeedsFragmentViewModelImpl.class},
        {R.layout.common_guest_state, CommonGuestViewBindingImpl.class},
    };

    @Test
    public void everyLayoutBindsItsImplWithAllViewsFound() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so theme attributes in the layouts resolve during
        // inflation.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object[] row : LAYOUTS) {
            // The entry name of the layout makes each failure message say which layout failed.
            String name = activity.getResources().getResourceEntryName((Integer) row[0]);
            // Inflating with no parent and attachToParent false returns the binding for the layout
            // on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull(name, binding);
            // assertSame on the class requires that exact Impl class, not only a subclass of the
            // expected binding.
            assertSame(name, row[1], binding.getClass());
            // getSuperclass gives the parent class of the Impl, and only the fields declared there
            // are checked. A public View field or a nested ViewDataBinding field that is null
            // means its view was not found during inflation.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                        || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    // The field is public, so it can be read without setAccessible.
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    @Test
    public void viewModelBindingInflatesTheSharedFeedsLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(controller.create().get());
        // The static inflate of the binding, with attachToParent true, adds the root under the
        // given parent. Its root must therefore be the parent's first child.
        BaseFeedsFragmentViewModel binding = BaseFeedsFragmentViewModel.inflate(
                LayoutInflater.from(parent.getContext()), parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
    }
}
