package com.google.protobuf

/** ByteString's literal form under the shrunk name the code builds it by: a ByteString of a copy of [bytes]. */
fun g_2(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)
