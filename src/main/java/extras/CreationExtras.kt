package extras

/** lifecycle's view model creation extras (read-only), under the name the view model provider code uses. */
typealias Extras = androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle's mutable creation extras: a copy of the given extras that keys can be added to. */
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
