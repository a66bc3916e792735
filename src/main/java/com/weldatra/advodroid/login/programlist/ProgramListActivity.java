/*
 * Fetches the programs for this app's package and platform and stores the response JSON in app
 * state. It then opens the only program directly or shows a tappable list. Loading starts in
 * onResume and is skipped once mProgramResponse holds a shown response, so returning to a
 * populated screen does not fetch again. A tap maps the card's index back into that stored
 * response. Server errors and a missing network show an indefinite snackbar whose retry reloads;
 * timeouts use the shared timeout snackbar.
 */
package com.weldatra.advodroid.login.programlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.ProgramListBinding;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ProgramListActivity extends Hilt_ProgramListActivity {

    @Inject
    transient  AdminService mAdminService;

    private static final String EXTRA_PROGRAM_RESPONSE = "program_response";
    private ProgramResponse mProgramResponse;
    private ProgramListBinding mViewBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drawable arrow_drawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.program_list_right_arrow);
        UIUtil.tintDrawable(arrow_drawable, AssetManager.getLoginFlowPrimaryColor(this));

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.program_list_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; initializePrograms returns at once after a multi-program response
        // has been kept.
        initializePrograms();
    }

    /**
     * Passes on the calling activity's EXTRA_TEXT with the response string, so text given to the
     * caller reaches this screen.
     */
    public static Intent makeIntent(Activity activity, String response){
        Intent intent = new Intent(activity, ProgramListActivity.class);
        intent.putExtra(EXTRA_PROGRAM_RESPONSE, response);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra(Intent.EXTRA_TEXT));
        return intent;
    }

    /**
     * A non-blank session goes straight to the main screen; otherwise asset loading starts for the
     * chosen program. isNoneBlank with one argument is false for null, empty or whitespace-only
     * ids.
     */
    public void launchWelcomeActivity(Program selectedProgram) {
        String sessionId = StateManager.getSessionId(this);
        if (StringUtils.isNoneBlank(sessionId)) {
            startActivity(MainActivity.makeIntent(this));
        } else {
            startActivity(AssetsLoadingActivity.createIntent(this, selectedProgram));
        }
    }

    private void initializePrograms() {
        // mProgramResponse stays null after a single-program launch and after errors, so only a
        // shown list stops later loads.
        if(mProgramResponse == null) {
            mViewBinder.scrollview.setVisibility(View.GONE);
            mViewBinder.loading.setVisibility(View.VISIBLE);

            mAdminService.getPrograms(getApplicationContext().getPackageName(), getString(R.string.platform),
                new Response.Listener<ProgramResponse>() {
                    @Override
                    public void onResponse(ProgramResponse responseObject) {
                        // A finishing activity or a null response skips every UI change except
                        // hiding the loader below.
                        if (!ProgramListActivity.this.isFinishing() && responseObject != null) {
                            mViewBinder.scrollview.setVisibility(View.VISIBLE);
                            AppStateManger.setProgramJson(JsonUtil.objToString(responseObject));
                            // Exactly one program opens and the screen finishes. For example, 3
                            // programs with no kept response are stored and built as three rows. 0
                            // programs also go that way and produce an empty list.
                            if (responseObject.getPrograms().size() == 1) {
                                mViewBinder.setData(new ProgramListDataModel(""));
                                launchWelcomeActivity(responseObject.getPrograms().get(0));
                                finish();
                            } else if (mProgramResponse == null) {
                                mViewBinder.setData(new ProgramListDataModel(getString(R.string.app_name)));
                                mProgramResponse = responseObject;
                                setupProgramList();
                            }
                        }
                        mViewBinder.loading.setVisibility(View.GONE);
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        // After the base handling, the same api_404_error text is shown for any
                        // server error.
                        super.handleServerError(errorResponse);
                        handleError(getString(R.string.api_404_error));
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        // The shared timeout snackbar is anchored on the list layout, and its
                        // action reruns initializePrograms.
                        SnackBarUtils.showTimeoutSnackBar(
                                ProgramListActivity.this,
                                mViewBinder.programListLayout,
                                () -> initializePrograms());
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        handleError(getString(R.string.network_offline));
                    }
                }
            );
        }
    }

    /**
     * Shows an indefinite snackbar, white with black text, whose accent-coloured retry reruns
     * initializePrograms. The loader is only made invisible, so it keeps its layout space.
     */
    private void handleError(String errorText) {
        mViewBinder.loading.setVisibility(View.INVISIBLE);

        Snackbar snackbar =
                Snackbar.make(mViewBinder.programListLayout, errorText, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        TextView tv = ( TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        snackbar.setActionTextColor(AssetManager.getLoginFlowAccentColor(getApplicationContext()));
        snackbar.setAction(R.string.retry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initializePrograms();
            }
        });
        snackbar.show();
    }

    /**
     * Builds one row per program holding its name and its index in mProgramResponse. The tap
     * callback uses that index to fetch the Program again, so the rows and the stored response
     * must keep the same order.
     */
    public void setupProgramList() {

        ActionCallback<ProgramDataModel> actionCallback = programData ->
                launchWelcomeActivity(mProgramResponse.getPrograms().get(programData.getProgramNameIndex()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mViewBinder.programList.addItemDecoration(dividerItemDecoration);
        ViewCompat.setNestedScrollingEnabled(mViewBinder.programList, false);

        if (mProgramResponse != null && mProgramResponse.getPrograms() != null) {
            List<ProgramDataModel> mData = new ArrayList<>();

            for(int programIndex=0;programIndex<mProgramResponse.getPrograms().size(); ++programIndex) {
                // Inserting at programIndex is the same as appending, because indices climb from
                // 0: program 2 lands at list index 2.
                mData.add(programIndex,
                        new ProgramDataModel(
                                mProgramResponse.getPrograms().get(programIndex).getName(),
                                programIndex));
            }

            ProgramListAdapter adapter = new ProgramListAdapter(actionCallback, mData);
            mViewBinder.programList.setAdapter(adapter);
        }
    }
}
