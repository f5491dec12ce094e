package ratedata

import app.rate.RateRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * What the rate prompt's presenter and buttons use of the rate repository: the scope and the
 * dispatcher its record tasks (RateShownTask, RateClickedTask) run on. RateRepository is the one
 * implementation; scope is its lifecycle scope.
 */
abstract class RateRepositoryImpl(@JvmField val dispatcher: CoroutineContext) {

    @JvmField
    val scope: CoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = (this@RateRepositoryImpl as RateRepository).lifecycleScope.coroutineContext
    }
}
