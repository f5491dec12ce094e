package ratedata

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.keyboard.startup.ServiceHolder
import app.rate.RateRepository
import app.version2.Holder
import kotlin.coroutines.CoroutineContext

/**
 * The rate bar's repository as the rate presenter and click listener use it: the store of
 * RateRepository, with the scope and dispatcher its writes (RateShownTask, RateClickedTask) are
 * launched on.
 */
class RateRepositoryImpl(
    serviceHolder: ServiceHolder,
    application: Application,
    lifecycleOwner: ProcessLifecycleOwner,
    coroutineDispatchers: CoroutineContext,
    holder: Holder,
) : RateRepository(serviceHolder, application, lifecycleOwner, coroutineDispatchers, holder) {
    @JvmField
    val scope: la.c_2 = la.ContextScope(lifecycleScope.coroutineContext)

    @JvmField
    val dispatcher: CoroutineContext = coroutineDispatchers
}
