package ratedata

import app.rate.clearRateBlock
import app.rate.setRateClose
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun shownBlock(repository: RateRepositoryImpl): suspend CoroutineScope.() -> Unit = { repository.setRateClose() }

private fun clickedBlock(repository: RateRepositoryImpl): suspend CoroutineScope.() -> Unit = { repository.clearRateBlock() }

/**
 * The coroutine launched when the rate bar is shown: records the show time and counts the show
 * (RateLastShowTracker's edit of the rate_bar store).
 */
@Suppress("UNCHECKED_CAST")
class RateShownTask(repository: RateRepositoryImpl, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by (shownBlock(repository) as Function2<Any?, Any?, Any?>)

/**
 * The coroutine launched when a rating was given (store or feedback opened): the bar is not shown
 * again (RateBlockShowTracker's edit).
 */
@Suppress("UNCHECKED_CAST")
class RateClickedTask(repository: RateRepositoryImpl, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by (clickedBlock(repository) as Function2<Any?, Any?, Any?>)
