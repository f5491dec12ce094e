package e5

import com.google.android.gms.tasks.TaskCompletionSource

/** Play services' TaskCompletionSource under its shrunk name (`e5.h_2`). */
typealias h_2<T> = TaskCompletionSource<T>

/** setResult under its shrunk name. */
fun <T> TaskCompletionSource<T>.b(result: T) = setResult(result)

/** setException under its shrunk name. */
fun <T> TaskCompletionSource<T>.a(exception: Exception) = setException(exception)
