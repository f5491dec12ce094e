package filters

import com.yandex.passport.internal.entities.Filter

/**
 * Turns the filter a host hands in (or a builder) into this SDK's Filter: every name below gives a
 * Filter of its own, the environments looked up again by number.
 */
object FilterConverter {
    @JvmStatic
    fun convert(filter: Filter): Filter = Filter.from(filter)

    @JvmStatic
    fun copyFilter(filter: Filter): Filter = Filter.from(filter)

    @JvmStatic
    fun toFilter(filter: Filter): Filter = Filter.from(filter)

    @JvmStatic
    fun buildFilter(builder: builders.FilterBuilder): Filter = builder.build()
}
