package com.yandex.passport.internal.entities

import com.yandex.passport.internal.credentials.primitiveDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * The kind chooses the role. Kind 0 builds a serial descriptor, and any other kind configures a
 * Json builder.
 */
internal class SchemaConfigurator(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument is cast unchecked, so passing the wrong builder type throws
                // ClassCastException.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("environment", primitiveDescriptor("Environment", sa.e_2.j))
                builder.element("value", primitiveDescriptor("Value", sa.e_2.h))
            }
            // Turns on a flag of the Json builder
            else -> (p1 as va.g_2).c = true
        }
    }

    companion object {
        val SCHEMA = SchemaConfigurator(0)
        val JSON_CONFIG = SchemaConfigurator(1)
    }

}
