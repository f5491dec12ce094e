package com.yandex.passport.sloth.dependencies

/**
 * Carries the perform binders (PerformerResolver) in the order callers supply them.
 */
internal data class SlothPerformConfiguration(
    val binders: List<PerformerResolver>
)
