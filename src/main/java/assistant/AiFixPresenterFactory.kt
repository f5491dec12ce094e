package assistant

import app.ai.suggests.AiFixSuggest
import app.ai3.FixUtils
import app.settings2.FeatureFlags
import ime.inputtype.InputTypeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenterImpl

/**
 * The suggestion panel's AI fix checker (SuggestPanelPresenter.getAiFixSuggestsPresenter), built once
 * per assistant component (ComponentRegistry.getAiFixSuggestsPresenter): it checks the typed text in the
 * component's scope after FeatureFlags.aiFixSuggestWordsCount new words, is off in password fields and
 * in the apps listed in FeatureFlags.aiFixBlacklist (';'-separated packages), and asks the assistant's
 * fix model (FixUtils.applyFix with FeatureFlags.aiFixTabModel) off the main thread: each changed range
 * of the answer is one fix of the checked text.
 */
fun createAiFixSuggestsPresenter(registry: ComponentRegistry): AiFixSuggestsPresenterImpl {
    val flags = registry.config
    val service = registry.resources
    return AiFixSuggestsPresenterImpl(
        scope = registry.scope,
        config = AiFixSuggestsPresenterImpl.Config(flags.getIntSetting(FeatureFlags.aiFixSuggestWordsCount).get()),
        inputTypeChecker = AiFixSuggestsPresenterImpl.Checker {
            val info = service.editorInfo
            info != null && InputTypeUtils.isPasswordInput(info)
        },
        appChecker = AiFixSuggestsPresenterImpl.Checker {
            val app = service.editorInfo?.packageName
            app != null && flags.getStringSetting(FeatureFlags.aiFixBlacklist).get()
                .split(';').any { it.trim() == app }
        },
        // Nothing else follows the checked text or its length here.
        textObserver = AiFixSuggestsPresenterImpl.TextObserver { },
        analytics = AiFixSuggestsPresenterImpl.Analytics { },
        isSuggestEnabled = true,
        isButtonEnabled = true,
        fixer = { text ->
            withContext(Dispatchers.IO) {
                val answer = FixUtils.applyFix(registry.lazyAiModel.let { (it as Lazy<*>).value as FixUtils }, text,
                    flags.getStringSetting(FeatureFlags.aiFixTabModel).get())
                answer.edits.orEmpty().map {
                    AiFixSuggest(it.oldStart, it.oldEnd, text.substring(it.oldStart, it.oldEnd),
                        answer.text.substring(it.start, it.end))
                }
            }
        },
    )
}
