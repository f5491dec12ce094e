package completion

/** A task's completion source: its result or its failure is set once (the play-services tasks library's). */
typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
