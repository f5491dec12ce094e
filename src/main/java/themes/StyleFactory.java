package themes;

import app.ui4.ThemeConfig;
import app.geometry2.LongValue;
import app.common.value.StyledText;
import app.cache.key.BadgeColors;
import app.cache.key.BadgeSizes;
import app.cache.key.PairKey;
import app.geometry.BorderColors;
import geometry.BorderQuad;
import app.geometry.BorderSet;
import app.geometry2.ColorValue;
import app.geometry2.DialogFlags;
import app.geometry2.DialogShape;
import app.geometry2.Extent;
import scheme.LongQuad;
import app.geometry2.Point2;
import app.geometry2.ColorScheme;
import scheme.SchemeLong;
import app.geometry2.Span;
import app.session2.BooleanValue;
import app.session2.CacheEntry;
import app.session2.CredentialEntry;
import app.session2.DialogSpec;
import app.session2.FuncKeyBackgroundShadowColor;
import app.session2.HandleLong;
import app.session2.InputKeyBackgroundShadowColor;
import app.session2.ItemLong;
import app.session2.KeyBackgroundShadowColor;
import app.session2.KeyLong;
import app.session2.QuadLong;
import session.SessionLong;
import app.session2.SingleLong;
import app.session2.SpaceKeyBackgroundShadowColor;
import app.session2.SyncSchedule;
import app.session2.SyncSnapshot;
import app.session2.SyncState;
import session.TagLong;
import app.session2.TimedLong;
import app.session2.TokenLong;
import app.time.ElapsedMillis;
import app.session3.TimeoutSetting;
import settings.timing.PlaybackTimingSettings;
import timestamps.Quad;
import card.CardSet;
import lists.ListSet;
import app.id.LongKey;
import elevation.ElevationSet;
import size.SizeSet;
import input.InputSet;
import duration.DurationValue;
import app.widget.colorkey.ColorFlagPair;
import app.widget.colorkey.ColorTriple;
import app.widget.colorkey.ColorTripleAlt;
import app.widget.colorkey.MotionSet;
import app.widget.colorkey.RippleSpec;
import graphics.ColorUtils;
import graphics.ThemeConstants;
import app.common.value.TextKey;
import app.style2.LayoutParams;
import app.view.modes.RankedLabel;
import app.view.modes.Tag;
import app.view.modes.ViewMode;
import viewmodes.DisplayFlags;
import viewmodes.ToggleFlags;

/**
 * Builds one keyboard theme config from the theme editor's colour set (StyleViewModel.applyStyleSettings:
 * the 55 colours of LayoutParams, the view mode, the background image's label, the tag and the flags).
 * The config is put together the same way the custom-theme provider (app.theme.ThemeResourceProvider)
 * builds a stored custom theme, with the editor's colour slots in place of the stored colours, taken in
 * order (a slot feeds several parts where the config has more colours than the set).
 * The secondary view mode (a style whose colours are switched off) builds the simple config, without the
 * extra item, token and list colours; the first toggle turns the key shadows on.
 */
public final class StyleFactory {

