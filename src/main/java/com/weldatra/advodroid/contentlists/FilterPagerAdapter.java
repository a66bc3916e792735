/*
 * Pages through a list of filter titles and builds one feed fragment per page from the title at
 * that position. getItem turns the title into a filter type and packs it, together with the list
 * type, profile id and page index, into the fragment's arguments. Fragments are built only when
 * the list type is BOOKMARK, and page titles come straight from the same list.
 */
package com.weldatra.advodroid.contentlists;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FilterPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mFilterTitles;
    private ApplicationConstants.ContentListType mContentListType;
    private String mProfileId;

    public FilterPagerAdapter(FragmentManager fm, List<String> titles, ViewPager pager, ApplicationConstants.ContentListType contentListType, String profileId){
        super (fm);
        this.mFilterTitles = titles;
        this.mContentListType = contentListType;
        this.mProfileId = profileId;
    }

    @Override
    public int getCount() {
        // The page count follows the titles list, so titles and page positions stay aligned one to
        // one.
        return mFilterTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        FilteredFeedsFragment filteredFeedsFragment = null;

        if(mContentListType.equals(ApplicationConstants.ContentListType.BOOKMARK)){
            filteredFeedsFragment = FilteredFeedsFragment.createContentListFragment(prepareBundle(position));
        }

        return filteredFeedsFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFilterTitles.get(position);
    }

    private ApplicationConstants.ContentListFilterType getFilterType(String filterName){
        ApplicationConstants.ContentListFilterType filterType = ApplicationConstants.ContentListFilterType.ALL;

        // Matches the title against the localized unread string. With titles [latest, unread],
        // position 0 maps to ALL and position 1 to UNREAD, and any other title also gives ALL.
        if(StringUtils.equals(filterName, WeldaTraApplication.getInstance().getString(R.string.unread))){
            filterType = ApplicationConstants.ContentListFilterType.UNREAD;
        }
        return filterType;
    }

    private Bundle prepareBundle(int position){
        Bundle args = new Bundle();
        args.putSerializable("filter_type", getFilterType(mFilterTitles.get(position)));
        args.putSerializable("content_list_type", mContentListType);
        args.putString("feed_card", "bookmarks");
        args.putSerializable("feed_type", ApplicationConstants.FeedType.CONTENT_LIST);
        // Passes the page index along with the filter, so each page's arguments differ even when
        // two titles map to the same filter.
        args.putInt("current_tab", position);
        args.putString("user_id", mProfileId);
        return args;
    }
}
