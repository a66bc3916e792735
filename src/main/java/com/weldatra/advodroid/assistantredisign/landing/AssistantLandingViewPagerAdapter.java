package com.weldatra.advodroid.assistantredisign.landing;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the assistant landing screen, in the order they were added. Pages removed by clear()
 * report POSITION_NONE, so the pager drops them on the next notifyDataSetChanged.
 */
public class AssistantLandingViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public AssistantLandingViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clear() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The page's index, or POSITION_NONE for a fragment that is not one of the pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }

    /**
     * Tells the page at the position, when it listens for selection, that it became selected or
     * unselected.
     */
    public void setSelected(int position, boolean selected) {
        if (position >= 0 && position < fragments.size() && fragments.get(position) instanceof OnFragmentSelectionInterface) {
            ((OnFragmentSelectionInterface) fragments.get(position)).onCurrentSelectedFragment(selected);
        }
    }
}
