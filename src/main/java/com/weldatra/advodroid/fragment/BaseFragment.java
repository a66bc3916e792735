package com.weldatra.advodroid.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {

    protected FragmentBackHandlerInterface backHandlerInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fails fast when the host does not implement FragmentBackHandlerInterface, so
        // onStart can use backHandlerInterface without a null check.
        if(!(getActivity() instanceof FragmentBackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement FragmentBackHandlerInterface");
        } else {
            this.backHandlerInterface = (FragmentBackHandlerInterface) getActivity();
        }

    }

    /**
     * Tell the Activity this Fragment is in and now selected
     */
    @Override
    public void onStart(){
        super.onStart();
        // This runs on every start, so the host always holds the most recently started fragment.
        this.backHandlerInterface.setSelectedFragment(this);
    }

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable disposes anything added to it later, so subscriptions
        // added after onDestroy never run.
        mCompositeDisposable.dispose();
    }

    /**
     * Be sure that all subclasses implement an onBackPressed function
     */
    public abstract boolean onBackPressed();

    // The hosting Activity is told whenever a Fragment is selected
    public interface FragmentBackHandlerInterface{
        public void setSelectedFragment(BaseFragment selectedFragment);
    }

    public interface FragmentStateInterface {
        void onFragmentReady();
    }
}
