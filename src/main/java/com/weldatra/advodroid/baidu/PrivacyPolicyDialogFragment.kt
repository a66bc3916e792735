/*
 * Shows a privacy policy as HTML in a WebView inside a modal AlertDialog, with a checkbox that
 * must be ticked before accepting. createFragment stores the listener in a companion field and the
 * starting checkbox state in the arguments. onCreateDialog builds the dialog, and onResume
 * replaces the accept button's click handling. Accept and decline both report through the shared
 * listener, then dismiss.
 */
package com.weldatra.advodroid.baidu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.weldatra.advodroid.R
import com.weldatra.advodroid.databinding.PrivacyPolicyDialogViewModel
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.SnackBarUtils
import java.lang.ref.WeakReference

class PrivacyPolicyDialogFragment : DialogFragment() {
  private lateinit var mAlertDialog: AlertDialog
  private lateinit var mViewBinder: PrivacyPolicyDialogViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is PolicySelectionEventListener) mPolicySelectionEventListener = context
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val inflater = LayoutInflater.from(activity)
    mViewBinder = DataBindingUtil
        .inflate(inflater, R.layout.alert_privacy, null, false)
    mViewBinder.alertPrivacyWebview
        .loadDataWithBaseURL(null, FileUtil.loadContentFromFile(context, "privacy_policy_chinese.txt"),
            "text/html", "utf-8", null)

    // The dialog is kept non-cancelable, even by an outside touch, so it closes only through a
    // button.
    val builder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
    builder.setCancelable(false)
    builder.setView(mViewBinder.root)

    // The real click handling is attached in onResume so the dialog stays open until the checkbox is ticked
    builder.setPositiveButton(R.string.accept_ch) { _, _ -> }
    builder.setNegativeButton(R.string.decline_ch) { _, _ ->
      mPolicySelectionEventListener?.datePolicyClick(false)
      // Decline reports false, then closes.
      mAlertDialog.dismiss()
    }

    // Stored so that onResume and both button handlers can reach the same dialog.
    mAlertDialog = builder.create()
    mAlertDialog.setCanceledOnTouchOutside(false)
    return mAlertDialog
  }

  override fun onResume() {
    super.onResume()
    if (::mAlertDialog.isInitialized) {
      // Runs on every resume, so each resume sets the checkbox back to the value given to
      // createFragment: alreadySelected=true shows it ticked.
      mViewBinder.chinaPrivacyCheckbox.isChecked = arguments?.getBoolean(KEY_ACCEPTED_POLICY) ?: false
      val positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
      // A listener set directly on the button skips AlertDialog's automatic dismiss, so an
      // unticked accept leaves the dialog open.
      positiveButton?.setOnClickListener { _ ->
        if (mViewBinder.chinaPrivacyCheckbox.isChecked) {
          mPolicySelectionEventListener?.datePolicyClick(true)
          mAlertDialog.dismiss()
        } else {
          // With no activity attached, an unticked accept does nothing visible.
          activity?.let {
            SnackBarUtils.showSnackBarShort(WeakReference(it),
                mViewBinder.alertPrivacyLayout,
                resources.getString(R.string.error_privacy_policy_ch), false, true)
          }
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  interface PolicySelectionEventListener {
    fun datePolicyClick(isAccepted: Boolean)
  }

  companion object {
    const val KEY_ACCEPTED_POLICY = "com.weldatra.advodroid.baidu.KEY_ACCEPTED_POLICY"
    /**
     * Shared by every instance. A host activity that is a listener is set again on attach, as
     * after a rotation or a process restore; with no listener set, a button click only closes
     * the dialog.
     */
    private var mPolicySelectionEventListener: PolicySelectionEventListener? = null

    @JvmStatic
    fun createFragment(listener: PolicySelectionEventListener, alreadySelected: Boolean): DialogFragment {
      // Setting the listener here replaces the one held for every instance.
      mPolicySelectionEventListener = listener
      val bundle = Bundle()
      bundle.putBoolean(KEY_ACCEPTED_POLICY, alreadySelected)
      val alertPrivacyDialogFragment = PrivacyPolicyDialogFragment()
      alertPrivacyDialogFragment.arguments = bundle
      return alertPrivacyDialogFragment
    }
  }
}
