package saving

/** Compose's saver scope, under the name the state saver lambdas use. */
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
