/*
 * Routes each broadcast to one of several behaviours, chosen by the fixed flags value, and casts
 * subject to the type that behaviour expects. Mode 0 turns an ordered broadcast's result into a
 * supported speech language list, or null, for RecognitionModels. Mode 1 turns airplane-mode and
 * connectivity broadcasts into messages on a NetworkDispatcher's handler. Modes 2 and 5 only
 * forward the call, mode 4 reschedules push registration when notification blocking or
 * do-not-disturb changes, and any other value reads an SMS code from storage into a form. A
 * subject of the wrong type for flags fails with ClassCastException only once a broadcast arrives.
 */
package app.speech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import kotlin.jvm.functions.Function0 as MultiLambda
import app.dispatch2.AbstractViewHandler
import com.yandex.passport.internal.push.PushRegistrationScheduler as c0_2
import com.yandex.passport.internal.storage.h_2
import com.yandex.passport.internal.ui.domik.common.e_2
import imageloader.NetworkDispatcher

/**
 * Broadcast receiver whose behaviour is selected by [flags].
 */
class PassportBroadcastReceiver : BroadcastReceiver {
    /**
     * Set once per instance, so each receiver serves a single mode; values 0 to 5 have their own
     * cases and every other value falls to the SMS branch.
     */
    val flags: Int
    /**
     * Cast in onReceive to RecognitionModels for 0, NetworkDispatcher for 1, AbstractViewHandler
     * for 2, c0_2 for 4, Function0 for 5 and e_2 otherwise.
     */
    var subject: Any?

    constructor(flags: Int, subject: Any?) : super() {
        this.flags = flags
        this.subject = subject
    }

    // Separate signature only; the flag is not used.
    constructor(flags: Int, subject: Any?, marker: Boolean) : super() {
        this.flags = flags
        this.subject = subject
    }

    fun register() {
        // firebase messaging's private topics-sync task (its private context holder): nothing in the tree creates kind 3.
    }

    /**
     * Modes 1 and 4 do nothing for a null intent, while mode 1 needs a non-null context when
     * handling a connectivity change.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (flags) {
            0 -> {
                val resultCode = resultCode
                val obj = subject as RecognitionModels
                // -1 is Activity.RESULT_OK; any other result code reports null languages.
                if (resultCode != -1) {
                    obj.updateLanguages(null)
                } else {
                    // With true, missing extras give an empty bundle, which lacks the key and so
                    // also ends in a null list.
                    val resultExtras = getResultExtras(true)
                    if (resultExtras == null) {
                        obj.updateLanguages(null)
                    } else {
                        // Passing this null when the key is absent means updateLanguages gets null
                        // on every path that has no list.
                        var stringArrayList: ArrayList<String>? = null
                        obj.updateLanguages(
                            if (resultExtras.containsKey("android.speech.extra.SUPPORTED_LANGUAGES")) resultExtras.getStringArrayList(
                                "android.speech.extra.SUPPORTED_LANGUAGES"
                            ) else stringArrayList
                        )
                    }
                }
            }
            1 -> {
                if (intent != null) {
                    val action = intent.action
                    val dispatcher = subject as NetworkDispatcher
                    if ("android.intent.action.AIRPLANE_MODE" == action) {
                        if (intent.hasExtra("state")) {
                            // A missing extra sends nothing; otherwise message 10 carries arg1 as
                            // 1 when the state is true and 0 when false, with arg2 always 0.
                            val booleanExtra = intent.getBooleanExtra("state", false)
                            val h = dispatcher.handler
                            h.sendMessage(h.obtainMessage(10, if (booleanExtra) 1 else 0, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        // activeNetworkInfo is null when no network is active, and message 9 is
                        // then sent with a null obj.
                        val networkInfo = (context!!.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        val h2 = dispatcher.handler
                        // Message 9 carries the active network info.
                        h2.sendMessage(h2.obtainMessage(9, networkInfo))
                    }
                }
            }
            2 -> {
                (subject as AbstractViewHandler).onChange()
            }
            3 -> {
                // firebase messaging's private topics-sync connectivity receiver (its task's private members and FirebaseMessaging's private sync): nothing in the tree creates kind 3.
            }
            4 -> {
                if (intent == null) return

                // Every branch below that reacts calls b(null), which runs
                // scheduleRegistration(null).
                val scheduler = subject as c0_2
                when {
                    intent.action == "android.app.action.APP_BLOCK_STATE_CHANGED" -> {
                        // A missing BLOCKED_STATE extra reads as false, so it counts as enabled;
                        // the reschedule happens whichever way the state went.
                        val blocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false)
                        val isEnable = !blocked
                        if (com.yandex.passport.common.logger.a_2.a.isEnabled) {
                            com.yandex.passport.common.logger.a_2.c(null, 3, 8, "Notification state global: $isEnable")
                        }
                        scheduler.b(null)
                    }
                    intent.action == "android.app.action.NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED" -> {
                        val groupId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_GROUP_ID")
                        // Only this one group id triggers a reschedule; blocking of any other
                        // group is ignored without logging.
                        if ("passport_channel_group_id" == groupId) {
                            val blocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false)
                            val isEnable = !blocked
                            if (com.yandex.passport.common.logger.a_2.a.isEnabled) {
                                com.yandex.passport.common.logger.a_2.c(
                                    null, 3, 8, "Notification state group \"$groupId\": $isEnable"
                                )
                            }
                            scheduler.b(null)
                        }
                    }
                    // These two actions carry no state to read, so each one just logs and
                    // reschedules.
                    intent.action == "android.app.action.INTERRUPTION_FILTER_CHANGED" ||
                            intent.action == "android.app.action.NOTIFICATION_POLICY_CHANGED" -> {
                        if (com.yandex.passport.common.logger.a_2.a.isEnabled) {
                            com.yandex.passport.common.logger.a_2.c(null, 3, 8, "Notification dnd mode changed")
                        }
                        scheduler.b(null)
                    }
                }
            }
            5 -> {
                (subject as MultiLambda<*>).invoke()
            }
            else -> {
                // Reached for every flags value other than 0 to 5.
                com.yandex.passport.legacy.LegacyLogger.log(Log.DEBUG, "Internal broadcast about SMS received", null)
                val obj2 = subject as e_2
                obj2.E0.e(8, 14)
                val storage = obj2.J0.b
                // The stored code comes back as a nullable String; a null leaves the code field
                // untouched and only logs a warning.
                val s = storage.f.o(storage, h_2.k[4]) as String?
                if (s != null) {
                    obj2.H0.setCode(s)
                } else {
                    com.yandex.passport.legacy.LegacyLogger.log(Log.WARN, "We received SMS meant for us, but there was no code in it", null)
                }
            }
        }
    }
}

// Mode 4 asks the push registration scheduler to register again for every account (no uid).
private fun c0_2.b(uid: com.yandex.passport.internal.entities.Uid?) = scheduleRegistration(uid)
