package app.inapp.filter

/** StoryRepository's storage guard: the CyclicErrorGuard that StoriesComponentFactory hands it. */
typealias StorageHelper = app.inject.CyclicErrorGuard
