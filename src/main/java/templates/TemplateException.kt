package templates

/** The layout templates' evaluation failure (app.template.EvaluationException), as the template-error code names it. */
typealias TemplateException = app.template.EvaluationException

/** Its kind (app.template.EvaluationErrorType). */
typealias TemplateError = app.template.EvaluationErrorType

/** The failure's kind, under the name that code reads it by. */
val TemplateException.reason: TemplateError get() = error
