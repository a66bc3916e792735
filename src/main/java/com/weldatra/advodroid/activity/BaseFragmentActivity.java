/*
 * Sets up the content view and an optional toolbar in onCreate, then routes both the Up button and
 * the back key through one path: close() calls onBackPressed, which lets the fragment registered
 * through setSelectedFragment handle the key before the activity does. Subclasses change the
 * layout by overriding getLayoutToInflate and turn on the Up arrow by calling setupHomeEnabled.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.fragment.BaseFragment;

/**
 * Activity that shows fragments in the root_container of its layout (base_fragment_container
 * unless getLayoutToInflate says otherwise) under its toolbar. Up closes it; back goes first to
 * the fragment started last.
 */
public abstract class BaseFragmentActivity extends FeedSuperActivity implements BaseFragment.FragmentBackHandlerInterface {

    /**
     * Set by fragments through setSelectedFragment; while it is null, back goes straight to the
     * activity's default handling.
     */
    private BaseFragment mSelectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutToInflate());
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar view leaves no support action bar here, so the title and home
        // setters below then do nothing.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    protected int getLayoutToInflate() {
        return R.layout.base_fragment_container;
    }

    public void setActionBarTitle(int titleResId) {
        setActionBarTitle(getString(titleResId));
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setupHomeEnabled() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        mSelectedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true has consumed the key; false, or no selected fragment, falls
        // back to the activity's default handling.
        if (mSelectedFragment == null || !mSelectedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Up also arrives here, so a fragment that intercepts back intercepts Up too.
     */
    protected void close() {
        onBackPressed();
    }
}
