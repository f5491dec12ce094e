package com.yandex.passport.internal.report

import android.app.Activity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yandex.passport.internal.sloth.performers.SmsRetrieverPerformer
import com.yandex.passport.sloth.ui.SlothUi
import com.yandex.passport.sloth.ui.SlothUiModel
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The no-argument lambdas of the sign-in screens and helpers, one class for all: [kind] picks what
 * invoke() makes or does with [captured] (mostly the value of a lazy field of the captured owner).
 */
class DispatchingLambda(private val kind: Int, private val captured: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // The report builder's lazy common param: the language the SDK asks and shows in.
        0 -> (captured as ReportBuilder).environment.getLanguage()
        // The SMS retriever's broadcast manager, on the performer's context.
        1 -> LocalBroadcastManager.getInstance((captured as SmsRetrieverPerformer).context)
        // Retry after a failed sign-in web page: the activity starts over.
        2 -> (captured as Activity).recreate()
        // The sloth (web) screen's UI of the bouncer and of the delete-forever screen.
        3, 5 -> SlothUi()
        // The web card's UI model.
        12 -> SlothUiModel()
        // A generated serial descriptor's hash: its serial name, then each element's name and kind.
        24 -> {
            val descriptor = captured as SerialDescriptor
            var result = descriptor.serialName.hashCode()
            var namesHash = 1
            var kindsHash = 1
            for (index in 0 until descriptor.elementsCount) {
                val element = descriptor.getElementDescriptor(index)
                namesHash = 31 * namesHash + element.serialName.hashCode()
                kindsHash = 31 * kindsHash + element.kind.hashCode()
            }
            result = 31 * result + namesHash
            31 * result + kindsHash
        }
        else -> throw IllegalArgumentException("DispatchingLambda: no lambda of kind $kind")
    }
}
