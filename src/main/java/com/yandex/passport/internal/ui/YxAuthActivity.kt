/*
 * Handles an incoming app link by reporting its receipt, dropping links without a uri, and
 * checking the link's device id against this device's id. A matching or absent device id forwards
 * the same uri to DomikActivity, while a mismatch shows a dialog whose OK button finishes the
 * activity. Each outcome is reported through the global analytics tracker, tagged with the uri as
 * text.
 */
package com.yandex.passport.internal.ui

import android.content.Intent
import android.os.Bundle
import com.yandex.passport.R
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.ui.domik.DomikActivity

class YxAuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        if (PassportLogger.controller.isEnabled()) {
            PassportLogger.log(null, 2, 8, "uri: $uri")
        }
        val component = PassportDi.getGlobalComponent()
        val reporter = component.analyticsTrackerWrapper
        // With no uri this holds the text "null", so the receipt event is still sent before the
        // null check below.
        val uriParameter = "uri" to uri.toString()
        reporter.report(AnalyticsEvent.APP_LINK_RECEIVED, mapOf(uriParameter))
        if (uri == null) {
            reporter.report(AnalyticsEvent.ERROR, mapOf(uriParameter, "message" to "Uri is empty"))
            finish()
            return
        }
        val uriDeviceId = uri.getQueryParameter("D")
        val currentDeviceId = component.analyticsHelper.deviceId
        // A missing or blank D skips the check; for example, D=abc on a device whose id is xyz
        // leads to the dialog.
        if (uriDeviceId != null && !uriDeviceId.isBlank() && currentDeviceId != uriDeviceId) {
            val message = "DeviceId came from another device, applink ignored"
            reporter.report(AnalyticsEvent.ERROR, mapOf(uriParameter, "message" to message))
            if (PassportLogger.controller.isEnabled()) {
                PassportLogger.log(null, 2, 8, message)
            }

            // Back presses and outside touches cannot dismiss the dialog, so OK is the only way
            // out.
            AlertDialogBuilder(this).apply {
                this.message = getString(R.string.passport_error_magiclink_wrong_device)
                cancelable = false
                canceledOnTouchOutside = false
                setPositiveButton(R.string.passport_required_web_error_ok_button) { _, _ ->
                    finish()
                }
            }.build().show()
        } else {
            val intent = Intent(this, DomikActivity::class.java).apply {
                // CLEAR_TOP brings an existing DomikActivity in the task forward and closes the
                // activities above it.
                addFlags(FLAGS)
                data = getIntent()?.data
            }
            reporter.report(AnalyticsEvent.STARTED, mapOf(uriParameter))
            startActivity(intent)
        }
    }

    companion object {
        private const val FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP

        /** The flags under the name this activity's other callers read: the same as [FLAGS]. */
        const val DEFAULT_FLAGS = FLAGS
    }
}
