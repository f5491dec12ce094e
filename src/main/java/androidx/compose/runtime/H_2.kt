package androidx.compose.runtime

/** DisposableEffectScope under its shrunk name: the receiver of a DisposableEffect's body, which returns its onDispose. */
typealias H_2 = DisposableEffectScope
