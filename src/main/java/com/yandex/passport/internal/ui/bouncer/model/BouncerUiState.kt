package com.yandex.passport.internal.ui.bouncer.model

/** What the bouncer screen shows at a moment: loading, an error, the sloth page, a fallback ... */
interface BouncerUiState
