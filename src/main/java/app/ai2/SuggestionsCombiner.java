package app.ai2;

import kotlin.jvm.functions.Function3;

/**
 * Joins the AI suggestions feature flag with whether the editor has text the suggestions can work on
 * (AutocorrectController.suggestionsFlow): the suggestions are offered only when both hold. A combine
 * block (flowops.CombinedFlow) that answers at once: (flag, available, continuation) -> Boolean.
 */
public final class SuggestionsCombiner implements Function3<Object, Object, Object, Object> {
    @Override
    public Object invoke(Object flag, Object available, Object continuation) {
        return Boolean.valueOf(Boolean.TRUE.equals(app.settings2.TypedSettingLoaderKt.flagValue(flag)) && Boolean.TRUE.equals(available));
    }
}
