/*
 * Shows an auto-login prompt for one account. onCreate reads AutoLoginProperties from the intent
 * extras, then finds the account by a Uid taken from the same extras. It fills the message, email
 * and sub-message views, and starts an avatar load whose handle stays in pendingImageRequest until
 * onDestroy cancels it. If the properties cannot be read or the account is missing, the activity
 * finishes at once. Because finish is overridden, every exit reports result -1 with the original
 * intent.
 */
package com.yandex.passport.internal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.yandex.passport.R
import com.yandex.passport.internal.Environment as ClientFactory
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.common.url.UrlHelper2
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.analytics.AnalyticsEvent2
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity
import com.yandex.passport.internal.util.ResultUtils
import com.yandex.passport.legacy.lx.Cancellable as Cancelable
import com.yandex.passport.legacy.lx.TaskExecution as TaskRunner
import builders.FilterBuilder as DictionaryGroup
import app.ui2.MultiListener

class AutoLoginActivity : BaseAutoLoginActivity() {
    var pendingImageRequest: Cancelable? = null
    var autoLoginProperties: AutoLoginProperties? = null

    companion object {
        const val defaultFlags = 0
    }

    override fun onCreate(bundle: Bundle?) {
        try {
            val extras = getIntent().extras
            // Setting the class loader lets the Parcelable be unmarshalled. If the extras are
            // missing, !! throws, and the catch below handles it.
            extras!!.classLoader = (ResultUtils::class.java as Class<*>).getClassLoader()
            autoLoginProperties = extras!!.getParcelable<AutoLoginProperties>("passport-auto-login-properties")
                ?: throw IllegalStateException("Bundle has no AutoLoginProperties")
        } catch (e: Exception) {
            // Fallback properties keep getThemeMode, which dereferences this field with !!, from
            // throwing while the activity starts and then finishes.
            autoLoginProperties = AutoLoginProperties(
                DictionaryGroup(8).apply { environment = ClientFactory.PRODUCTION }.build(),
                PassportTheme2.FOLLOW_SYSTEM,
                2,
                null,
                false,
            )
            // super.onCreate is still needed before finishing, since Android throws if an
            // activity's onCreate does not call through.
            super.onCreate(bundle)
            finish()
            return
        }
        super.onCreate(bundle)
        // A null bundle means first creation, so the shown event is not reported again after a
        // recreation.
        if (bundle == null) {
            val reporter = eventReporter
            val params = EnumLabels.newAnalyticsParams(reporter, 0)
            reporter.tracker.report(AnalyticsEvent2.autoLoginShown, params)
        }
        val passportProcessGlobalComponent: PassportProcessGlobalComponent = PassportDi.globalComponent()
        val imageLoadingClient = passportProcessGlobalComponent.imageLoadingClient
        val accounts = passportProcessGlobalComponent.accountsRetriever.retrieve()
        val account = accounts.findAccount(Uid.from(getIntent().extras))
        if (account == null) {
            finish()
            return
        }
        val userInfo = account.userInfo
        val cachedFirstName = userInfo.firstName
        var text = cachedFirstName
        // A null or empty first name falls back to the account's display name.
        if (TextUtils.isEmpty(text)) {
            text = account.displayName()
        }
        messageView!!.text = getString(R.string.passport_autologin_text, text)
        emailView!!.text = userInfo.nativeDefaultEmail
        val str = autoLoginProperties!!.message
        val isMessageEmpty = TextUtils.isEmpty(str)
        subMessageView!!.text = if (isMessageEmpty) "" else str
        subMessageView!!.visibility = if (isMessageEmpty) View.GONE else View.VISIBLE
        val avatarUrl = account.avatarUrl()
        // The avatar is fetched only for a non-null, valid URL on a user whose avatar is not
        // flagged as empty.
        if (avatarUrl != null && UrlHelper2.isValid(avatarUrl) && !userInfo.isAvatarEmpty) {
            val task = imageLoadingClient.load(account.avatarUrl()!!)
            pendingImageRequest = TaskRunner(task)
                .subscribe(MultiListener(21, this), com.google.firebase.messaging.j_2(6))
        }
        // The default user icon is set whether or not an avatar load was started.
        avatarView!!.setImageDrawable(
            androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.passport_ico_user, theme)
        )
    }

    override fun onDismiss() {
        setResult(-1, getIntent())
        finish()
    }

    /**
     * Setting the result here covers every path, including the early finishes in onCreate.
     */
    public override fun finish() {
        setResult(-1, getIntent())
        super.finish()
    }

    override fun onDestroy() {
        pendingImageRequest?.cancel()
        super.onDestroy()
    }

    override fun getThemeMode(): PassportTheme2? {
        return autoLoginProperties!!.theme
    }
}
