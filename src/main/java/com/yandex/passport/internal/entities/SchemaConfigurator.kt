/*
 * One function object does two jobs, chosen by kind. Kind 0 adds an int "environment" element and
 * a long "value" element to a class serial descriptor. Any other kind configures a Json builder.
 * The two companion instances use kinds 0 and 1.
 */
package com.yandex.passport.internal.entities

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as primitiveDescriptor
import kotlinx.serialization.json.JsonBuilder

internal class SchemaConfigurator(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument is cast without a check, so passing anything other than a
                // descriptor builder to kind 0 throws ClassCastException.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("environment", primitiveDescriptor("Environment", PrimitiveKind.INT))
                builder.element("value", primitiveDescriptor("Value", PrimitiveKind.LONG))
            }
            // Turns on a flag of the Json builder
            else -> (p1 as JsonBuilder).ignoreUnknownKeys = true
        }
    }

    companion object {
        val SCHEMA = SchemaConfigurator(0)
        val JSON_CONFIG = SchemaConfigurator(1)
    }

}
