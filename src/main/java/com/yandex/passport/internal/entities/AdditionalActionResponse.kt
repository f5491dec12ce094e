package com.yandex.passport.internal.entities

/**
 * How a login's additional-action response (the text the web flow hands back) prints in the
 * entities' toString: wrapped and named, like the value it is.
 */
internal fun String.formatAdditionalActionResponse(): String = "AdditionalActionResponse(value=$this)"
