package la

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope under the shrunk name that the rate prompt's code declares for its
 * repository's scope (RatePresenter, RateClickListener launch their record tasks in it).
 */
interface c_2 : CoroutineScope
