package platform

/** Compose ui's UriHandler (LocalUriHandler): opens a link's URI. */
typealias UrlOpener = androidx.compose.ui.platform.UriHandler
