package com.yandex.passport.common.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.ScaffoldLayout
import material.TopBarDefaults

// The settings screens' Scaffold and top-bar scroll behaviour under the shrunk names the account hubs
// call them by (P.G2_2.a, P.a1_2.a; the hubs import ScaffoldLayout as G2_2 and TopBarDefaults as a1_2).

/** material3 Scaffold (ScaffoldLayout.scaffold). */
internal fun ScaffoldLayout.a(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
    content: Any?, composer: Composer, changed: Int, defaults: Int,
) = scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
    contentColor, contentWindowInsets, content, composer, changed, defaults,
)

/** The collapsing top bar's scroll behaviour (TopBarDefaults.scrollBehavior). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal fun TopBarDefaults.a(state: TopAppBarState?, composer: Composer, defaults: Int): TopAppBarScrollBehavior =
    scrollBehavior(state, composer, defaults)
