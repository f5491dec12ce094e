package app.dispatch2

import android.content.res.Resources
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.dictionary2.DictionaryListener
import app.dictionary2.DictionaryUpdater
import app.filesync.FilePackage
import app.function.OneArgFunction
import app.function.ThreeArgFunction
import app.metrics.DictionaryErrorReporter

/**
 * Three-argument counterpart chosen by caseIndex. Casts on receiver and the arguments throw
 * ClassCastException on mismatched types.
 */
class BinaryActionLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ThreeArgFunction {

    override fun invoke2(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        when (caseIndex) {
            0 -> {
                B2.q.u(first)
                val offset = (second as k0.e_2).a
                val onDrawShadow = third as OneArgFunction
                val view: View = receiver as AndroidComposeView
                val resources: Resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                // Density and font scale are both taken from the view's current resources at call
                // time.
                val drawDensity = a1.d_2(density, fontScale)
                val transferData = h0.b_2(drawDensity, offset, onDrawShadow)
                return E0.P_2.a.a(view, null, transferData)
            }

            1 -> {
                val loadingLabel = (first as Number).toInt()
                val file = second as FilePackage
                val monkeyReporterParams = third as Throwable
                val osAndExpMessages = (receiver as DictionaryUpdater)
                val source = osAndExpMessages.statusCache.sourceFor(loadingLabel)
                val path = file.path
                // path has the form "<type>:<lang>"
                val lesson = Integer.parseInt(ba.k_2.R0(path, ':'))
                val lang = ba.k_2.P0(path, ':')
                // Listeners are told of the failure before the error report is sent.
                for (listener in osAndExpMessages.listeners() as ArrayList<DictionaryListener>) {
                    listener.onInstallFailed(lang, monkeyReporterParams)
                }
                val reporter = osAndExpMessages.updateSource.reporter as DictionaryErrorReporter
                val params = reporter.uuidParams()
                params.put("lang", lang)
                params.put("type", reporter.logger.typeName(lesson))
                // A missing source is reported as "unknown" instead of null.
                params.put("source", source ?: "unknown")
                reporter.sendDictionaryError(
                    false,
                    "dictionary_repository",
                    "install",
                    params,
                    monkeyReporterParams
                )
                return Unit
            }
            else -> {
                val loadingLabel = (first as Number).toInt()
                val file = second as FilePackage
                val monkeyReporterParams = (third as Number).toInt()
                val osAndExpMessages = (receiver as DictionaryUpdater)
                osAndExpMessages.statusCache.sourceFor(loadingLabel)
                val path = file.path
                // The parsed value is unused, but a malformed path still throws here, so listeners
                // get no onStatus.
                Integer.parseInt(ba.k_2.R0(path, ':'))
                val lang = ba.k_2.P0(path, ':')
                for (listener in osAndExpMessages.listeners() as ArrayList<DictionaryListener>) {
                    listener.onStatus(monkeyReporterParams, lang)
                }
                return Unit
            }
        }
    }
}
