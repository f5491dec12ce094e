/*
 * Creates a "rate_bar" preference store tied to the process lifecycle and exposes four of its
 * entries as StateFlows. The store's data stream goes through FlowHelpers.share once, and each
 * flow reads one key from that shared stream. All of this runs on lifecycleScope with the given
 * context. The extension functions in this package write to the same dataStore, so their edits
 * reach these flows.
 */
package app.rate

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner as T_2
import androidx.lifecycle.lifecycleScope
import app.keyboard.startup.ServiceHolder
import app.pulse.AppInfoTask
import datastore.createPresenter
import app.version2.Holder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow as Flow2
import app.prefs.PlainFlowHelpers as FlowHelpers
import storage.createDataStore
import coroutines2.CoroutineLauncher
import datastore.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import store.attachTo
import ratedata.RateRepositoryImpl

class RateRepository(
  serviceHolder: ServiceHolder,
  application: Application,
  lifecycleOwner: T_2,
  @JvmField
  val coroutineDispatchers: CoroutineContext,
  holder: Holder
) : RateRepositoryImpl(coroutineDispatchers) {
  /**
   * Derived from the lifecycle owner's lifecycleScope with the given context; every flow built in
   * init is started in this scope.
   */
  @JvmField
  val lifecycleScope: CoroutineScope =
    CoroutineLauncher.childScope(lifecycleOwner.lifecycleScope, coroutineDispatchers)

  /**
   * The store gets its own scope, derived from lifecycleScope, and is attached to the same
   * lifecycle owner before it is wrapped together with the application context.
   */
  val rateBar = AppInfoTask(0, createDataStore(
      "rate_bar", holder, scope = CoroutineLauncher.childScope(lifecycleScope, coroutineDispatchers)
  ).attachTo(lifecycleOwner, coroutineDispatchers).createPresenter(serviceHolder), application.applicationContext)

  /**
   * Delegated to rateBar, so each read of dataStore goes through rateBar's getValue.
   */
  val dataStore by rateBar

  val lastShowTime: Flow2<Long>

  val blockShown: Flow2<Boolean>

  val closed: Flow2<Boolean>

  val shownCount: Flow2<Int>

  init {
    // All four key flows below are derived from this single stream rather than from dataStore.data
    // separately.
    val rateFlow = FlowHelpers.share(dataStore.data, lifecycleScope, coroutineDispatchers)
    // -1L is passed as the value for rate_last_show; the other flows pass false, false and 0 in
    // the same position.
    lastShowTime = FlowHelpers.preferenceFlow(
      rateFlow, PreferenceKey("rate_last_show"), -1L, lifecycleScope, coroutineDispatchers
    )
    blockShown = FlowHelpers.preferenceFlow(
      rateFlow, PreferenceKey("rate_block_show"), false, lifecycleScope, coroutineDispatchers
    )
    closed = FlowHelpers.preferenceFlow(
      rateFlow, PreferenceKey("rate_close"), false, lifecycleScope, coroutineDispatchers
    )
    shownCount = FlowHelpers.preferenceFlow(
      rateFlow, PreferenceKey("number_of_rate_shown"), 0, lifecycleScope, coroutineDispatchers
    )
  }
}
