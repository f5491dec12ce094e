/*
 * Whatever their names say here, the captured callbacks fill the j_2.c slots that
 * ThemeEditorItemLambda's branch 0 fills with $onBack, $onError, $onGenerateMore, $onRetry and
 * $onThemeSelected, in that order. It takes the PaddingValues as a call argument rather than
 * capturing it, and compares it with the previous call to decide whether to skip.
 */
package app.themes.ai;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.yandex.passport.common.util.j_2;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Three-argument composable body that passes the incoming PaddingValues and the captured state to
 * j_2.c.
 */
public final class ThemeEditorSection implements kotlin.jvm.functions.Function3 {
    public final String $prompt;
    public final List $themes;
    public final MutableState $feedbackText$delegate;
    public final Callback $previewIndex;
    public final Callback $pendingErrorIndex;
    public final Function1 $showError;
    public final Callback $onRetry;
    public final Callback $onGenerateMore;

    public ThemeEditorSection(String prompt, List list, MutableState feedbackText, Callback previewIndex, Callback pendingErrorIndex, Function1 showError, Callback onRetry, Callback onGenerateMore) {
        this.$prompt = prompt;
        this.$themes = list;
        this.$feedbackText$delegate = feedbackText;
        this.$previewIndex = previewIndex;
        this.$pendingErrorIndex = pendingErrorIndex;
        this.$showError = showError;
        this.$onRetry = onRetry;
        this.$onGenerateMore = onGenerateMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues settingsKey = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When the caller has set neither bit 1 nor bit 2, the PaddingValues is compared: 4 means
        // changed, 2 means unchanged. An incoming 0 with an unchanged value becomes 2, which fails
        // the skip test below, so the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(settingsKey) ? 4 : 2;
        }
        // Skipping happens only when bit 0 is clear, bits 1 and 4 are set (for example 2 | 16 =
        // 18), and composer.getSkipping() returns true.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bits 1 to 3 are forwarded, so 18 becomes 2 and 20 becomes 4.
            j_2.c(settingsKey, this.$prompt, this.$themes, this.$feedbackText$delegate, this.$previewIndex, this.$pendingErrorIndex, this.$showError, this.$onRetry, this.$onGenerateMore, composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
