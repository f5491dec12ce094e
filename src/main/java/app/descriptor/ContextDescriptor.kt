/*
 * Serial descriptor that wraps a GeneratedDescriptor and tags it with a KClass. Its serialName is
 * the wrapped name with the class's simple name in angle brackets. Kind, element count,
 * annotations and every per-element lookup come straight from the wrapped descriptor, while
 * nullability and inlining are always reported as false.
 */
package app.descriptor

import com.yandex.passport.internal.database.AbstractEncoder
import kotlin.reflect.KClass

internal class ContextDescriptor(
    private val descriptor: GeneratedDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor {

    /**
     * With wrapped name "Foo" and class Bar this gives "Foo<Bar>"; a class with no simple name
     * yields "Foo<null>".
     */
    override val serialName: String = descriptor.serialName + '<' + kClass.simpleName + '>'

    override val kind: AbstractEncoder
        get() = descriptor.kind

    override val elementsCount: Int
        get() = descriptor.elementsCount

    override val annotations: List<Annotation>
        get() = descriptor.annotations

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun getElementName(index: Int): String = descriptor.getElementName(index)
    override fun getElementAnnotations(index: Int): List<Annotation> =
        descriptor.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        descriptor.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean =
        descriptor.isElementOptional(index)

    override fun getElementIndex(name: String): Int =
        descriptor.getElementIndex(name)

    /**
     * Equal objects need equal wrapped descriptors and the same KClass, so serialName, built from
     * both, also matches and keeps hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        val otherDescriptor = other as? ContextDescriptor ?: return false
        return descriptor == otherDescriptor.descriptor && otherDescriptor.kClass == kClass
    }

    override fun hashCode(): Int = (kClass.hashCode() * 31) + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $descriptor)"
}
