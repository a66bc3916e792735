/*
 * Checks that each data-binding layout in its table inflates through DataBindingUtil into exactly
 * the listed binding class, with every public view or nested-binding field set, and that the plain
 * and widget layouts inflate. Both tests use one activity, rebuilt before each test under the app
 * theme, for its inflater, resources and package name. Resource entry names serve as assertion
 * messages, so a failure names its layout. Each table is walked in order and the first failing row
 * ends its test, so later rows stay unchecked until that one passes.
 */
package com.weldatra.advodroid.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each layout of part B inflates through DataBindingUtil into its binding with every view field
 * found; the plain layouts inflate, and the app widget / custom tab layouts apply as RemoteViews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBTest {

    /**
     * Each row pairs a layout id, stored as a boxed Integer and read back with a cast, with the
     * exact binding class DataBindingUtil must return for it. A row whose first cell is not an
     * Integer fails with a ClassCastException rather than an assertion. Every class but the last
     * resolves in this test's package; the last lives in the media picker's databinding package,
     * so it is written in full.
     */
    private static final Object[][] BINDING_LAYOUTS = {
        {R.layout.common_multi_state_empty_view, CommonEmptyViewBindingImpl.class},
        {R.layout.cta_channel_follow, CtaFollowChannelViewModelImpl.class},
        {R.layout.feed_fragment, FeedFragmentViewModelImpl.class},
        {R.layout.feeds_fragment, FeedsFragmentViewModelImpl.class},
        {R.layout.filtered_feeds_fragment, FilteredFeedsFragmentViewModelImpl.class},
        {R.layout.fragment_edit_user_profile, ProfileEditFragmentViewModelImpl.class},
        {R.layout.fragment_submission_container, SubmissionContainerViewModelImpl.class},
        {R.layout.fragment_trim_video, VideoTrimViewModelImpl.class},
        {R.layout.item_assistant_bot_items, AssistantBotItemViewModelImpl.class},
        {R.layout.item_assistant_bot_message, ItemAssistantBotMessageBindingImpl.class},
        {R.layout.item_assistant_bot_progress, AssistantBotProgressViewModelImpl.class},
        {R.layout.item_assistant_carousel_channel, AssistantBotItemChannelViewModelImpl.class},
        {R.layout.item_assistant_carousel_feed, ItemAssistantCarouselFeedBindingImpl.class},
        {R.layout.item_assistant_carousel_link, AssistantBotItemContentLinkViewModelImpl.class},
        {R.layout.item_assistant_carousel_poll, AssistantBotItemPollViewModelImpl.class},
        {R.layout.item_assistant_carousel_profile, AssistantBotItemProfileViewModelImpl.class},
        {R.layout.item_assistant_carousel_summary, AssistantBotItemContentTextViewModelImpl.class},
        {R.layout.item_assistant_carousel_view_all, AssistantBotItemViewAllViewModelImpl.class},
        {R.layout.item_assistant_content_acknowledg, ItemAssistantContentAcknowledgBindingImpl.class},
        {R.layout.item_assistant_data_table, AssistantDataTableViewModelImpl.class},
        {R.layout.item_assistant_error_message, AssistantBotErrorMessageViewModelImpl.class},
        {R.layout.item_assistant_html_message, AssistantBotMessageViewModelImpl.class},
        {R.layout.item_assistant_notification, ItemAssistantNotificationBindingImpl.class},
        {R.layout.item_assistant_summary, AssistantItemSummaryViewModelImpl.class},
        {R.layout.item_assistant_todo, ItemAssistantTodoBindingImpl.class},
        {R.layout.item_assistant_user_message, AssistantUserMessageViewModelImpl.class},
        {R.layout.login_input_collector_fragment, LoginRegistrationBindingImpl.class},
        {R.layout.login_multi_state_view, LoginViewModelImpl.class},
        {R.layout.login_multitenant_input_collector_view, MultitenantRegistrationBindingImpl.class},
        {R.layout.login_notification_fragment, LoginNotificationBindingImpl.class},
        {R.layout.login_pill_layout, PillViewBindingImpl.class},
        {R.layout.login_sso_fragment, LoginSSOBindingImpl.class},
        {R.layout.multitenant_program_list_row, MultitenantProgramListRowBindingImpl.class},
        {R.layout.onboarding_question_card, OnboardingQuestionCardVieModelImpl.class},
        {R.layout.onboarding_video_card, OnboardingVideoCardVieModelImpl.class},
        {R.layout.overflow_menu_fragment, OverFlowMenuViewModelImpl.class},
        {R.layout.permission_dialog, PermissionDialogViewModelImpl.class},
        {R.layout.player_activity, PlayerActivityViewModelImpl.class},
        {R.layout.program_list_activity, ProgramListBindingImpl.class},
        {R.layout.program_list_row, ProgramListRowBindingImpl.class},
        {R.layout.promoted_channel_list_card, PromotedChannelCardViewModelImpl.class},
        {R.layout.question_date_picker, QuestionsCardDatePickerViewModelImpl.class},
        {R.layout.question_drop_down_card, QuestionsDropDownVieModelImpl.class},
        {R.layout.question_dropdown, QuestionsCardDropDownVieModelImpl.class},
        {R.layout.question_text, QuestionsCardViewModelImpl.class},
        {R.layout.question_text_input_card, QuestionsTextInputVieModelImpl.class},
        {R.layout.sc_action_layout, ScActionLayoutBindingImpl.class},
        {R.layout.sc_image_view, ScImageViewModelImpl.class},
        {R.layout.session_guard_activity, SessionGuardViewModelImpl.class},
        {R.layout.session_guard_fragment, FingerPrintViewModelImpl.class},
        {R.layout.session_guard_password_fragment, PasswordLoginViewModelImpl.class},
        {R.layout.share_row, ShareListRowBindingImpl.class},
        {R.layout.short_list_card, ShortlistCardBindingImpl.class},
        {R.layout.short_list_row, ShortListRowBindingImpl.class},
        {R.layout.slider_image_view, SliderImageViewBindingImpl.class},
        {R.layout.stats_item, StatsItemViewModelImpl.class},
        {R.layout.stats_list_additional_row, StatsListAdditionalRowBindingImpl.class},
        {R.layout.stats_list_main_row, StatsListMainRowBindingImpl.class},
        {R.layout.submission_no_recent_activity_view, SubmissionNoRecentActivityImpl.class},
        {R.layout.submission_resent_activity_shortlist_card, SubmissionStatsShortlistCardViewModelImpl.class},
        {R.layout.submission_stats_loading_state, SubmissionLoadingBindingImpl.class},
        {R.layout.submission_type_item_button, SubmissionTypeItemButtonBindingImpl.class},
        {R.layout.submit_preferences_bottom_sheet, SubmitPreferencesBottomSheetBindingImpl.class},
        {R.layout.upload_content_shortlist_card, UploadContentShortlistCardViewModelImpl.class},
        {R.layout.uploading_short_list_card, UploadContentShortListBindingImpl.class},
        {R.layout.uploading_short_list_row, UploadingShortListRowBindingImpl.class},
        {R.layout.user_profile, UserProfileViewModelImpl.class},
        {R.layout.user_profile_carousel_card, ProfileCardViewModelImpl.class},
        {R.layout.user_profile_shortlist_card, ProfileShortlistCardViewModelImpl.class},
        {R.layout.verify_fingerprint, VerifyFingerprintViewModelImpl.class},
        {R.layout.view_article_actions, ViewArticleActionsBindingImpl.class},
        {R.layout.view_assistant_avatar, ViewAssistantAvatarBindingImpl.class},
        {R.layout.view_submission, SubmissionMediaViewModelImpl.class},
        {R.layout.sticker_item, com.weldatra.advodroid.mediaPicker.databinding.StickerItemViewModelImpl.class},
    };

    /**
     * These layouts are only inflated and checked for a non-null root, with no binding check. The
     * widget layouts listed here also appear in REMOTE_VIEW_LAYOUTS, so each of them must pass
     * both plain inflation and RemoteViews application.
     */
    private static final int[] PLAIN_LAYOUTS = {
        R.layout.activity_debug_settings,
        R.layout.activity_webview,
        R.layout.activity_welcome,
        R.layout.assistant_inbox_widget,
        R.layout.assistant_inbox_widget_dark,
        R.layout.assistant_inbox_widget_item,
        R.layout.assistant_inbox_widget_loading_view,
        R.layout.assistant_inbox_widget_small,
        R.layout.assistant_inbox_widget_small_dark,
        R.layout.assistant_last_search_divider,
        R.layout.cat_chip_group_item_filter,
        R.layout.command_examples_item_view,
        R.layout.dialog_checkbox_view,
        R.layout.image_cropper,
        R.layout.item_assistant_chip,
        R.layout.item_assistant_notification_chip,
        R.layout.item_color_palette_arrow,
        R.layout.item_color_palette_item,
        R.layout.item_like_drawer,
        R.layout.item_like_more,
        R.layout.item_spinner,
        R.layout.layout_follow_channel_menu,
        R.layout.multi_state_error_view,
        R.layout.question_item_spinner,
        R.layout.remote_view,
        R.layout.toast_like_snackbar,
        R.layout.view_assistant_carousel_header_view,
        R.layout.view_assistant_search,
        R.layout.fragment_media_selection,
        R.layout.select_sticker_activity,
    };

    /**
     * Every entry here also appears in PLAIN_LAYOUTS. Here each one is applied as RemoteViews
     * built for the activity's own package, which is the path an app widget's layout takes.
     */
    private static final int[] REMOTE_VIEW_LAYOUTS = {
        R.layout.assistant_inbox_widget,
        R.layout.assistant_inbox_widget_dark,
        R.layout.assistant_inbox_widget_item,
        R.layout.assistant_inbox_widget_loading_view,
        R.layout.assistant_inbox_widget_small,
        R.layout.assistant_inbox_widget_small_dark,
        R.layout.remote_view,
    };

    /**
     * Replaced before each test by setUp, so no inflated state carries over from one test to the
     * next.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The theme is set on the not-yet-created activity so that it is already in place when
        // create() runs onCreate, and when later inflation resolves theme attributes.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.create().get();
    }

    /**
     * For each row the test inflates the layout with no parent, checks that a binding came back,
     * and checks that its class is exactly the listed one. Because this uses assertSame, a
     * subclass or a sibling class fails. It then checks the binding's fields.
     */
    @Test
    public void everyBindingLayoutBindsItsImplWithAllViewsFound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Object[] row : BINDING_LAYOUTS) {
            // The entry name, for example feed_fragment, labels every assertion made for this row.
            String name = activity.getResources().getResourceEntryName((Integer) row[0]);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull(name, binding);
            assertSame(name, row[1], binding.getClass());
            // Only fields declared on the binding's direct superclass are read, that is, on the
            // class the Impl extends. Each public one typed as a View or a ViewDataBinding (an
            // included layout's binding) must be non-null. A null one fails with the layout name,
            // a dot and the field name as its message.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                        || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    /**
     * Every plain layout inflates against one FrameLayout without attaching to it. The parent
     * supplies layout params but stays empty, so it can be reused for every id and then passed to
     * RemoteViews.apply.
     */
    @Test
    public void plainLayoutsInflateAndWidgetLayoutsApplyAsRemoteViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        for (int id : PLAIN_LAYOUTS) {
            assertNotNull(activity.getResources().getResourceEntryName(id), inflater.inflate(id, parent, false));
        }
        for (int id : REMOTE_VIEW_LAYOUTS) {
            // The package name makes the layout id resolve against the app's own resources. apply
            // inflates the layout in the activity's context and returns its root, which must be
            // non-null.
            RemoteViews views = new RemoteViews(activity.getPackageName(), id);
            assertNotNull(activity.getResources().getResourceEntryName(id), views.apply(activity, parent));
        }
    }
}
