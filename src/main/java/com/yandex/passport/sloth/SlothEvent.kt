package com.yandex.passport.sloth

/** What the sloth page hands back to its host: a sign-in result, an url to open, errors ... */
interface SlothEvent
