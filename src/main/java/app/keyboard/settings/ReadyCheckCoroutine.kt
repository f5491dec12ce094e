package app.keyboard.settings

suspend fun ScreenViewModel.readyCheckCoroutine(readySupplier: LazyValue<Boolean>) {
    // The recomposer is flagged only when not ready; perform runs in both cases.
    if (!readySupplier.get()) {
        state.recomposer.updateUseCaseParam1(true)
    }
    actionProvider.get().perform()
}
