package prefs

import flow.ReadonlyFlow

/**
 * The nine state flows of a settings screen's model, as DependencyHolder takes them over (and
 * ScreenViewModel reads them back): its state, events, error, status, result, loading flag, and
 * the page, sheet and dialog states.
 */
class ConfigFlowHolder(
    @JvmField val stateFlow: ReadonlyFlow<*>,
    @JvmField val eventFlow: ReadonlyFlow<*>,
    @JvmField val errorFlow: ReadonlyFlow<*>,
    @JvmField val statusFlow: ReadonlyFlow<*>,
    @JvmField val resultFlow: ReadonlyFlow<*>,
    @JvmField val loadingFlow: ReadonlyFlow<*>,
    @JvmField val pageState: ReadonlyFlow<*>,
    @JvmField val sheetState: ReadonlyFlow<*>,
    @JvmField val dialogState: ReadonlyFlow<*>,
)
