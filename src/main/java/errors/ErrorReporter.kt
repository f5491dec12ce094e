package errors

/** The layout templates' error reporter (storage.TemplateStorage.ErrorReporter) under the name the expression functions cast to. */
typealias ErrorReporter = storage.TemplateStorage.ErrorReporter
