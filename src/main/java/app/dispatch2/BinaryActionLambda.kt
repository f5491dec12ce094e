package app.dispatch2

import android.content.res.Resources
import android.view.View
import app.dictionary2.DictionaryListener
import app.dictionary2.DictionaryUpdater
import app.dictionary2.reporter
import app.filesync.FilePackage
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
                // compose-ui's drag and drop start (AndroidComposeView's drag transfer data, startDrag) is the library's internal state with no public form, and nothing in the tree builds this kind (DictionaryUpdater builds kinds 1 and 2).
                throw UnsupportedOperationException("startDrag")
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

/** The package's key ("<type>:<lang>"): its name. */
private val FilePackage.path: String
    get() = name

/** The updater's registered listeners, a snapshot (its copyList()). */
private fun DictionaryUpdater.listeners(): ArrayList<*> = copyList()

/** A dictionary's install failed: told to the listener as its error for that language. */
private fun DictionaryListener.onInstallFailed(lang: String, error: Throwable) = onError(lang, error)

/** The dictionary type's name for the error report (DictionaryType.nameOf). */
private fun app.dictionary2.DictionaryType.typeName(type: Int): String = nameOf(type)

/** The name of the source a request came from, or null (DictionaryFiles.getSourceName). */
private fun app.dictionary2.DictionaryFiles.sourceFor(requestId: Int): String? = getSourceName(requestId)
