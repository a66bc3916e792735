/*
 * Shows a bottom sheet where the user sets comments, translation and sharing for a submission and
 * can choose archive, save draft or save. The settings model and content type travel in the
 * fragment arguments. When the view is created they are copied into a
 * SubmissionPublishSettingsViewModel, whose observable flags drive the layout through data
 * binding. Each action copies the toggles back into the model, passes it to the callback and
 * dismisses the sheet. onDismiss then copies again and reports publishSettings, so each action
 * produces two callback calls.
 */
package com.weldatra.advodroid.submitcontent.submitprefrences

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.databinding.SubmitPreferencesBottomSheetBinding
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel

class SubmitPreferenceBottomSheet : BottomSheetDialogFragment() {

    /**
     * newInstance sets this directly instead of storing it in the arguments. If neither
     * newInstance nor onAttach assigns it, the first callback call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackInterface: SubmitPreferenceBottomSheetInterface
    /**
     * Read lazily once from the arguments. This same instance is changed by
     * copyViewModelToContentModel and handed to every callback, so receivers see the latest
     * toggles.
     */
    private val contentViewModel by lazy {
        requireArguments().getSerializable(KEY_CONTENT_MODEL) as SubmissionPublishSettingsModel
    }
    private val contentType by lazy {
        requireArguments().getSerializable(KEY_CONTENT_TYPE) as SubmitContentType
    }
    private lateinit var viewModel: SubmissionPublishSettingsViewModel
    lateinit var binding: SubmitPreferencesBottomSheetBinding

    companion object {
        private const val KEY_CONTENT_MODEL = "content_model"
        private const val KEY_CONTENT_TYPE = "content_type"

        fun newInstance(
            callback: SubmitPreferenceBottomSheetInterface,
            viewData: SubmissionPublishSettingsModel,
            contentType: SubmitContentType,
        ) = SubmitPreferenceBottomSheet().apply {
            callbackInterface = callback
            arguments = Bundle().apply {
                putSerializable(KEY_CONTENT_MODEL, viewData)
                putSerializable(KEY_CONTENT_TYPE, contentType)
            }
        }
    }

    interface SubmitPreferenceBottomSheetInterface {
        fun archive(contentViewModel: SubmissionPublishSettingsModel)
        fun saveContent(contentViewModel: SubmissionPublishSettingsModel)
        fun saveDraft(contentViewModel: SubmissionPublishSettingsModel)
        fun publishSettings(contentViewModel: SubmissionPublishSettingsModel)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system, the sheet has no callback passed in; it takes the host screen.
        if (!::callbackInterface.isInitialized && context is SubmitPreferenceBottomSheetInterface) callbackInterface = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model belongs to this fragment. The copy must run after it is assigned and
        // before binding, so the layout reads flags that are already filled in.
        viewModel = ViewModelProviders.of(this).get(SubmissionPublishSettingsViewModel::class.java)
        copyContentModelToViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.submit_preferences_bottom_sheet,
            container,
            false
        )
        binding.submissionViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only true emissions trigger the action; false is ignored. The toggles are copied before
        // the callback so it receives the current choices.
        viewModel.eventArchive.observe(viewLifecycleOwner) { eventDraft ->
            if (eventDraft) {
                copyViewModelToContentModel()
                callbackInterface.archive(contentViewModel)
                dismiss()
            }
        }
        viewModel.eventSaveAsDraft.observe(viewLifecycleOwner) { eventSave ->
            if (eventSave) {
                copyViewModelToContentModel()
                callbackInterface.saveDraft(contentViewModel)
                dismiss()
            }
        }


        viewModel.eventSave.observe(viewLifecycleOwner) { eventSave ->
            if (eventSave) {
                copyViewModelToContentModel()
                callbackInterface.saveContent(contentViewModel)
                dismiss()
            }
        }

        // This is registered after copyContentModelToViewModel has set the initial toggle values,
        // so those initial sets do not send analytics events.
        setupAnalytics()

        return binding.root
    }

    private fun setupAnalytics() {
        // One callback serves all three toggles. The event name is chosen by comparing sender
        // against each observable field in turn.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val eventName = when (sender) {
                    viewModel.enableCommentsForPost -> {
                        "ADV:Submit:AllowComments:tap"
                    }
                    viewModel.enableTranslationForPost -> {
                        "ADV:Submit:Translatable:tap"
                    }
                    viewModel.enableSharingForPost -> {
                        "ADV:Submit:Sharable:tap"
                    }
                    else -> {
                        ""
                    }
                }

                // Each event is tagged with the submission's content type under the "type" key.
                BehaviorAnalytics.builder().put("type", contentType.type).track(eventName)
            }
        }
        viewModel.enableCommentsForPost.addOnPropertyChangedCallback(callback)
        viewModel.enableTranslationForPost.addOnPropertyChangedCallback(callback)
        viewModel.enableSharingForPost.addOnPropertyChangedCallback(callback)
    }

    /**
     * This runs on every dismissal, including swipe and back, and also after each action's
     * dismiss(). Copying again here means publishSettings always receives the toggles as they are
     * at close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        copyViewModelToContentModel()
        callbackInterface.publishSettings(contentViewModel)
        super.onDismiss(dialog)
    }

    private fun copyViewModelToContentModel() {
        contentViewModel.enableComments = viewModel.enableCommentsForPost.get()
        contentViewModel.enableTranslation = viewModel.enableTranslationForPost.get()
        contentViewModel.enableSharing = viewModel.enableSharingForPost.get()
    }

    private fun copyContentModelToViewModel() {
        viewModel.archiveVisible = contentViewModel.archiveVisible
        viewModel.draftVisible = contentViewModel.draftVisible
        viewModel.saveVisible = contentViewModel.saveVisible
        viewModel.draftEnabled = contentViewModel.draftEnabled
        // A control is enabled only if the model makes it visible and the matching global switch
        // in StateManager is on. For example, translationVisible true with translation disabled
        // globally gives false.
        viewModel.translationEnabled =
            contentViewModel.translationVisible && StateManager.isTranslationEnabled()
        viewModel.sharingEnabled =
            contentViewModel.sharingVisible && StateManager.isSharingEnabled()
        viewModel.commentsEnabled =
            contentViewModel.commentsVisible && StateManager.isCommentsEnabled()
        viewModel.saveEnabled = contentViewModel.saveEnabled

        // The toggle values are restored from the model whether or not their controls are enabled.
        viewModel.enableCommentsForPost.set(contentViewModel.enableComments)
        viewModel.enableTranslationForPost.set(contentViewModel.enableTranslation)
        viewModel.enableSharingForPost.set(contentViewModel.enableSharing)

        // Notes can never be shared
        viewModel.sharingEnabled =
            (contentViewModel.contentType != SubmitContentType.NOTE) && viewModel.sharingEnabled
    }
}
