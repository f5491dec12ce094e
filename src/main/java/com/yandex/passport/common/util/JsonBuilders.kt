@file:JvmName("JsonBuilders")

package com.yandex.passport.common.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** A Json instance configured by [configure] (kotlinx-serialization's Json { } builder). */
fun buildJson(configure: (JsonBuilder) -> Unit): Json = Json { configure(this) }
