package ja

import kotlinx.coroutines.flow.SharingStarted

/** The coroutines library's StartedWhileSubscribed under its shrunk name: sharing runs while there are subscribers (SharingStarted.WhileSubscribed with its defaults). */
fun m0_2(): SharingStarted = SharingStarted.WhileSubscribed()
