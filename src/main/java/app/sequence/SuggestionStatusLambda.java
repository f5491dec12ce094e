/*
 * Suspend lambda with two roles chosen by caseIndex. Case 0 combines a user flag with two strings
 * and yields a FeatureFlagState; any other case packs a ThemeType, a string and a flag into a
 * ScreenState. invoke copies its arguments into a new instance's fields and runs invokeSuspend on
 * it at once, so the result is returned without suspending.
 */
package app.sequence;

import kotlin.Unit;

import app.function.ComposeContent;
import app.keyboard.style.ScreenState;
import themes.ThemeType;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

import text.SpanCopier;

public final class SuggestionStatusLambda extends SuspendLambda implements ComposeContent {
	public String featureKey;
	public boolean userEnabled;
	public Object inputValue;
	public final int caseIndex;

	public SuggestionStatusLambda(int arity, Continuation continuation, int caseIndex) {
		super(arity, continuation);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		switch (this.caseIndex) {
			case 0:
				{
					boolean userEnabled = (Boolean) p1;
					String featureKey = (String) p2;
					String inputValue = (String) p3;
					Continuation continuation = (Continuation) p4;
					SuggestionStatusLambda suggestionStatusLambda = new SuggestionStatusLambda(4, continuation, 0);
					suggestionStatusLambda.userEnabled = userEnabled;
					suggestionStatusLambda.featureKey = featureKey;
					suggestionStatusLambda.inputValue = inputValue;
					return suggestionStatusLambda.invokeSuspend(Unit.INSTANCE);
				}
			default:
				{
					// Argument order differs by case: in case 0 the flag comes first, here the
					// ThemeType does and the flag is third.
					ThemeType themeEditorScreenModel = (ThemeType) p1;
					String featureKey = (String) p2;
					boolean userEnabled = (Boolean) p3;
					Continuation continuation = (Continuation) p4;
					SuggestionStatusLambda suggestionStatusLambda = new SuggestionStatusLambda(4, continuation, 1);
					suggestionStatusLambda.inputValue = themeEditorScreenModel;
					suggestionStatusLambda.featureKey = featureKey;
					suggestionStatusLambda.userEnabled = userEnabled;
					return suggestionStatusLambda.invokeSuspend(Unit.INSTANCE);
				}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.caseIndex) {
			case 0:
				{
					com.yandex.passport.internal.util.r_2.W(obj);
					boolean userEnabled = this.userEnabled;
					String featureKey = this.featureKey;
					String inputValue = (String) this.inputValue;
					// When SpanCopier.isBlank holds for both strings the result is
					// DISABLED_VIA_FEATURE_FLAGS whatever userEnabled is; otherwise userEnabled
					// picks ENABLED_BY_USER or DISABLED_BY_USER. Example: isBlank true only for
					// featureKey and userEnabled false gives DISABLED_BY_USER.
					return SpanCopier.isBlank(featureKey) && SpanCopier.isBlank(inputValue) ? FeatureFlagState.DISABLED_VIA_FEATURE_FLAGS
							: userEnabled ? FeatureFlagState.ENABLED_BY_USER : FeatureFlagState.DISABLED_BY_USER;
				}
			default:
				{
					com.yandex.passport.internal.util.r_2.W(obj);
					ThemeType themeEditorScreenModel = (ThemeType) this.inputValue;
					String featureKey = this.featureKey;
					boolean userEnabled = this.userEnabled;
					// The second ScreenState argument is true only when featureKey is null; an
					// empty string gives false.
					return new ScreenState(themeEditorScreenModel, featureKey == null, userEnabled);
				}
		}
	}
}
