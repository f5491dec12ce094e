package I6

/** The screen's display metrics under their shrunk name (`I6.a_2.a`): the system resources' metrics. */
object a_2 {
    @JvmField
    val a: android.util.DisplayMetrics = display.DisplayMetricsHolder.metrics
}
