package androidx.compose.runtime

// The runtime types under the names the merged lambdas' composer form (DispatchLambda4's kind 5 constructor)
// declares: the composer, its current composition locals and a provided value.

typealias ComposerCore = Composer

typealias LocalsMap = CompositionLocalMap

typealias ProviderScope = ProvidedValue<*>
