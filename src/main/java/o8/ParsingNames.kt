package o8

import app.template.EvaluationErrorType
import app.template.EvaluationException
import app.template.JsonSource

/*
 * The layout library's parsing failure under the shrunk names the account hubs build it by
 * (o8.f_2(reason, message, ...), o8.g_2.INVALID_VALUE ...): the tree's EvaluationException and
 * its reasons. The shorter forms leave the cause, the JSON source and the summary out.
 */

/** The parsing failure. */
typealias f_2 = EvaluationException

/** Its reason. */
typealias g_2 = EvaluationErrorType

fun f_2(reason: EvaluationErrorType, message: String): EvaluationException =
    EvaluationException(reason, message, null, null, null)

fun f_2(reason: EvaluationErrorType, message: String, cause: Throwable?): EvaluationException =
    EvaluationException(reason, message, cause, null, null)

fun f_2(reason: EvaluationErrorType, message: String, cause: Throwable?, source: JsonSource?): EvaluationException =
    EvaluationException(reason, message, cause, source, null)

/** The template context, under the name the fullscreen message reader (glide d_2.x) takes it by. */
typealias c_2 = app.template.TemplateContext

/** Its logger, as that reader calls it. */
fun app.template.TemplateContext.a(): app.template.ErrorLogger = logger()

/** The error type of an evaluation failure (`exception.a`). */
val EvaluationException.a: EvaluationErrorType get() = this.error
