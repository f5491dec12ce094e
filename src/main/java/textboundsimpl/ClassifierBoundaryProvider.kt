package textboundsimpl

/** The boundary provider that holds a word-character classifier (app.version2.Holder, the classifier as its delegate). */
typealias ClassifierBoundaryProvider = app.version2.Holder
