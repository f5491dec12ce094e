/*
 * Shows a bottom-sheet dialog that asks the user to grant an app's requested scopes to an account.
 * onCreate obtains two view models: one built for this fragment by a factory, and one shared
 * through the activity's view model store. onViewCreated binds the views and subscribes three
 * observers to the fragment model's live data. Button clicks and the account-picker result in
 * onActivityResult drive that model's state and reload it. onSaveInstanceState stores the state so
 * the factory can get it back on recreation, while cancelling or dismissing the sheet signals the
 * activity-scoped model.
 */
package com.yandex.passport.internal.ui.authsdk

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import callback.Functions
import androidx.collection.ArrayMap
import com.yandex.passport.R
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.internal.ViewModelHelper as ViewModelUtil
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.provider.InternalProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import com.yandex.passport.legacy.LegacyViewUtils
import com.yandex.passport.legacy.LegacyLogger as Logger
import com.yandex.passport.legacy.lx.TaskExecution
import compat.ColorResolver
import app.holder.TaggedHolder
import res.ResourceDrawableLoader

class AuthSdkDialogFragment : BaseDialogFragment() {
    // -------- Methods --------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val vm = sdkViewModel

        // Only request code 400 is handled here; a successful result with data carries the chosen
        // account, and loading restarts from InitialState with its uid.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val loginResult = with(PassportUtils) { data.extras.parseLoginResult() }
                vm.state = InitialState(loginResult.uid)
                vm.load()
            } else {
                // A cancelled or empty picker result expects the model to be in
                // WaitingAccountState; any other state makes this cast throw ClassCastException.
                val state = vm.state as WaitingAccountState
                val uid = state.uid

                // With an account already known and login not forced, cancelling the picker falls
                // back to that account, e.g. uid set and forceLogin false reloads it; otherwise
                // the whole flow ends.
                if (uid != null && !state.forceLogin) {
                    vm.state = InitialState(uid)
                    vm.load()
                    Logger.log(4, "Change account cancelled", null)
                } else {

                    // Posts a result event for the caller and reports the cancelled account
                    // selection to analytics with step set to 1.
                    vm.resultData.setValue(ResultEvent(0))
                    val reporter = vm.reporter
                    val params = ArrayMap<String, String>(0)
                    params.put("step", "1")
                    reporter.tracker.report(AnalyticsEvent.ACCOUNT_SELECTION_CANCELLED, params as Map<String, *>)

                }

            }
        } else {
            // Unexpected request: reported to analytics instead of crashing
            val exception = IllegalStateException("Unknown request or illegal state")
            // Reporting is tried only inside the Passport process, and any exception while
            // reporting is swallowed, so this branch never throws.
            if (InternalProvider.isInPassportProcess) {
                try {
                    PassportDi.currentComponent?.getAnalyticsTrackerWrapper()?.reportError(exception)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments; the properties are read under
        // this key and handed to the view model factory.
        val properties =
            requireArguments().getParcelable<AuthSdkProperties>("auth_sdk_properties")

        val daggerComponent = PassportDi.getCurrentDaggerComponent()
        imageLoadingClient = daggerComponent.getImageLoadingClient()
        // The saved-state bundle goes into the factory, which is how the state written in
        // onSaveInstanceState can reach the view model after recreation.
        val viewModel =
            ViewModelUtil.get(
                this,
                PopularSettingsContent(
                    daggerComponent,
                    this,
                    properties,
                    savedInstanceState
                )
            ) as AuthSdkContext
        this.sdkViewModel = viewModel
        val modelClass = AutoLoginContinuation::class
        val host =
            requireActivity()
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the activity's store, so each fragment of that activity asking for this class with
        // the same key gets one shared instance; the key follows the androidx default-key format
        // built from the class name.
        this.viewModel =
            TaggedHolder(
                host.viewModelStore,
                host.defaultViewModelProviderFactory,
                host.defaultViewModelCreationExtras,
                22
            ).getOrCreateViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
            ) as AutoLoginContinuation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.passport_dialog_turboapp_scopes,
            container,
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val vm = sdkViewModel
        // Saves the current flow state under this key; onCreate passes the bundle holding it to
        // the view model factory.
        outState.putParcelable("state", vm.state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup below uses !!, so the layout must contain each id or binding fails with
        // NullPointerException; clipToOutline clips the icon to its view outline.
        this.appIconImageView = view.findViewById<ImageView>(R.id.image_app_icon)!!.apply {
            clipToOutline = true
        }
        this.avatarImageView = view.findViewById(R.id.image_avatar)!!
        this.titleTextView = view.findViewById(R.id.text_title)!!
        this.primaryDisplayNameTextView = view.findViewById(R.id.text_primary_display_name)!!
        this.scopesTextView = view.findViewById(R.id.text_scopes)!!
        this.progressBar = view.findViewById(R.id.progress_with_account)!!
        view.findViewById<View>(R.id.layout_content)

        this.buttonsLayout = view.findViewById(R.id.layout_buttons)!!
        this.appIconLayout = view.findViewById(R.id.layout_app_icon)!!
        this.accountLayout = view.findViewById(R.id.layout_account)!!
        this.retryButton = view.findViewById(R.id.button_retry)!!

        val context = requireContext()
        LegacyViewUtils.tintProgressBar(context, progressBar, R.color.passport_progress_bar)
        view.findViewById<Button>(R.id.button_accept)!!.setOnClickListener { v: View? ->
            sdkViewModel.acceptAuth()
        }
        view.findViewById<Button>(R.id.button_decline)!!.setOnClickListener { v: View? ->
            sdkViewModel.decline()
        }
        retryButton.setOnClickListener { v: View? -> sdkViewModel.load() }
        // Observers are tied to the view lifecycle, so updates stop once the view is destroyed;
        // they are registered only after all lateinit views are assigned, so a delivered value can
        // use them.
        sdkViewModel.viewStateData.observe(
            getViewLifecycleOwner(),
            StoriesContent(
                this,
                0
            )
        )
        sdkViewModel.resultData.observe(
            getViewLifecycleOwner(),
            StoriesContent(
                this,
                1
            )
        )
        sdkViewModel.interactionsHolder.observe(
            getViewLifecycleOwner(),
            StoriesContent(
                this,
                2
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState)
        // The listener receives this fragment so it can act on the sheet once the dialog is shown.
        dialog.setOnShowListener(DialogShowListener(this))
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel and dismiss both post to the shared activity-scoped model so its observers learn
        // that the sheet is gone.
        this.viewModel.dismissEvent.setValue(Unit)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.viewModel.dismissEvent.setValue(Unit)
    }


    /**
     * Fills the account block: shows it, sets the display name with its first character
     * highlighted, then shows a placeholder avatar and starts loading the real one unless that URL
     * is already bound.
     */
    fun bindAccount(account: MasterAccount) {
        accountLayout.visibility = View.VISIBLE
        val context = requireContext()
        val displayName = account.getPrimaryDisplayName()
        val displayNameText = SpannableString(displayName)
        // An empty or null name gets no span; otherwise only the range 0 to 1 is colored, e.g.
        // just the "A" in "Alice".
        if (!TextUtils.isEmpty(displayName)) {
            // Highlight the first character of the display name
            val color = ColorResolver.getColor(context, R.color.passport_login_first_character)
            displayNameText.setSpan(ForegroundColorSpan(color), 0, 1, 33)
        }
        primaryDisplayNameTextView.text = displayNameText
        // An account flagged as having an empty avatar is treated the same as one with no URL.
        val avatarUrl = if (account.isAvatarEmpty()) {
            null
        } else {
            account.getAvatarUrl()
        }
        // Without a URL the placeholder icon is final and no load starts.
        if (avatarUrl == null) {
            avatarImageView.setImageDrawable(
                ResourceDrawableLoader.getDrawable(
                    resources, R.drawable.passport_ico_user, requireActivity().getTheme()
                )
            )
            return
        }
        // The URL is kept in the view tag; binding the same URL again returns here, so no second
        // load starts and the current image stays.
        if (avatarImageView.tag == avatarUrl) {
            return
        }
        // The placeholder shows while the new avatar loads, replacing any image from a previous
        // account.
        avatarImageView.setImageDrawable(
            ResourceDrawableLoader.getDrawable(
                resources, R.drawable.passport_ico_user, requireActivity().getTheme()
            )
        )
        avatarImageView.tag = account.getAvatarUrl()
        // The load subscription is added to the view model's disposables list, so it is held there
        // rather than by this call.
        sdkViewModel.disposables.items.add(
            TaskExecution(imageLoadingClient.loadImage(account.getAvatarUrl())).subscribe(
                Functions(8, this, account),
                com.google.firebase.messaging.j_2(9)
            )
        )
    }

    // -------- Properties --------
    lateinit var sdkViewModel: AuthSdkContext
    /**
     * Shared with the hosting activity through its view model store; the dialog posts dismissEvent
     * to it.
     */
    lateinit var viewModel: AutoLoginContinuation
    /**
     * Taken from the DI component in onCreate and used by bindAccount to fetch avatars.
     */
    lateinit var imageLoadingClient: ImageLoadingClient
    lateinit var appIconImageView: ImageView
    lateinit var avatarImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var primaryDisplayNameTextView: TextView
    lateinit var scopesTextView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var buttonsLayout: View
    lateinit var appIconLayout: View
    lateinit var accountLayout: View
    lateinit var retryButton: Button


}
