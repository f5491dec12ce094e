package callers

/** A host that registers activity-result launchers itself (androidx's ActivityResultCaller). */
typealias ResultHost = androidx.activity.result.ActivityResultCaller
