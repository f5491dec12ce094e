package com.yandex.passport.internal

/**
 * Marks the properties that a sign-in screen (and its help screen) is built from; LoginProperties
 * is one. No member is read through it.
 */
interface HelpScreenContent
