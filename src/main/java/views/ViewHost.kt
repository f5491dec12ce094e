package views

/** A view that others are looked up in (by id), under the name the account code types it by. */
typealias ViewHost = android.view.View
