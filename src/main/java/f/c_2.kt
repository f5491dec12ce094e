package f

import androidx.activity.result.ActivityResultLauncher

/** androidx.activity's launcher of an activity for a result under its shrunk name (`f.c_2`). */
typealias c_2 = ActivityResultLauncher<Any?>

/** launch(input), under its shrunk name (`import f.a`). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

/** unregister(), under its shrunk name (`import f.b`). */
fun ActivityResultLauncher<*>.b() = unregister()
