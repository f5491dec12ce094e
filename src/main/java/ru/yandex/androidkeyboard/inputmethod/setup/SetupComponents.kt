package ru.yandex.androidkeyboard.inputmethod.setup

import app.di.NetworkMonitor
import app.di3.ServiceLocator

/** The network state that the route screen waits on before it routes: the container's monitor. */
internal fun ServiceLocator.routeSettings(): NetworkMonitor = getSessionStore()
