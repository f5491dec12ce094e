package com.yandex.passport.sloth

/** A request from the sloth page that the host acts on (social sign-in, relogin, store a phone ...). */
interface SlothAction
