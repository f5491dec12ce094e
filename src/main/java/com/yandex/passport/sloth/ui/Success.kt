package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.SlothLoadingState

/**
 * The page's screen left its progress: the page is shown. [blockOnLoading] tells whether the
 * screen keeps input blocked while the next page loads (ShowProgressCoroutine sends false).
 */
data class Success(@JvmField val blockOnLoading: Boolean) : SlothLoadingState
