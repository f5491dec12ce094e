/*
 * Supplies the bodies of three small composable blocks, each taking a Composer and a changed-flags
 * int. The variant fixed by each shared instance picks the branch: 0 draws the filled microphone
 * icon with the offline note title string, 1 draws the mic icon with the voice input string, and
 * any other value draws the h_large string as text. Each branch either emits its content or skips
 * to the group end, then returns Unit.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import compose.JavaCompose;

import math.ArrayUtils;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import ru.yandex.androidkeyboard.R;

public final class ComposeContentLambda implements Function2 {
    public static final ComposeContentLambda primary = new ComposeContentLambda(0);
    public static final ComposeContentLambda secondary = new ComposeContentLambda(1);
    public static final ComposeContentLambda tertiary = new ComposeContentLambda(2);
    /**
     * Set only by the constructor; the three shared instances use 0, 1 and 2.
     */
    public final int variant;

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // Draws unless the low two bits of changed are 2 and composer.getSkipping() is true. In that
                // case composer.skipToGroupEnd() is called instead, following Compose's generated pattern for
                // skipping unchanged content.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The two icon branches differ only in drawable and string; both take their
                    // color from on_surface_primary.
                    JavaCompose.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.icon_filled_microphone_28, composer, 6), ArrayUtils.stringResource(R.string.offline_note_title, composer), null, ColorResources_androidKt.colorResource(R.color.on_surface_primary, composer, 0), 4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // Same skip test as the first branch; the default branch repeats it.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    JavaCompose.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.icon_filled_mic_28, composer, 6), ArrayUtils.stringResource(R.string.voice_input, composer), null, ColorResources_androidKt.colorResource(R.color.on_surface_primary, composer, 0), 4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.ui.Modifier.Companion, 12, 8);
                    // The text uses the text color and FontWeight(400) together with the modifier
                    // built just above; most other arguments are left at 0, null or false.
                    JavaCompose.Text(ArrayUtils.stringResource(R.string.h_large, composer), modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            JavaCompose.textStyle(ColorResources_androidKt.colorResource(R.color.text, composer, 0), X0.a_2.G(20), new FontWeight(400), X0.a_2.G(24)),
                            65532, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(int variant) {
        this.variant = variant;
    }
}
