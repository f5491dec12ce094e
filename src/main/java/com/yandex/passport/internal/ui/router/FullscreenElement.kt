package com.yandex.passport.internal.ui.router

/**
 * Where the login router sends a request: a screen to open ([RouteData]) or nowhere special
 * ([DefaultRouterHandler]).
 */
interface FullscreenElement
