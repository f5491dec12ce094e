package m30

/** Told when the voice panel's llm switch (LlmSwitchView) is tapped. */
fun interface SwitchListener {
    fun onSwitchClick()
}
