package com.yandex.passport.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** The top bar scroll behaviour's nested scroll connection under its shrunk name (InternalUtils' layout settings scaffold). */
@OptIn(ExperimentalMaterial3Api::class)
internal val TopAppBarScrollBehavior.e: NestedScrollConnection
    get() = nestedScrollConnection

/** A boundary provider's word-character classifier (the holder's delegate). */
internal val app.version2.Holder.classifier: Any?
    get() = delegate
