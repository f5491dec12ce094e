package annotations

/** Marks a view that layouts create by its class name (StickerViewPager); it carries no behaviour. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class CustomView
