/*
 * Supplies either Resources or the list of user-made keyboard themes, depending on which
 * constructor was used. Kind 1 reads a count and per-index JSON strings from a fixed
 * SharedPreferences file. It parses each string into a KeyboardStyle, then expands every style
 * into a NamedTheme whose ThemeConfig is assembled from dozens of colour holders. Kind 0 prefers
 * the Resources of the LatinIME held by a ProviderAdapter in tag and falls back to the
 * Application's own. Every Throwable, including checked exceptions from JSON parsing, leaves get()
 * unwrapped through rethrow.
 */
package app.theme;

import kotlin.collections.CollectionsKt;
import provider.NamedTheme;
import inject.ValueSupplier;

import source.ThemeSource;

import app.keyboard2.ProviderAdapter;
import app.di3.KeyboardStyle;
import com.android.inputmethod.latin.LatinIME;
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

import com.yandex.passport.data.network.token.g_2;

import graphics.ColorUtils;
import graphics.ThemeConstants;

import text.ListHashUtils;


import compat.ColorResolver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeResourceProvider implements ValueSupplier {
    /**
     * 0 selects the Resources branch and 1 selects the custom-theme list. The value is set only by
     * the constructors.
     */
    public final int kind;
    /**
     * The Application supplies both SharedPreferences and fallback Resources. It is also passed as
     * the Context when resolving a colour resource.
     */
    public final Application lock;
    /**
     * This field is non-final and public. In kind 1 it is a ThemeSource. In kind 0 it is read as a
     * ProviderAdapter, and it stays null unless assigned after construction.
     */
    public Object tag;

    /**
     * Leaves tag null, so get() returns the Application's Resources until tag is set to a
     * ProviderAdapter.
     */
    public ThemeResourceProvider(Application lock) {
        this.kind = 0;
        this.lock = lock;
    }

    public ThemeResourceProvider(Application lock, ThemeSource tag, g_2 tag2) {
        this.kind = 1;
        this.lock = lock;
        this.tag = tag;
    }

    @Override
    public final Object get() {
        // A single try wraps both branches, so any failure in parsing or building reaches the
        // catch below.
        try {
            switch (this.kind) {
                case 1:
                    ((ThemeSource) this.tag).getClass();
                    // The context is the Application, so the preferences read are app-wide rather
                    // than tied to one component.
                    Context context = this.lock;
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("ru.yandex.androidkeyboard_preferences", 0);
                    ArrayList arrayList = new ArrayList();
                    // A missing count yields 0, so no loop runs and an empty list is returned.
                    int count = sharedPreferences.getInt("custom_themes_count", 0);
                    // Indices run from 0 to count-1. An index whose key is absent, or whose stored
                    // value is null, is skipped silently rather than ending the loop. The
                    // resulting list can therefore be shorter than count, and it keeps index
                    // order.
                    for (int index = 0; index < count; index++) {
                        String key = ListHashUtils.join(index, "custom_theme_id_");
                        if (sharedPreferences.contains(key)) {
                            String string = sharedPreferences.getString(key, null);
                            if (string != null) {
                                // Each stored value must be a single JSON object. A value of
                                // another shape makes beginObject throw, and that exception aborts
                                // the whole call rather than skipping one theme.
                                JsonReader jsonReader = new JsonReader(new StringReader(string));
                                KeyboardStyle style = new KeyboardStyle();
                                jsonReader.beginObject();
                                // A loop pass consumes one name and its value. Each recognised
                                // name reads its value with the matching typed call, then continue
                                // skips the skipValue below. If the typed read does not match the
                                // stored type, JsonReader throws and no themes are returned.
                                while (jsonReader.hasNext()) {
                                    String nextName = jsonReader.nextName();
                                    if (nextName != null) {
                                        switch (nextName) {
                                            case "action_key_background_color":
                                                style.setShadowColor(jsonReader.nextInt());
                                                continue;
                                            case "action_key_icon_color":
                                                style.setPressedColor(jsonReader.nextInt());
                                                continue;
                                            case "background_color":
                                                style.setStrokeColor(jsonReader.nextInt());
                                                continue;
                                            case "background_transparency":
                                                // The transparency is read as a double and narrowed
                                                // to float. Its range is not checked here.
                                                style.setScale((float) jsonReader.nextDouble());
                                                continue;
                                            case "functional_key_background_color":
                                                style.setBorderColor(jsonReader.nextInt());
                                                continue;
                                            case "gesture_trail_color":
                                                style.setHintColor(jsonReader.nextInt());
                                                continue;
                                            case "hint_label_color":
                                                style.setHighlightColor(jsonReader.nextInt());
                                                continue;
                                            case "is_flat_custom_theme":
                                                style.setDark(jsonReader.nextBoolean());
                                                continue;
                                            case "is_using_background_image":
                                                style.setCustom(jsonReader.nextBoolean());
                                                continue;
                                            case "key_background_color":
                                                style.setPrimaryColor(jsonReader.nextInt());
                                                continue;
                                            case "key_preview_color":
                                                style.setIndicatorColor(jsonReader.nextInt());
                                                continue;
                                            case "suggest_background_color":
                                                style.setBackgroundLayer(jsonReader.nextInt());
                                                continue;
                                            case "suggest_color":
                                                style.setVariant(jsonReader.nextInt());
                                                continue;
                                            case "text_color":
                                                style.setTextColor(jsonReader.nextInt());
                                                continue;
                                        }
                                    }
                                    // This is reached only for unknown or null names. It consumes
                                    // the whole value, including nested objects or arrays, so the
                                    // next nextName stays aligned.
                                    jsonReader.skipValue();
                                }
                                jsonReader.endObject();
                                // The preference key itself is stored on the style, giving each
                                // theme a value derived from its storage slot.
                                style.setFontFamily(key);
                                arrayList.add(style);
                            }
                        }
                    }
                    // For a Collection, collectionSizeOrDefault returns its size, so the list is
                    // presized to exactly one slot per parsed style.
                    ArrayList themes = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    // This loop maps each style to exactly one NamedTheme in the same order.
                    // Nothing is filtered out here.
                    while (it.hasNext()) {
                        KeyboardStyle entry = (KeyboardStyle) it.next();
                        String themeId = entry.getThemeId();
                        LongValue baseColor = new LongValue(ColorUtils.toColor(entry.getBaseColor()));
                        StyledText styledText = null;
                        // A StyledText exists only when the style reports an image. Otherwise
                        // ThemeConfig receives null in that slot.
                        if (entry.hasImage()) {
                            styledText = new StyledText(entry.getThemeId(), entry.getThemeId(), entry.getAlpha(), 1);
                        }
                        DurationValue durationValue = new DurationValue(ColorUtils.toColor(entry.getDurationColor()));
                        ColorTriple colorTriple = new ColorTriple(ColorUtils.toColor(entry.getMotionColor()), ColorUtils.toColor(entry.getMotionAccent()), ColorUtils.toColor(entry.getMotionShade()));
                        // The flag is the negation of isSimple. The same negation recurs in
                        // several holders below, so a simple style switches all of them off
                        // together.
                        ColorFlagPair flagPair = new ColorFlagPair(!entry.isSimple(), ColorUtils.toColor(entry.getFlagColor()));
                        RippleSpec rippleSpec = new RippleSpec(ColorUtils.toColor(entry.getRippleColor()), ColorUtils.toColor(entry.getMotionAccent()));
                        MotionSet motionSet = new MotionSet(colorTriple, flagPair, rippleSpec, new ColorTripleAlt(ColorUtils.toColor(entry.getAltColor()), ColorUtils.toColor(entry.getAltAccent()), ColorUtils.toColor(entry.getAltShade())));
                        LongKey longKey = new LongKey(ColorUtils.toColor(entry.getKeyIdColor()));
                        ElevationSet elevationSet = new ElevationSet(ColorUtils.toColor(entry.getElevationColor()), ColorUtils.toColor(entry.getElevationAccent()), ColorUtils.toColor(entry.getElevationShade()));
                        // Besides style-driven colours, some slots are filled with fixed literal
                        // values, and this one uses the same literal as the first slot of CardSet.
                        SizeSet sizeSet = new SizeSet(ColorUtils.toColor(436207616), ColorUtils.toColor(entry.getSizeColor()), ColorUtils.toColor(entry.getSizeAccent()), ColorUtils.toColor(entry.getSizeShade()), ColorUtils.toColor(entry.getSizeTint()), ColorUtils.toColor(entry.getTagColor()));
                        BorderSet borderSet = new BorderSet(new BorderQuad(ColorUtils.toColor(entry.getFrameColor()), ColorUtils.toColor(entry.getFrameColor()), ColorUtils.toColor(entry.getFrameAccent()), ColorUtils.toColor(entry.getFrameShade())), new BorderColors(ColorUtils.toColor(entry.getEdgeColor()), ColorUtils.toColor(entry.getEdgeAccent())));
                        BooleanValue booleanValue = new BooleanValue(false);
                        // A simple style gets a null ItemLong here, just as it gets a null
                        // TokenLong in SyncSchedule.
                        ItemLong itemLong = !entry.isSimple() ? new ItemLong(ColorUtils.toColor(entry.getItemColor())) : null;
                        // Key-shadow holders are created only when hasKeyShadow is true, and all
                        // four use the same key-shadow colour: this one, the input-key shadow, the
                        // generic key shadow and the space-key shadow.
                        FuncKeyBackgroundShadowColor funcKeyShadow = entry.hasKeyShadow() ? new FuncKeyBackgroundShadowColor(ColorUtils.toColor(entry.getKeyShadowColor())) : null;
                        CredentialEntry credentialEntry = new CredentialEntry(itemLong, funcKeyShadow, ColorUtils.toColor(entry.getCredentialColor()), ColorUtils.toColor(entry.getCredentialAccent()), new TimedLong(ColorUtils.toColor(entry.getTimedColor())));
                        TagLong tagLong = new TagLong(ColorUtils.toColor(entry.getTagColor()));
                        InputKeyBackgroundShadowColor inputKeyShadow = entry.hasKeyShadow() ? new InputKeyBackgroundShadowColor(ColorUtils.toColor(entry.getKeyShadowColor())) : null;
                        SyncState syncState = new SyncState(tagLong, inputKeyShadow, ColorUtils.toColor(entry.getSyncColor()), new KeyLong(ColorUtils.toColor(entry.getKeyColor())));
                        SyncSchedule syncSchedule = new SyncSchedule(!entry.isSimple() ? new TokenLong(ColorUtils.toColor(entry.getTokenColor())) : null, entry.hasKeyShadow() ? new KeyBackgroundShadowColor(ColorUtils.toColor(entry.getKeyShadowColor())) : null, ColorUtils.toColor(entry.getScheduleColor()), ColorUtils.toColor(entry.getScheduleAccent()), ColorUtils.toColor(entry.getScheduleShade()), new HandleLong(ColorUtils.toColor(entry.getHandleColor())));
                        // A simple style still gets a full SyncSnapshot. Only its optional members
                        // become null, while the required colours are always set.
                        SyncSnapshot syncSnapshot = new SyncSnapshot(booleanValue, credentialEntry, syncState, new DialogSpec(ColorUtils.toColor(entry.getDialogColor()), ColorUtils.toColor(entry.getDialogAccent())), new QuadLong(ColorUtils.toColor(entry.getQuadColor()), ColorUtils.toColor(entry.getQuadAccent()), ColorUtils.toColor(entry.getQuadShade()), ColorUtils.toColor(entry.getQuadAccent())), syncSchedule, new CacheEntry(new SingleLong(ColorUtils.toColor(entry.getSingleColor())), entry.hasKeyShadow() ? new SpaceKeyBackgroundShadowColor(ColorUtils.toColor(entry.getKeyShadowColor())) : null, ColorUtils.toColor(entry.getCacheColor()), ColorUtils.toColor(entry.getCacheAccent()), new SessionLong(ColorUtils.toColor(entry.getSessionColor())), ColorUtils.toColor(entry.getTagColor())));
                        InputSet inputSet = new InputSet(ColorUtils.toColor(entry.getInputColor()));
                        PairKey pairKey = new PairKey(new BadgeSizes(ColorUtils.toColor(entry.getBadgeColor()), ColorUtils.toColor(entry.getBadgeAccent()), ColorUtils.toColor(entry.getBadgeShade()), ColorUtils.toColor(entry.getBadgeShade()), ColorUtils.toColor(entry.getBadgeTint())), new BadgeColors(ColorUtils.toColor(entry.getBadgeFill()), ColorUtils.toColor(entry.getBadgeStroke()), ColorUtils.toColor(entry.getBadgeText()), ColorUtils.toColor(entry.getBadgeTint())));
                        TimeoutSetting timeoutSetting = new TimeoutSetting(!entry.isSimple(), ColorUtils.toColor(-1));
                        // Three booleans follow !isSimple, and the last three colour slots all use
                        // the timing accent.
                        PlaybackTimingSettings playbackTimingSettings = new PlaybackTimingSettings(!entry.isSimple(), !entry.isSimple(), ColorUtils.toColor(entry.getTimingColor()), !entry.isSimple(), ColorUtils.toColor(entry.getTimingAccent()), ColorUtils.toColor(entry.getTimingAccent()), ColorUtils.toColor(entry.getTimingAccent()));
                        Quad quad = new Quad(ColorUtils.toColor(entry.getStampColor()), ColorUtils.toColor(entry.getStampAccent()), ColorUtils.toColor(entry.getStampShade()), ColorUtils.toColor(entry.getStampTint()));
                        CardSet cardSet = new CardSet(ColorUtils.toColor(436207616), ColorUtils.toColor(entry.getCardColor()), ColorUtils.toColor(-11639041));
                        Span span = new Span(ColorUtils.toColor(-1), ColorUtils.toColor(entry.getSpanColor()));
                        // This line mixes style colours, fixed literals and one colour resolved
                        // from the Application's resources. DialogFlags takes the style's flags
                        // colour only for simple styles and otherwise uses
                        // ThemeConstants.defaultColor.
                        ColorScheme colorScheme = new ColorScheme(span, new DialogShape(ColorUtils.toColor(entry.getFlagColor()), ColorValue.of(ColorUtils.toColor(entry.getSchemeColor())), ColorUtils.toColor(-1), ColorUtils.toColor(-11639041), ColorUtils.toColor(-11639041)), new LongQuad(ColorUtils.toColor(entry.getOutlineColor()), ColorUtils.toColor(entry.getOutlineAccent()), ColorUtils.toColor(entry.getOutlineShade()), ColorUtils.toColor(entry.getOutlineTint())), new SchemeLong(ColorUtils.toColor(entry.getFlagColor())), new DialogFlags(entry.isSimple() ? ColorUtils.toColor(entry.getFlagsColor()) : ThemeConstants.defaultColor, ColorUtils.toColor(entry.getTimingAccent()), ColorUtils.toColor(entry.getFlagsAccent()), !entry.isSimple(), false), new Extent(ColorUtils.toColor(ColorResolver.resolve(context, 2131099841)), ThemeConstants.extentColor), new Point2(ColorUtils.toColor(entry.getSpanColor()), ColorUtils.toColor(entry.getBaseColor())));
                        ElapsedMillis elapsedMillis = new ElapsedMillis(ColorUtils.toColor(entry.getElapsedColor()));
                        ListSet listSet = new ListSet(ColorUtils.toColor(entry.getListColor()), ColorUtils.toColor(entry.getListAccent()), ColorUtils.toColor(entry.getListShade()), ColorUtils.toColor(entry.getListTint()), ColorUtils.toColor(entry.getListFill()), ColorUtils.toColor(entry.getListStroke()), ColorUtils.toColor(entry.getListText()), ColorUtils.toColor(entry.getListHint()), !entry.isSimple());
                        // The third ThemeConfig argument is always null in this branch.
                        themes.add(new NamedTheme(themeId, new ThemeConfig(baseColor, styledText, null, durationValue, motionSet, longKey, elevationSet, sizeSet, borderSet, syncSnapshot, inputSet, pairKey, timeoutSetting, playbackTimingSettings, quad, cardSet, colorScheme, elapsedMillis, listSet, ColorUtils.toColor(entry.getTailColor()), ColorUtils.toColor(entry.getTailAccent()), ColorUtils.toColor(entry.getTailShade()))));
                    }
                    return themes;
                default:
                    // If tag holds something other than a ProviderAdapter, this cast throws
                    // ClassCastException, and rethrow passes it on.
                    ProviderAdapter adapter = (ProviderAdapter) this.tag;
                    Resources resources;
                    if (adapter != null) {
                        // The IME's Resources win when available. A null adapter or null Resources
                        // falls through to the Application below.
                        resources = ((LatinIME) adapter.value).getResources();
                        if (resources != null) {
                            return resources;
                        }
                    }
                    resources = this.lock.getResources();
                    return resources;
            }
        } catch (Throwable th) {
            // Since rethrow never returns, the throw here exists only so the compiler accepts the
            // branch as ending. The original Throwable propagates as is, without wrapping.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from JsonReader) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and generics are erased, so this
        // cast performs no runtime check and lets checked exceptions escape.
        throw (T) thrown;
    }
}
