/*
 * Draws the account row: it loads the account's avatar as a bitmap sized from the screen density,
 * then passes that image or a fallback painter to CommonUtils.subtitledText, together with a
 * title, a fixed subtitle and the click callback. The account may be null. In that case no avatar
 * source is given, the title comes from a string resource and the fallback painter is used. When
 * an avatar bitmap exists, both colour arguments are Colors.UNSPECIFIED; otherwise theme colours
 * are read from ColorPaletteLocal. SignInItem hands instances of this class to
 * ComposableLambdas.rememberLambda.
 */
package app.settings3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import passport.auth.SettingsState;

import com.yandex.passport.internal.util.r_2;

import app.util3.CommonUtils;
import kotlin.Unit;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import graphics.Colors;
import paint.PaintUtils;
import platform.ComposeLocals;
import app.compose.screens.ColorPalette;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPaletteLocal;
import r5.ImageParts;
import androidx.compose.ui.graphics.painter.Painter;
import resources.ResourceUtils;
import androidx.compose.ui.unit.Density;

public final class AccountAvatarItem implements Function2 {

    /**
     * Source of the avatar and the name; may be null, and every read below checks for that.
     */
    public final SettingsState account;

    /**
     * Passed unchanged to PaintUtils.loadImage; this class never calls it directly.
     */
    public final Function1 onImageClick;

    /**
     * Click action forwarded to subtitledText as the row's handler.
     */
    public final Callback onClick;

    public AccountAvatarItem(SettingsState account, Function1 onImageClick, Callback onClick) {
        this.account = account;
        this.onImageClick = onImageClick;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer;
        int changedInstance;

        $composer = (Composer) p1;
        changedInstance = ((Number) p2).intValue();
        // Skip check on the changed flags: the previous output is kept only when the low two bits
        // equal 2 and the composer is skipping. For example, flags 2 can skip, but flags 0 or 3
        // always redraw.
        if ((changedInstance & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // avatar is loaded at 24 dp, converted to pixels
            int sizePx = (int) (((Density) $composer.consume(ComposeLocals.localDensity)).getDensity() * 24);
            SettingsState account = this.account;
            String name = null;
            // The loader's value is read on each recomposition and is either a Bitmap or null.
            // With density 2.625 the requested size is (int) 63.0 = 63 pixels.
            Bitmap value = (Bitmap) PaintUtils.loadImage(
                    account != null ? account.getAvatar() : null,
                    sizePx,
                    this.onImageClick,
                    $composer,
                    0
            ).getValue();
            Painter bitmapPainter;
            if (value != null) {
                AndroidImageBitmap imageBitmap = new AndroidImageBitmap(value);
                bitmapPainter = ImageParts.painterOf(imageBitmap);
            } else {
                bitmapPainter = null;
            }
            if (account != null) {
                name = account.getName();
            }
            // Each conditional read sits in its own replace group, so the composition keeps the
            // same group layout whichever branch runs. Every start here must stay matched by the
            // end that follows it.
            $composer.startReplaceGroup(1731679471);
            // A null account or a null name both fall back to the string resource.
            String title = name == null ? ResourceUtils.stringResource(2132017448, $composer) : name;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1731685228);
            // A null bitmapPainter means no avatar bitmap, so the painter returned by r_2.N is
            // used instead.
            Painter painter = bitmapPainter == null ? r_2.N(2131231121, 0, $composer) : bitmapPainter;
            $composer.endReplaceGroup();
            // theme colors are used only for the fallback icon
            $composer.startReplaceGroup(1731689642);
            long iconColor = bitmapPainter == null
                    ? ColorPalette.primary((ColorScheme) $composer.consume(ColorPaletteLocal.LocalColorPalette))
                    : Colors.UNSPECIFIED;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1731698152);
            long backgroundColor = bitmapPainter == null
                    ? ColorPalette.secondary((ColorScheme) $composer.consume(ColorPaletteLocal.LocalColorPalette))
                    : Colors.UNSPECIFIED;
            $composer.endReplaceGroup();
            // The subtitle is always this resource string, whatever the account holds.
            String subtitle = ResourceUtils.stringResource(2132017447, $composer);
            CommonUtils.subtitledText(
                    painter,
                    iconColor,
                    backgroundColor,
                    title,
                    this.onClick,
                    null,
                    subtitle,
                    null,
                    null,
                    $composer,
                    0,
                    416
            );
        }
        return Unit.INSTANCE;
    }
}
