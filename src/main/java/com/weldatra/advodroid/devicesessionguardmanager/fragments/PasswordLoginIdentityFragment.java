/*
 * Asks the user to confirm their identity with a password and reports success through EventBus.
 * onCreateView builds the bound model with the button hidden, a non-cancelable progress dialog and
 * a touch listener that hides the keyboard. Keyboard visibility events show or hide the submit
 * button. Submission comes from the button or the keyboard's Done action. A non-blank password is
 * sent with the stored session and program ids, and each response handler dismisses the dialog.
 * Success posts LoginSuccessfulEvent. Network and timeout failures show snackbars, with a retry on
 * timeout. Some server errors show an inline message or log the user out.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.PasswordLoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Hilt base class is what gets mAuthenticationService filled in before the fragment uses it.
 */
public class PasswordLoginIdentityFragment extends Hilt_PasswordLoginIdentityFragment {


    private PasswordLoginViewModel mViewBinder;
    private PasswordIdentityModel mData;
    private ProgressDialog mProgressDialog;

    /**
     * The field is package-private so the generated members injector in the same package can
     * assign it directly.
     */
    @Inject
    transient AuthenticationService mAuthenticationService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout
                .session_guard_password_fragment, container, false);
        mData = new PasswordIdentityModel();
        mData.setHelpText(getString(R.string.continue_with_password));
        // The button stays hidden until a KeyboardVisibilityEvent reports the keyboard as open.
        mData.setDisplayButton(false);
        mProgressDialog = new ProgressDialog(getActivity());
        // The dialog cannot be dismissed by the user, so each response handler below must dismiss
        // it itself.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        mViewBinder.setData(mData);
        // Passes this fragment to the layout as the handler for the login button.
        mViewBinder.setLoginButtonHandler(this);

        initializeListeners();
        return mViewBinder.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /*
    *
    * Hide the keyboard when the body is touched
    *
    * */
    private void initializeListeners() {
        // Returning false leaves the touch unconsumed, so other views still receive it after the
        // keyboard is hidden.
        mViewBinder.body.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Hide keyboard
                UIUtil.hideKeyboard(getActivity());
                return false;
            }
        });
    }


    @Subscribe
    public void onEvent(KeyboardVisibilityEvent visibilityEvent) {
        if (visibilityEvent.isOpened) {
            // mData is checked because it exists only after onCreateView has run.
            if (mData != null) {
                mData.setDisplayButton(true);
            }
        } else {
            if (mData != null) {
                mData.setDisplayButton(false);

            }
        }
    }

    public void onButtonClicked(PasswordIdentityModel data) {
        // Blank input, including whitespace only, is silently ignored and no request is sent.
        if (StringUtils.isNotBlank(data.getPasswordText())) {
            mProgressDialog.show();
            // Clears the error from a previous attempt before the new request.
            mData.setErrorText("");
            // Build the request to authenticate Advo
            mAuthenticationService.authenticateAdvoWithPassword(StateManager.getSessionId(getActivity()), StateManager.getCurrentProgramId(getActivity()), data.getPasswordText(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();
                    // This fragment does not navigate itself; whoever handles LoginSuccessfulEvent
                    // moves the flow on.
                    EventBus.getDefault().post(new LoginSuccessfulEvent());
                }
            }, new ApiErrorListener() {
                @Override
                protected void handleNoNetwork(ApiErrorResponse e) {
                    // The superclass default handling runs first, then the dialog is dismissed.
                    super.handleNoNetwork(e);
                    mProgressDialog.dismiss();
                    SnackBarUtils.showOfflineSnackBar(getActivity(), false, true);
                }

                @Override
                protected void handleTimeOut(ApiErrorResponse e) {
                    super.handleTimeOut(e);
                    mProgressDialog.dismiss();
                    SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                            // The retry reads mData again, so whatever password is in the field at
                            // retry time is resent.
                            onButtonClicked(mData);
                        }
                    });
                }

                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                    mProgressDialog.dismiss();
                    // Only 401, 403 or 404 responses that carry error entries are inspected; any
                    // other server error just dismisses the dialog with no message.
                    if ((errorResponse.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            errorResponse.errorCode == HttpURLConnection.HTTP_FORBIDDEN ||
                            errorResponse.errorCode == HttpURLConnection.HTTP_NOT_FOUND) && errorResponse.hasErrors()) {
                        // Only the first error entry is used, and its code chooses between an
                        // inline error and a logout.
                        ApiErrorResponse.Error serverError = errorResponse.getErrors().get(0);
                        String lookupCode = serverError.getCode();
                        if (StringUtils.equals(lookupCode, "1")) {
                            mData.setErrorText(serverError.getTitle());
                            Drawable errorDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.alert_circle);
                            // The alert icon is tinted with the login-flow primary color before it
                            // is placed left of the error text.
                            UIUtil.tintDrawable(errorDrawable, AssetManager.getLoginFlowPrimaryColor(getActivity()));
                            mViewBinder.errorText.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
                        } else if (StringUtils.equals(lookupCode, "5")) {
                            ToastUtil.show(getActivity(), serverError.getTitle(), Toast.LENGTH_LONG);
                            AccountUtils.performLogout(getActivity());
                        }
                    }
                }
            });
        }
    }

    /**
     * The Done key hides the keyboard and submits only non-blank input. Returning false leaves the
     * default editor handling in place.
     */
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            UIUtil.hideKeyboard(getActivity());
            if (StringUtils.isNotBlank(mViewBinder.getData().getPasswordText()))
                onButtonClicked(mViewBinder.getData());
        }
        return false;
    }

}
