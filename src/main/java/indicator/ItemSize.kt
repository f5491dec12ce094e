package indicator

/**
 * The size of one indicator item: a circle by its radius ([CircleSize]), or a rounded rectangle by its width,
 * height and corner radius ([RectSize]), all in pixels. The pager's indicator model hands it on as the shrunk
 * size base e_2 (ParseClidsReference.getSize).
 */
sealed class ItemSize : com.yandex.passport.common.util.e_2()
