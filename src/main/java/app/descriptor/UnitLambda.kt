/*
 * Single shared instance that fits anywhere a builder callback of this type is required, and it
 * returns Unit.
 */
package app.descriptor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as ParseClidsReference

internal object UnitLambda : Function1<ParseClidsReference, Unit> {
    // Builder action that configures nothing.
    override fun invoke(it: ParseClidsReference) {
    }
}
