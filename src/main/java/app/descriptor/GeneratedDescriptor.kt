/*
 * Serial descriptor assembled from a builder: element names, descriptors, annotations and optional
 * flags are turned into arrays that share one element order, and a name-to-index map answers
 * reverse lookups. Equality compares serial name, type parameters, element count and each
 * element's serialName and kind. Element names and annotations are not compared, so descriptors
 * that differ only there are equal. The hash comes from hashCodeCache rather than from being
 * recomputed.
 */
package app.descriptor

import com.yandex.passport.internal.database.AbstractEncoder
import com.yandex.passport.internal.report.DispatchingLambda
import core.ConfigLazy
import serialization.kotlin.ErrorReporter
import serialization.kotlin.SerializerDescriptor

internal class GeneratedDescriptor(
    override val serialName: String,
    override val kind: AbstractEncoder,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ParseClidsReference
) : SerialDescriptor, SerializerDescriptor {
    override val annotations: List<Annotation> = builder.annotations
    override val elementNames: Set<String> = builder.names.toHashSet()
    /**
     * Index-based getters below rely on these arrays matching the builder's element order; an
     * index outside 0 until elementsCount throws ArrayIndexOutOfBoundsException.
     */
    private val names: Array<String> = builder.names.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> =
        ErrorReporter.toDescriptorArray(builder.descriptors)

    private val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.optional.toBooleanArray()

    /**
     * If a name repeats, toMap keeps its last position, so names [a, b, a] map a to 2.
     */
    private val nameIndices: Map<String, Int> = names.withIndex().map { it.value to it.index }.toMap()

    private val typeParameterDescriptors: Array<SerialDescriptor> =
        ErrorReporter.toDescriptorArray(typeParameters)

    private val hashCodeCache = ConfigLazy(DispatchingLambda(24, this))

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun getElementName(index: Int): String = names[index]

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = nameIndices[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is GeneratedDescriptor -> other.serialName == serialName &&
                typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) &&
                other.elementsCount == elementsCount &&
                (0 until elementsCount).all {
                    this.getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                            this.getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
                }
        else -> false
    }

    override fun hashCode(): Int = (hashCodeCache.value as Number).toInt()

    /**
     * For serialName "User" with one element id of serial name "kotlin.Int", this prints "User(id:
     * kotlin.Int)".
     */
    override fun toString() =
        (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") {
            "${getElementName(it)}: ${getElementDescriptor(it).serialName}"
        }
}
