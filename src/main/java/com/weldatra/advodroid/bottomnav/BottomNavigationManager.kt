/*
 * Keeps an AHBottomNavigation bar and a ViewPager in step for a set of tabs: feed, assistant, an
 * optional submit tab, and menu. TabsAdapter builds an ordered map of FragmentHolder entries whose
 * insertion order gives both the bar item index and the pager position, and setupBottomNavigation
 * rebuilds the bar items from that map. Tapping a bar item runs the session check, moves the
 * pager, logs analytics and sends selection actions to the new and previous tabs. EventBus and a
 * shared-preference listener are registered on resume and removed on pause, so badges, colors and
 * tab rebuilds react only while the activity is resumed.
 */
package com.weldatra.advodroid.bottomnav

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.events.UpdateFeedEvent
import com.weldatra.advodroid.preferences.MainMenuFragment
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import java.util.LinkedHashMap
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottomNavigationManager(
        private val activity: AppCompatActivity,
        fm: FragmentManager,
        private val viewPager: ViewPager,
        private val bottomNavigation: AHBottomNavigation)
    : LifecycleObserver {
    /**
     * A var because a ProgramDataUpdatedEvent can replace it when the submit tab must appear or
     * disappear; every lookup goes through whichever adapter is current.
     */
    private var adapter: TabsAdapter = TabsAdapter(fm)
    /**
     * Elevation read at construction; it is put back on every non-assistant tab after the
     * assistant tab sets it to 0.
     */
    private val bottomBarElevation: Float
    private var mSharedPreferenceListener: OnSharedPreferenceChangeListener? = null
    /**
     * Holder picked last, so the next pick can send it ACTION_UNSELECTED; it is compared by
     * identity.
     */
    private var lastSelectedTab: FragmentHolder? = null
    /**
     * Kept so a fresh TabsAdapter can be built later.
     */
    private val fragmentManager: FragmentManager

    init {
        bottomBarElevation = bottomNavigation.elevation
        this.fragmentManager = fm
        activity.lifecycle.addObserver(this)

        // With at most four tabs, a limit of 4 keeps every tab's page alive beside the current
        // one.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter

        // setupBottomNavigation reads adapter.fragments, so the adapter must exist first.
        setupBottomNavigation()
        // The pager ends where the bar's shown part begins, so no blank band stays where the bar
        // slid away on the feed (the bar moves by its translation, which lays nothing out).
        bottomNavigation.viewTreeObserver.addOnPreDrawListener {
            // Requires the pager's parent to hand out MarginLayoutParams, or this cast throws.
            val params = viewPager.layoutParams as ViewGroup.MarginLayoutParams
            // Visible bar height: with height 168 and translationY 100, the margin becomes 68;
            // fully slid away (168) gives 0, and coerceAtLeast keeps a larger translation from
            // going negative.
            val shown = (bottomNavigation.height - bottomNavigation.translationY).toInt().coerceAtLeast(0)
            // Layout is requested only on a change, so a steady bar does not trigger a relayout on
            // every frame.
            if (params.bottomMargin != shown) {
                params.bottomMargin = shown
                viewPager.requestLayout()
            }
            // Returning true lets the current draw go ahead.
            true
        }
    }

    /**
     * Registering here and unregistering in onActivityPause keep a single EventBus registration
     * per resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) fun onActivityResume() {
        EventBus.getDefault().register(this)
        // A new listener object is made on each resume; the previous one was removed on pause.
        registerSharePrefsListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) fun onActivityPause() {
        EventBus.getDefault().unregister(this)
        StateManager.unRegisterSharedPreferenceListener(activity, mSharedPreferenceListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) fun onActivityDestroy() {
        // Stops further lifecycle callbacks to this manager.
        activity.lifecycle.removeObserver(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(counterUpdateEvent: BottomNavCounterUpdateEvent) {
        // With counterValue 0 or below, an empty notification is set, which clears the badge; 7
        // shows "7", and 150 shows the bottombar_count_99 string. The badge index is the tab's map
        // index, or -1 when that tab is absent.
        val notifBuilder = AHNotification.Builder()
        if (counterUpdateEvent.counterValue > 0) {
            notifBuilder
                    .setText(if (counterUpdateEvent.counterValue > 99) activity.getString(R.string.bottombar_count_99) else counterUpdateEvent.counterValue.toString())
                    .setBackgroundColor(AssetManager.getProgramAccentColor(activity))
                    .setTextColor(ContextCompat.getColor(activity, R.color.white))
                    .build()
        }

        // set notification to badge
        bottomNavigation.setNotification(notifBuilder.build(), adapter.findPositionByType(counterUpdateEvent.selectedTab))
    }

    /**
     * Rebuilds only the bar items from the current adapter; the pager adapter is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        this.setupBottomNavigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramDataUpdatedEvent) {
        // Rebuilds only when program info changed and the submit permission disagrees with the
        // map, for example when submitting is now allowed but TAB_SUBMIT is missing.
        if (event.isProgramInfoChanged && StateManager.getAllowSubmitContent(activity) != adapter.fragments.containsKey(TAB_SUBMIT)) {
            // The new adapter starts from an empty map, so it builds new holders and new tab
            // fragments, and the positions are renumbered.
            adapter = TabsAdapter(fragmentManager)
            viewPager.adapter = adapter

            // notify that the program membership data changed
            EventBus.getDefault().post(ProgramMembershipDataChanged(false))
            // The bar is rebuilt after the pager adapter swap, so bar indices and pager positions
            // come from the same map.
            setupBottomNavigation()
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    fun onEvent(event: UpdateFeedEvent?) {
        restoreBottomNavigation()
    }

    /**
     * Blank or unknown tab names change nothing, because an unknown name gives -1 from
     * findPositionByType; only the bar's current item is set here.
     */
    fun setCurrentTab(selectedTab: String) {
        if (StringUtils.isBlank(selectedTab)) {
            return
        }

        var viewPagerPosition = -1
        val fragmentHolder = adapter.fragments[selectedTab]
        if (fragmentHolder != null) {
            viewPagerPosition = fragmentHolder.position
        }

        val bottomBarPosition = adapter.findPositionByType(selectedTab)
        // Skipped when the pager already shows that tab's page.
        if (bottomBarPosition >= 0 && viewPager.currentItem != viewPagerPosition) {
            bottomNavigation.currentItem = bottomBarPosition
        }
    }

    /**
     * Called after each bar rebuild and whenever the program_secondary_color preference changes.
     */
    fun updateColors() {
        bottomNavigation.accentColor = AssetManager.getProgramAccentColor(activity)
        bottomNavigation.setInactiveColor(ContextCompat.getColor(activity, R.color.bottom_nav_inactive_color))
        bottomNavigation.setDefaultBackgroundResource(R.color.default_bg_color)
    }

    /**
     * The bar index is looked up as a pager position, which works because holder positions follow
     * map order. The result is "" when there is no entry and for the assistant tab, which has no
     * branch.
     */
    fun getCurrentTabNameForBehaviorAnalytics(): String {
        val fragmentHolderEntry = adapter.getEntryForPosition(bottomNavigation.currentItem)
        var activeTabName = ""
        if (fragmentHolderEntry != null) {
            when (fragmentHolderEntry.key) {
                BottomNavigationManager.TAB_FEED -> activeTabName = "HOME"
                BottomNavigationManager.TAB_SUBMIT -> activeTabName = "SUBMIT"
                BottomNavigationManager.TAB_MENU -> activeTabName = "MENU"
            }
        }

        return activeTabName
    }

    /**
     * Nothing is stored when the current pager position has no entry.
     */
    fun saveInstanceState(outState: Bundle) {
        val entry = adapter.getEntryForPosition(viewPager.currentItem)
        if (entry != null) {
            outState.putString("selected_tab", entry.key)
        }
    }

    private fun setupBottomNavigation() {
        // Clearing first keeps repeated setups from adding items twice.
        bottomNavigation.removeAllItems()
        bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_HIDE

        val items = ArrayList<AHBottomNavigationItem>()
        val fragments = adapter.fragments
        // The map's insertion order becomes the bar's item order, matching each holder's position.
        for ((_, value) in fragments) {
            run {
                if (value != null) {
                    items.add(AHBottomNavigationItem(
                            value.titleResId,
                            value.iconResId,
                            0))
                }
            }
        }
        bottomNavigation.addItems(items)

        // Make every tab view focusable and described for accessibility once laid out
        bottomNavigation.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                bottomNavigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                var position = 0
                while (position <= items.size - 1) {
                    var itemView:View ?= bottomNavigation.getViewAtPosition(position)
                    itemView?.let {
                        it.setFocusable(true)
                        it.setContentDescription(items[position].getTitle(activity))
                        it.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    }
                    position++
                }
            }
        })

        // Returns false when the position has no entry or the session check blocks the tab, and
        // true otherwise.
        bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            val entry = adapter.getItemFromBottomBarPosition(position) ?: return@setOnTabSelectedListener false
            // A blocked tab stops here, before any pager move, analytics event or selection
            // action.
            if (handleActiveSession(entry.key)) {
                return@setOnTabSelectedListener false
            }
            if (!wasSelected) {
                // Only a new selection changes the hide-on-scroll behavior, which is on for the
                // feed and off for every other tab.
                handleBottomBar(entry.key)
            }
            if (StringUtils.equals(entry.key, TAB_ASSISTANT)) {
                // The assistant tab is shown without bottom bar elevation
                ViewCompat.setElevation(bottomNavigation, 0f)
            } else {
                ViewCompat.setElevation(bottomNavigation, bottomBarElevation)
            }
            // Setting the current item of the ViewPager
            if (entry.value != null) {
                // The pager scrolls smoothly only when a session is active; otherwise it jumps.
                viewPager.setCurrentItem(entry.value!!.position, SessionManager.isSessionActive(activity))
            }
            // Load behavior analytics events
            logBehaviorAnalyticsLoadEvent(entry.key)
            // A reselect sends ACTION_RESELECTED and leaves the keyboard alone; a new selection
            // sends ACTION_SELECTED and hides the keyboard.
            if (wasSelected) {
                if (entry.value != null) {
                    entry.value!!.onSelectedAction(BottomNavigationTab.ACTION_RESELECTED)
                }
            } else {
                if (entry.value != null) {
                    entry.value!!.onSelectedAction(BottomNavigationTab.ACTION_SELECTED)
                }
                UIUtil.hideKeyboard(activity)
            }
            // Action for unselected tab
            if (lastSelectedTab != null && lastSelectedTab !== entry.value) {
                lastSelectedTab!!.onSelectedAction(BottomNavigationTab.ACTION_UNSELECTED)
            }
            // Save last selected tab
            lastSelectedTab = entry.value
            true
        }
        updateColors()
    }

    /**
     * Translation behavior is enabled only when tabType equals TAB_FEED.
     */
    private fun handleBottomBar(tabType: String) =
            bottomNavigation.setBehaviorTranslationEnabled(StringUtils.equals(tabType, TAB_FEED))

    private fun registerSharePrefsListener() {
        // Only the program_secondary_color key triggers a recolor.
        mSharedPreferenceListener = OnSharedPreferenceChangeListener { _, key ->
            if(StringUtils.equals(key, "program_secondary_color")){
                updateColors()
            }
        }
        StateManager.registerSharedPreferenceListener(activity, mSharedPreferenceListener)
    }

    /**
     * Submit logs two events, and any unlisted tab type logs nothing.
     */
    private fun logBehaviorAnalyticsLoadEvent(tabType: String) {
        val behaviorAnalytics = BehaviorAnalytics.builder()
        when (tabType) {
            TAB_SUBMIT -> {
                behaviorAnalytics.track("ADV:Submit:tap")
                behaviorAnalytics.track("ADV:SubmitTab:load")
            }
            TAB_FEED -> behaviorAnalytics.track("ADV:HomeTab:load")
            TAB_MENU -> behaviorAnalytics.track("ADV:MenuTab:load")
            TAB_ASSISTANT -> behaviorAnalytics.track("ADV:AssistantTab:tap")
        }
    }

    /**
     * Returns true, which blocks the tab, only without an active session and for a tab other than
     * feed, menu or assistant. The toast shows only for submit, and its text depends on guest
     * mode.
     */
    private fun handleActiveSession(tabType: String): Boolean {
        val isActive = SessionManager.isSessionActive(activity)
        if (!isActive && !StringUtils.equals(tabType, TAB_FEED) &&
                !StringUtils.equals(tabType, TAB_MENU) &&
                !StringUtils.equals(tabType, TAB_ASSISTANT)) {
            val isGuest = SessionManager.isSessionGuest(activity)
            if (StringUtils.equals(tabType, TAB_SUBMIT)) {
                ToastUtil.show(activity, if (isGuest) R.string.guest_mode_submit_tab else R.string.registering_mode_submit_tab, Toast.LENGTH_LONG)
            }
            return true
        }
        return false
    }

    fun restoreBottomNavigation() {
        bottomNavigation.restoreBottomNavigation()
    }

    /**
     * Both branches animate, because they pass true.
     */
    fun showHideBottomNavigation(show: Boolean) {
        if (show) {
            bottomNavigation.restoreBottomNavigation(true)
        } else {
            bottomNavigation.hideBottomNavigation(true)
        }
    }

    /**
     * The tab is created once in init, so each holder keeps a single fragment for its lifetime; an
     * unknown type leaves it null.
     */
    private inner class FragmentHolder(val type: String, val position: Int, val iconResId: Int, val titleResId: Int) {
        val tab: BottomNavigationTab?
        fun getFragment(): Fragment? {
            return tab?.fragment
        }

        init {
            tab = createTab()
        }

        /**
         * Does nothing when there is no tab.
         */
        fun onSelectedAction(action: Int) {
            if (tab != null) {
                tab.onSelectionChanged(action)
            }
        }

        /**
         * Each call builds a new fragment, which is why it runs only from init.
         */
        private fun createTab(): BottomNavigationTab? {
            when (type) {
                TAB_FEED -> {
                    return FeedsFragment()
                }
                TAB_MENU -> {
                    return MainMenuFragment.newInstance()
                }
                TAB_ASSISTANT -> {
                    return AssistantLandingFragment.createFragment()
                }
                TAB_SUBMIT -> {
                    return SubmissionStatsFragment.createFragment()
                }
            }
            return null
        }
    }

    /**
     * The page count is fixed when the adapter is built; program changes replace the adapter
     * instead of changing it.
     */
    private inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Set to an empty map before init runs, so putIfAbsent's lookup sees an empty map during
         * the first build.
         */
        var fragments: LinkedHashMap<String, FragmentHolder?> = LinkedHashMap()
        private var fragmentsCount: Int = 0

        override fun getCount(): Int {
            return fragmentsCount
        }

        /**
         * Hands back the holder's existing fragment, and throws when no holder has this position.
         */
        override fun getItem(position: Int): Fragment {
            val entry = getEntryForPosition(position)
            return entry?.value?.getFragment() ?: throw IllegalStateException("Wrong fragment position. Current fragments: $fragments")
        }

        /**
         * Matches by pager position, unlike getItemFromBottomBarPosition, which uses map index.
         */
        fun getEntryForPosition(position: Int): Map.Entry<String, FragmentHolder?>? {
            return fragments.entries.firstOrNull { it.value?.position == position }
        }

        fun getItemFromBottomBarPosition(position: Int): Map.Entry<String, FragmentHolder?>? {
            return fragments.entries.elementAtOrNull(position)
        }

        /**
         * Returns -1 when absent; a null type matches no key.
         */
        fun findPositionByType(type: String?): Int {
            return fragments.keys.indexOfFirst { key -> StringUtils.equals(key, type) }
        }

        init {
            fragments = createTabs()
        }

        private fun createTabs(): LinkedHashMap<String, FragmentHolder?> {
            // Positions follow insertion: with submit, feed 0, assistant 1, submit 2, menu 3 and a
            // count of 4; without submit, menu becomes 2 and the count 3.
            var fragmentCounter = 0
            val fragments = LinkedHashMap<String, FragmentHolder?>()

            putIfAbsent(fragments, TAB_FEED, R.drawable.nav_tab_feed_indicator_selector,
                    R.string.tab_home,
                    fragmentCounter++)

            putIfAbsent(fragments, TAB_ASSISTANT, R.drawable.nav_tab_assistant_indicator_selector,
                    R.string.tab_assistant,
                    fragmentCounter++)

            if (StateManager.getAllowSubmitContent(activity)) {
                putIfAbsent(fragments, TAB_SUBMIT, R.drawable.nav_tab_post_indicator_selector,
                        R.string.tab_submit,
                        fragmentCounter++)
            }

            putIfAbsent(fragments, TAB_MENU, R.drawable.nav_tab_menu_indicator_selector,
                    R.string.tab_menu,
                    fragmentCounter++)

            this.fragmentsCount = fragmentCounter
            return fragments
        }

        /**
         * A key already in the adapter's current map keeps that holder and its old position;
         * otherwise a new holder takes the given position.
         */
        private fun putIfAbsent(fragments: LinkedHashMap<String, FragmentHolder?>, key: String, iconResId: Int, titleResId: Int, position: Int) {
            if (this.fragments.containsKey(key)) {
                fragments[key] = this.fragments[key]
            } else {
                fragments[key] = FragmentHolder(key, position, iconResId, titleResId)
            }
        }
    }

    companion object {
        /**
         * These keys serve as map keys, as the saved "selected_tab" value and as event tab
         * selectors.
         */
        const val TAB_FEED = "feed"
        const val TAB_SUBMIT = "create_article"
        const val TAB_MENU = "menu"
        const val TAB_ASSISTANT = "assistant"
    }
}
