package accessibility

/** Builds a snapshot of the state it holds (app.wire.CodedOutput's kind over an A1_2 state). */
interface PopularSettingsContent {
    fun buildSnapshot(): Any
}
