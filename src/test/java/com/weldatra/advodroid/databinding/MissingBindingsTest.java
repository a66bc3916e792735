/*
 * Inflates each layout in LAYOUTS through DataBindingUtil and checks the returned binding's exact
 * class and its public view and nested-binding fields. A second test then drives one binding from
 * its data model to show that changes reach its views. Each test builds its own themed activity
 * through activity(). The plain Application in the config keeps the app's own application class
 * out of the run.
 */
package com.weldatra.advodroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;
import com.weldatra.advodroid.submitcontent.channelselection.ItemChannelSelectionSectionBindingImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each layout whose binding was written by hand inflates through DataBindingUtil, which reaches
 * the app mapper through androidx.databinding.DataBinderMapperImpl, into that binding, with every
 * view field and included binding found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MissingBindingsTest {

    /**
     * Each row holds a layout id and then the exact binding class expected for it. Most classes
     * resolve in this package; one is imported from the channel selection package. The test casts
     * the first cell back to Integer, so it must be a boxed int.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_assets_loading, AssetLoadingBindingImpl.class},
        {R.layout.activity_assistant_explore, ActivityAssistantExploreBindingImpl.class},
        {R.layout.activity_channels_selection, ActivityChannelsSelectionBindingImpl.class},
        {R.layout.activity_note, ActivityNoteBindingImpl.class},
        {R.layout.assistant_content_activity, AssistantContentViewModelImpl.class},
        {R.layout.assistant_landing_empty_notifications, AssistantLandingEmptyNotificationsBindingImpl.class},
        {R.layout.assistant_landing_inbox_empty_state, AssistantLandingInboxEmptyStateBindingImpl.class},
        {R.layout.assistant_landing_inbox_error_state, AssistantLandingInboxErrorStateBindingImpl.class},
        {R.layout.assistant_landing_inbox_loading_state, AssistantLandingInboxLoadingStateBindingImpl.class},
        {R.layout.assistant_landing_item_notification, AssistantLandingItemNotificationBindingImpl.class},
        {R.layout.assistant_landing_item_quick_action, AssistantLandingItemQuickActionBindingImpl.class},
        {R.layout.assistant_landing_loading, AssistantLandingLoadingBindingImpl.class},
        {R.layout.base_fragment_container_no_toolbar, BaseViewModelNoToolbarImpl.class},
        {R.layout.carousel_header_card, CarouselHeaderCardBindingImpl.class},
        {R.layout.command_search_examples, CommandSearchExamplesBindingImpl.class},
        {R.layout.common_multi_state_error_view, CommonErrorViewBindingImpl.class},
        {R.layout.content_list_fragment, ContentListViewBindingImpl.class},
        {R.layout.custom_share_drawer, ShareListBindingImpl.class},
        {R.layout.fragment_dialog_url_entry, UrlEntryDataBindingImpl.class},
        {R.layout.fragment_main_menu, MainMenuFragmentBindingImpl.class},
        {R.layout.header_card, HeaderCardBindingImpl.class},
        {R.layout.item_assistant_landing_empty_options, AssistantlandingEmptyViewModelImpl.class},
        {R.layout.item_assistant_landing_services_chip, ItemAssistantLandingServicesChipBindingImpl.class},
        {R.layout.item_assistant_last_search, LastSearchItemViewModelImpl.class},
        {R.layout.item_channel_selection_category, ItemChannelSelectionSectionBindingImpl.class},
        {R.layout.like_list_row, LikeListRowBindingImpl.class},
        {R.layout.loading_spinner_card, LoadingSpinnerCardBindingImpl.class},
        {R.layout.login_bootstrap, LoginBootStrapViewModelImpl.class},
        {R.layout.login_multitenant_view, LoginMultitenantViewModelImpl.class},
        {R.layout.multitenant_program_list_activity, MultitenantProgramListBindingImpl.class},
        {R.layout.shortlist_loading_state, ShortlistLoadingStateBindingImpl.class},
        {R.layout.toolbar, ToolbarBindingImpl.class},
        {R.layout.user_profile_loading_state, UserProfileLoadingStateBindingImpl.class},
        {R.layout.view_assistant_run_command, ViewAssistantRunCommandBindingImpl.class},
        {R.layout.youtube_full_screen_activity, YouTubeViewModelImpl.class},
    };

    /**
     * Sets the app theme before create() so that onCreate and later inflation see it. Each test
     * calls this anew, so no activity is shared between tests.
     */
    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    @Test
    public void everyLayoutBindsItsImplWithAllViewsFound() throws Exception {
        AppCompatActivity activity = activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Rows run in order and the first failure stops the loop, so later layouts go unchecked in
        // that run.
        for (Object[] row : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName((Integer) row[0]);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull(name, binding);
            assertSame(name, row[1], binding.getClass());
            // Fields are read from the direct superclass only. Each public View or ViewDataBinding
            // field found null fails with the layout name, a dot and the field name as its
            // message.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                        || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    @Test
    public void bootstrapModelChangesReachTheViews() {
        AppCompatActivity activity = activity();
        // The generic result of inflate is cast to LoginBootStrapViewModel. The LAYOUTS row for
        // login_bootstrap shows that the concrete class is LoginBootStrapViewModelImpl.
        LoginBootStrapViewModel binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.login_bootstrap, null, false);
        // The model is built with only the button's string id. The first assertions show that this
        // leaves the progress bar visible and puts that string on the button.
        LoginBootstrapDataModel data = new LoginBootstrapDataModel(R.string.awaiting_awesomeness);
        binding.setData(data);
        // Bindings are applied lazily. executePendingBindings runs them now, so the assertions
        // below read the views after setData has taken effect.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(activity.getString(R.string.awaiting_awesomeness), binding.tapButton.getText().toString());

        // The model's setters notify the binding, which redraws only what changed.
        data.setButtonText(R.string.tap_to_continue);
        // Both changes are made before a single executePendingBindings, so they are applied in one
        // pass. Without that call, the views could still show the old text and visibility when
        // asserted.
        data.setHideProgressBar(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(activity.getString(R.string.tap_to_continue), binding.tapButton.getText().toString());
    }
}