    public ThemeConfig createStyle(LayoutParams p, ViewMode viewMode, RankedLabel label, Tag tag, DisplayFlags displayFlags,
            ToggleFlags toggleFlags, boolean verbose) {
        boolean simple = viewMode == ViewMode.secondary;
        boolean keyShadow = toggleFlags.active;
        // The keyboard's background colour: slot 1, where applyStyleSettings puts the editor's background colour.
        LongValue baseColor = new LongValue(ColorUtils.toColor(slot(p, 1)));
        // The background image (a theme with one carries its label): the editor's ranked label.
        StyledText styledText = label != null ? new StyledText(label.getLabel(), label.getDescription(), label.getWeight(), label.getPriority()) : null;
        TextKey tint = tag != null ? new TextKey(tag.getValue()) : null;
        DurationValue durationValue = new DurationValue(ColorUtils.toColor(slot(p, 4)));
        ColorTriple colorTriple = new ColorTriple(ColorUtils.toColor(slot(p, 5)), ColorUtils.toColor(slot(p, 6)), ColorUtils.toColor(slot(p, 7)));
        // Several parts below depend on simple. Non-simple themes get extra
        // item, token and list colors and enabled flags, while simple themes get
        // nulls or false.
        ColorFlagPair flagPair = new ColorFlagPair(!simple, ColorUtils.toColor(slot(p, 8)));
        RippleSpec rippleSpec = new RippleSpec(ColorUtils.toColor(slot(p, 9)), ColorUtils.toColor(slot(p, 6)));
        MotionSet motionSet = new MotionSet(colorTriple, flagPair, rippleSpec, new ColorTripleAlt(ColorUtils.toColor(slot(p, 10)), ColorUtils.toColor(slot(p, 11)), ColorUtils.toColor(slot(p, 12))));
        LongKey longKey = new LongKey(ColorUtils.toColor(slot(p, 13)));
        ElevationSet elevationSet = new ElevationSet(ColorUtils.toColor(slot(p, 14)), ColorUtils.toColor(slot(p, 15)), ColorUtils.toColor(slot(p, 16)));
        // The first color is a fixed constant, the same for every custom theme.
        SizeSet sizeSet = new SizeSet(ColorUtils.toColor(436207616), ColorUtils.toColor(slot(p, 17)), ColorUtils.toColor(slot(p, 18)), ColorUtils.toColor(slot(p, 19)), ColorUtils.toColor(slot(p, 20)), ColorUtils.toColor(slot(p, 21)));
        BorderSet borderSet = new BorderSet(new BorderQuad(ColorUtils.toColor(slot(p, 22)), ColorUtils.toColor(slot(p, 22)), ColorUtils.toColor(slot(p, 23)), ColorUtils.toColor(slot(p, 24))), new BorderColors(ColorUtils.toColor(slot(p, 25)), ColorUtils.toColor(slot(p, 26))));
        BooleanValue booleanValue = new BooleanValue(false);
        // The keys' fills and strokes (their colour and pressed colour, as the key view draws them) take the slots
        // where applyStyleSettings puts the editor's key groups: letter keys 3 and 10, function keys 30 and 29,
        // action keys 17 and 39.
        ItemLong itemLong = !simple ? new ItemLong(ColorUtils.toColor(slot(p, 30))) : null;
        // Shadow colors are only built when the style has a key shadow. Otherwise
        // null is passed.
        FuncKeyBackgroundShadowColor funcKeyShadow = keyShadow ? new FuncKeyBackgroundShadowColor(ColorUtils.toColor(slot(p, 28))) : null;
        CredentialEntry credentialEntry = new CredentialEntry(itemLong, funcKeyShadow, ColorUtils.toColor(slot(p, 29)), ColorUtils.toColor(slot(p, 30)), new TimedLong(ColorUtils.toColor(slot(p, 29))));
        TagLong tagLong = new TagLong(ColorUtils.toColor(slot(p, 3)));
        InputKeyBackgroundShadowColor inputKeyShadow = keyShadow ? new InputKeyBackgroundShadowColor(ColorUtils.toColor(slot(p, 28))) : null;
        SyncState syncState = new SyncState(tagLong, inputKeyShadow, ColorUtils.toColor(slot(p, 32)), new KeyLong(ColorUtils.toColor(slot(p, 10))));
        SyncSchedule syncSchedule = new SyncSchedule(!simple ? new TokenLong(ColorUtils.toColor(slot(p, 17))) : null, keyShadow ? new KeyBackgroundShadowColor(ColorUtils.toColor(slot(p, 28))) : null, ColorUtils.toColor(slot(p, 35)), ColorUtils.toColor(slot(p, 36)), ColorUtils.toColor(slot(p, 37)), new HandleLong(ColorUtils.toColor(slot(p, 39))));
        SyncSnapshot syncSnapshot = new SyncSnapshot(booleanValue, credentialEntry, syncState, new DialogSpec(ColorUtils.toColor(slot(p, 39)), ColorUtils.toColor(slot(p, 40))), new QuadLong(ColorUtils.toColor(slot(p, 41)), ColorUtils.toColor(slot(p, 42)), ColorUtils.toColor(slot(p, 43)), ColorUtils.toColor(slot(p, 42))), syncSchedule, new CacheEntry(new SingleLong(ColorUtils.toColor(slot(p, 44))), keyShadow ? new SpaceKeyBackgroundShadowColor(ColorUtils.toColor(slot(p, 28))) : null, ColorUtils.toColor(slot(p, 45)), ColorUtils.toColor(slot(p, 46)), new SessionLong(ColorUtils.toColor(slot(p, 47))), ColorUtils.toColor(slot(p, 21))));
        InputSet inputSet = new InputSet(ColorUtils.toColor(slot(p, 48)));
        PairKey pairKey = new PairKey(new BadgeSizes(ColorUtils.toColor(slot(p, 49)), ColorUtils.toColor(slot(p, 50)), ColorUtils.toColor(slot(p, 51)), ColorUtils.toColor(slot(p, 51)), ColorUtils.toColor(slot(p, 52))), new BadgeColors(ColorUtils.toColor(slot(p, 53)), ColorUtils.toColor(slot(p, 54)), ColorUtils.toColor(slot(p, 55)), ColorUtils.toColor(slot(p, 52))));
        TimeoutSetting timeoutSetting = new TimeoutSetting(!simple, ColorUtils.toColor(-1));
        PlaybackTimingSettings playbackTimingSettings = new PlaybackTimingSettings(!simple, !simple, ColorUtils.toColor(slot(p, 1)), !simple, ColorUtils.toColor(slot(p, 2)), ColorUtils.toColor(slot(p, 2)), ColorUtils.toColor(slot(p, 2)));
        Quad quad = new Quad(ColorUtils.toColor(slot(p, 3)), ColorUtils.toColor(slot(p, 4)), ColorUtils.toColor(slot(p, 5)), ColorUtils.toColor(slot(p, 6)));
        CardSet cardSet = new CardSet(ColorUtils.toColor(436207616), ColorUtils.toColor(slot(p, 7)), ColorUtils.toColor(-11639041));
        Span span = new Span(ColorUtils.toColor(-1), ColorUtils.toColor(slot(p, 8)));
        // The extent colour, which the provider resolves from an app colour resource, is a slot of the set here.
        ColorScheme colorScheme = new ColorScheme(span, new DialogShape(ColorUtils.toColor(slot(p, 8)), ColorValue.of(ColorUtils.toColor(slot(p, 9))), ColorUtils.toColor(-1), ColorUtils.toColor(-11639041), ColorUtils.toColor(-11639041)), new LongQuad(ColorUtils.toColor(slot(p, 10)), ColorUtils.toColor(slot(p, 11)), ColorUtils.toColor(slot(p, 12)), ColorUtils.toColor(slot(p, 13))), new SchemeLong(ColorUtils.toColor(slot(p, 8))), new DialogFlags(simple ? ColorUtils.toColor(slot(p, 14)) : ThemeConstants.defaultColor, ColorUtils.toColor(slot(p, 2)), ColorUtils.toColor(slot(p, 15)), !simple, false), new Extent(ColorUtils.toColor(slot(p, 46)), ThemeConstants.extentColor), new Point2(ColorUtils.toColor(slot(p, 8)), ColorUtils.toColor(slot(p, 2))));
        ElapsedMillis elapsedMillis = new ElapsedMillis(ColorUtils.toColor(slot(p, 16)));
        ListSet listSet = new ListSet(ColorUtils.toColor(slot(p, 17)), ColorUtils.toColor(slot(p, 18)), ColorUtils.toColor(slot(p, 19)), ColorUtils.toColor(slot(p, 20)), ColorUtils.toColor(slot(p, 21)), ColorUtils.toColor(slot(p, 22)), ColorUtils.toColor(slot(p, 23)), ColorUtils.toColor(slot(p, 24)), !simple);
        return new ThemeConfig(baseColor, styledText, tint, durationValue, motionSet, longKey, elevationSet, sizeSet, borderSet, syncSnapshot, inputSet, pairKey, timeoutSetting, playbackTimingSettings, quad, cardSet, colorScheme, elapsedMillis, listSet, ColorUtils.toColor(slot(p, 25)), ColorUtils.toColor(slot(p, 26)), ColorUtils.toColor(slot(p, 27)));
    }

    /** The colour of slot n (1-based) of the set; a slot left empty is transparent. */
    private static int slot(LayoutParams p, int n) {
        Integer value = p.colors()[n - 1];
        return value == null ? 0 : value;
    }
}
