package analytics;

import androidx.compose.material3.ColorScheme;

/**
 * The system's dynamic (wallpaper) colours that the dynamic-colors themes are built from, read from
 * material3's dynamic colour scheme, as packed colours (the Color's bits). One palette is the light
 * scheme's or the dark scheme's; DynamicColorsController reads the roles it needs of each.
 */
public final class ColorPalette {
    public final long accent;
    public final long accentVariant;
    public final long background;
    public final long backgroundVariant;
    public final long surface;
    public final long surfaceVariant;
    public final long surfaceAlt;
    public final long text;
    public final long textVariant;
    public final long key;
    public final long keyAlt;
    public final long keyVariant;
    public final long container;

    public ColorPalette(ColorScheme scheme) {
        accent = app.compose.screens.ColorPalette.primary(scheme);
        accentVariant = app.compose.screens.ColorPalette.primaryContainer(scheme);
        background = app.compose.screens.ColorPalette.surfaceContainer(scheme);
        backgroundVariant = app.compose.screens.ColorPalette.surfaceContainerLow(scheme);
        surface = app.compose.screens.ColorPalette.surfaceContainerHigh(scheme);
        surfaceVariant = app.compose.screens.ColorPalette.surfaceVariant(scheme);
        surfaceAlt = app.compose.screens.ColorPalette.surfaceContainerHighest(scheme);
        text = app.compose.screens.ColorPalette.onSurface(scheme);
        textVariant = app.compose.screens.ColorPalette.onSurfaceVariant(scheme);
        key = app.compose.screens.ColorPalette.surfaceBright(scheme);
        keyAlt = app.compose.screens.ColorPalette.secondaryContainer(scheme);
        keyVariant = app.compose.screens.ColorPalette.surfaceContainerHighest(scheme);
        container = app.compose.screens.ColorPalette.secondaryContainer(scheme);
    }
}
