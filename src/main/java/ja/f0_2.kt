package ja

import kotlinx.coroutines.flow.SharingStarted

/**
 * The coroutines library's SharingStarted strategies under their shrunk names, as the view models
 * and repositories pass them to stateIn: [a] starts sharing at once and never stops, [b] starts
 * with the first subscriber and never stops.
 */
object f0_2 {
    /** SharingStarted.Eagerly. */
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    /** SharingStarted.Lazily. */
    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
