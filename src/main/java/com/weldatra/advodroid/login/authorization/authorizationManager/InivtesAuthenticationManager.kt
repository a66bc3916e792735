/*
 * Handles an invitation deep link by validating its token and then opening the program the invite
 * points to. validateInviteToken sends a non-blank token to the authentication service and passes
 * the returned program id to getProgramForInvite. If the user is already logged into that program,
 * launchFeed switches to it and finishes the activity. Otherwise the program is fetched from the
 * admin service and the asset-loading screen is started. A blank token or a server error shows an
 * invalid-link toast and is reported through mNotificationUIInterface, while a lost network shows
 * the offline dialog.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.weldatra.advodroid.R
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class InivtesAuthenticationManager(activity: AppCompatActivity, linkData: Uri, deviceSessionGuardManager: DeviceSessionGuardManager): BaseAuthorizationManager(activity, linkData, deviceSessionGuardManager) {

    /**
     * Blank or whitespace-only tokens never reach the service; they are reported with a null error
     * response.
     */
    fun validateInviteToken(invitationToken: String)  {
        if (StringUtils.isNotBlank(invitationToken)) {
            mAuthenticationService.advocateInvite(invitationToken, { validateInivteResponse ->
                val programId = validateInivteResponse.programId
                getProgramForInvite(programId)
            }, object : ApiErrorListener() {
                override fun handleNoNetwork(e: ApiErrorResponse) {
                    super.handleNoNetwork(e)
                    UIUtil.showOfflineDialog(mActivity!!, true)
                }

                override fun handleServerError(errorResponse: ApiErrorResponse) {
                    super.handleServerError(errorResponse)
                    ToastUtil.show(R.string.invalid_link)
                    mNotificationUIInterface!!.handleAuthDeepLinkError(errorResponse)
                }
            })
        } else {
            ToastUtil.show(R.string.invalid_link)
            mNotificationUIInterface!!.handleAuthDeepLinkError(null)
        }
    }

    fun getProgramForInvite(programId: String) {
        if (AppStateManger.isCurrentlyLoggedInto(programId)) {
            launchFeed(programId)
        } else {
            // The success callback finishes the activity even when the response is null or holds
            // no programs, so an empty result just closes the screen. When there are several
            // programs, only the first one is opened.
            mAdminService.getProgram(mActivity, null, programId, { programResponse ->
                val programs = programResponse
                if (programs?.programs != null && programs.programs.size > 0) {
                    mActivity.startActivity(AssetsLoadingActivity.createIntent(mActivity,
                            programs.programs[0], true))
                }
                mActivity.finish()
            }, object : ApiErrorListener() {
                // This handler only shows the offline dialog, and nothing is reported to
                // mNotificationUIInterface.
                override fun handleNoNetwork(e: ApiErrorResponse) {
                    UIUtil.showOfflineDialog(mActivity!!, true)
                }

                override fun handleServerError(errorResponse: ApiErrorResponse) {
                    super.handleServerError(errorResponse)
                    ToastUtil.show(R.string.invalid_link)
                    mNotificationUIInterface!!.handleAuthDeepLinkError(errorResponse)
                }
            })
        }
    }

    private fun launchFeed(programId: String) {
        // The sticky event is posted only when the invited program differs from the current one,
        // so subscribers that register later still receive it. switchProgram runs in both cases.
        if (!StringUtils.equals(programId, AppStateManger.getCurrentProgramId())) {
            EventBus.getDefault().postSticky(
                SwitchProgramEvent(
                    programId,
                    ""
                )
            )
        }
        AccountUtils.switchProgram(mActivity, programId, false, "")
        mActivity.finish()
    }
}
