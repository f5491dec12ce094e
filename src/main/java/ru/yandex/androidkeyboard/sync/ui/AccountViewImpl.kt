/*
 * Shows either the signed-in account or a default title in a clickable layout, and hands login,
 * logout, refresh and teardown to the presenter. Every presenter-facing method casts presenter to
 * AccountPresenterImpl, so presenter, parentFragment and openAccountSettings must be assigned
 * before any callback or click arrives, or the lateinit access throws. A click branches on
 * accountShown: before showAccount it starts login with parentFragment, after it it opens account
 * settings through the router held by openAccountSettings. After a login or logout request,
 * presenter.update() is called so the presenter can act on the new auth state.
 */
package ru.yandex.androidkeyboard.sync.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.q_2

import account.AccountPresenter
import account.AccountPresenterImpl
import account.AccountSettingsOpener
import account.LogoutHandler

import accountview.AccountView

import viewutils.ViewUtils

import java.util.Date

import settings.AccountSettingsRouter

import graphics.BitmapUtils

import ru.yandex.androidkeyboard.R
import ru.yandex.mt.auth_manager.account_manager.AccountInfo

import profiles.ProfileInfo

class AccountViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), AccountView, View.OnClickListener {
    lateinit var presenter: AccountPresenter
    lateinit var parentFragment: q_2
    lateinit var openAccountSettings: AccountSettingsOpener
    private val titleView: TextView
    private val avatarView: AppCompatImageView
    /**
     * Set by showAccount and cleared by showLoggedOut; it starts false, so a click before any
     * account is shown starts login.
     */
    private var accountShown: Boolean = false
    private val openButton: View
    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the requireViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.kb_sync_account_view, this, true)
        titleView = ViewUtils.requireViewById(this, R.id.kb_sync_account_view_title) as TextView
        avatarView = ViewUtils.requireViewById(this, R.id.kb_sync_account_view_avatar) as AppCompatImageView
        openButton = ViewUtils.requireViewById(this, R.id.kb_sync_open_button)
        // The whole view is the click target, not only openButton; destroy removes this listener
        // again.
        setOnClickListener(this)
    }

    override fun showLoggedOut() {
        // Tells the presenter's state handler about the logout, then clears the avatar through the
        // presenter's view.
        val accountPresenter = presenter as AccountPresenterImpl
        (accountPresenter.stateHandler as LogoutHandler).onLoggedOut()
        accountPresenter.view.setAvatar(null)
        accountShown = false
        titleView.setText(R.string.kb_sync_account_view_default_title)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        openButton.visibility = View.INVISIBLE
    }

    override fun onLogoutRequested() {
        val accountPresenter = presenter as AccountPresenterImpl
        // Logs out first, so the following update() sees the logged-out state.
        accountPresenter.interactor.authManager.logout()
        accountPresenter.update()
    }

    override fun showNoInternetError() {
        Toast.makeText(context, R.string.no_internet_connection_error, Toast.LENGTH_SHORT).show()
    }

    override fun destroy() {
        // Detaches the click listener before destroying the presenter, so no later click reaches a
        // destroyed presenter.
        setOnClickListener(null)
        (presenter as AccountPresenterImpl).destroy()
    }

    override fun showAccount(account: AccountInfo) {
        (presenter as AccountPresenterImpl).onAccountShown()
        accountShown = true
        // The display name doubles as the avatar's accessibility description.
        avatarView.contentDescription = account.displayName
        titleView.text = account.displayName
        openButton.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        if (!accountShown) {
            val accountPresenter = presenter as AccountPresenterImpl
            // Login needs parentFragment, so it must be assigned before the first click.
            accountPresenter.interactor.authManager.login(parentFragment)
            accountPresenter.update()
        } else {
            // The settings opener keeps the router that opens the account settings.
            ((openAccountSettings as com.yandex.passport.internal.ui.domik.captcha.a_2).b as AccountSettingsRouter).open()
        }
    }

    override fun setAvatar(bitmap: Bitmap?) {
        if (bitmap == null) {
            // A null bitmap falls back to the default account icon and returns early.
            avatarView.setImageDrawable(BitmapUtils.getDrawable(context, R.drawable.kb_sync_account_icon))
            return
        }
        // Half the bitmap width is the radius, e.g. 48.0 for a 96-pixel-wide bitmap.
        avatarView.setImageBitmap(BitmapUtils.createRounded(bitmap, bitmap.width / 2.0f))
    }

    override fun refresh() {
        (presenter as AccountPresenterImpl).update()
    }

    override fun onLoginStarted() {
    }

    override fun onProfileUpdated(profile: ProfileInfo) {
    }

    override fun onLoginFailed() {
    }

    override fun onSyncFailed() {
    }

    /**
     * Reads the lateinit field, so calling this before parentFragment is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun getFragment(): q_2 {
        return parentFragment
    }

    override fun onProfileSyncChanged(profile: ProfileInfo, enabled: Boolean) {
    }

    override fun onSyncCompleted() {
    }

    override fun onSyncStarted() {
    }

    override fun setCurrentProfileLastUpdateTime(date: Date) {
    }

    override fun setProfilesForDownloadDialog(profiles: List<ProfileInfo>) {
    }

    override fun onProfileSelected(profile: ProfileInfo) {
    }

}
