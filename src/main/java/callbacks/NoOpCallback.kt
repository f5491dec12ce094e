package callbacks

/** A callback that does nothing; kind tells its users apart and changes nothing. */
class NoOpCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
