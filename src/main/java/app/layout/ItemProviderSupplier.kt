package app.layout

/** What gives a lazy layout's current item provider (an items.ItemProvider) when asked. */
typealias ItemProviderSupplier = () -> Any?
