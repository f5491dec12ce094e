package persist

/** A persisted store as the keyboard's UI helpers hand it on (KeyboardUiUtils.wrapStorage wraps one in a StorageWrapper). */
interface Store
