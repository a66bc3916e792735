/*
 * Maps a login view type to a new fragment instance for that screen, with login and register
 * sharing one fragment class.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

public class LoginFragmentManager {

    public Fragment getLoginFragment(LoginViewController.LoginViewType type) {
        Fragment fragment;
        switch (type) {
            case TEMPLATE_LOGIN:
            case TEMPLATE_REGISTER:
                fragment = new LoginRegistrationFragment();
                break;
            case TEMPLATE_SSO:
                fragment = new SSORegistrationFragment();
                break;
            case TEMPLATE_NOTIFICATION:
                fragment = new LoginNotificationFragment();
                break;
            case TEMPLATE_MULTITENANT_LANDING:
                fragment = new MultitenantLoginRegistrationFragment();
                break;
            // Landing and error types reach this branch and get null, so callers must handle a
            // null fragment; a null type throws NullPointerException at the switch.
            default:
                fragment = null;
                break;
        }

        return fragment;
    }

}
