package app.lottie.source

/**
 * Where a lottie item's animation comes from: its JSON given inline ([EmbeddedSource]) or a URL to
 * load it from ([ExternalSource]). The view helper keeps the bound source to skip rebinding it.
 */
sealed class LottieSource
