package com.yandex.passport.sloth.data

/**
 * A sloth variant shown in the web card: the web card's screens take the themed variants (its LoadSlothParamsContinuation
 * reports them by their theme's type), so a web-card variant is a themed one.
 */
typealias SlothWebCardVariant = ThemedVariant
