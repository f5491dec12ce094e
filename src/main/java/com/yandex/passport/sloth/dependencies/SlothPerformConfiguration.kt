package com.yandex.passport.sloth.dependencies

/**
 * Carries the JS binders in the order callers supply them.
 */
internal data class SlothPerformConfiguration(
    val binders: List<SlothJsBinder>
)
