/*
 * Adapts a result callback to one of three activities chosen by kind, turning each delivered
 * result into that activity's next step. The upgrader builds an account from the result and runs
 * its upgrade on a main scope tied to its lifecycle. The logout sheet finishes with the result as
 * its code, and the router passes the result on and finishes, with an optional close animation.
 * Equality and hashing go through the bound method reference returned for the kind, so adapters
 * for the same activity and kind are interchangeable.
 */
package com.yandex.passport.internal.ui.account_upgrade

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.limits.ResultCallback
import results.RouterResult as ActivityResult
import com.yandex.passport.R
import com.yandex.passport.api.PassportAccountFactory
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity
import com.yandex.passport.internal.ui.finishWithCode
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
import compat.ActivityTransitions
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Kind 0 serves AccountUpgraderActivity, 1 LogoutBottomSheetActivity, any other GlobalRouterActivity.
class ResultCallbackAdapter(
    private val target: AppCompatActivity,
    private val kind: Int,
) : ResultCallback<Any?>, FunctionAdapter {

    /**
     * The target must be the activity type that matches kind, and the result must match the
     * branch, or the casts throw ClassCastException.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val activity = target as AccountUpgraderActivity
                val userAccount = PassportAccountFactory.create(activityResult.data, activityResult.resultCode.code)
                // A new main-dispatcher scope is created for each result and is cancelled when the
                // activity is destroyed.
                val scope = CoroutineScope(Dispatchers.Main)
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                })
                scope.launch { activity.UpgradeProcessCoroutine(userAccount) }
            }
            1 -> {
                // The result is a number used directly as the activity result code, sent with an
                // empty intent.
                val code = (result as Number).toInt()
                val intent = Intent()
                val activity: Activity = target as LogoutBottomSheetActivity
                activity.setResult(code, intent)
                activity.finish()
            }
            else -> {
                val activityResult = result as ActivityResult
                val activity = target as GlobalRouterActivity
                activity.setResult(activityResult.resultCode.code, activityResult.data)
                activity.finish()
                if (activity.shouldAnimateClose()) {
                    val passportSmoothClose = R.anim.passport_smooth_close
                    // API 34 and later use the compat close override; older versions pass 0 as the
                    // enter animation, so only the smooth close animation plays.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ActivityTransitions.overrideClose(activity, passportSmoothClose)
                    } else {
                        activity.overridePendingTransition(0, passportSmoothClose)
                    }
                }
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> (target as AccountUpgraderActivity)::processResult
        1 -> (target as LogoutBottomSheetActivity)::finishWithCode
        else -> (target as GlobalRouterActivity)::processResult
    }

    /**
     * Bound references are equal only for the same receiver activity and the same method, so two
     * adapters match only then.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ResultCallback<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
