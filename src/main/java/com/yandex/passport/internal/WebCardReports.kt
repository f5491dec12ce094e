package com.yandex.passport.internal

import com.yandex.passport.internal.ui.sloth.webcard.WebCardData
import com.yandex.passport.internal.ui.sloth.webcard.WebCardParamsState

/**
 * Whether the web card reports the external urls it opens (WebCardActionHandler). Guess: its
 * page's web properties say so (they apply when enabled); a card without sloth params does not.
 */
fun isExternalUrlReportEnabled(data: WebCardData?): Boolean =
    (data as? WebCardParamsState)?.params?.commonWebProperties?.isEnabled == true
