package com.yandex.passport.common.util

/**
 * The base of the one-time events that a sign-in screen's view model posts to its screen (open a
 * url, ...): each event is a value of its own kind, compared by its fields.
 */
abstract class BaseEvent
