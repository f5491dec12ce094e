package androidx.compose.runtime

/**
 * The composer's empty-slot marker under its shrunk name: `l_2.a` is Composer.Empty, what
 * rememberedValue returns for a slot that holds nothing yet.
 */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
