package storage

import persist.Store

/** Holds one persisted [Store] (KeyboardUiUtils.wrapStorage). */
class StorageWrapper(@JvmField val store: Store)
