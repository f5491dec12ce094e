package variant

/**
 * Base of the sloth screen variants (com.yandex.passport.sloth.data): [type] is the variant's tag.
 */
abstract class SlothVariant(val type: Int)
