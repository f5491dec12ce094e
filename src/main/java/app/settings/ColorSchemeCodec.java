/*
 * Migrates a stored keyboard theme collection forward by one schema version, and the mode field
 * picks which step. hasKind tests whether a ThemeStore is at the version a step reads. parseFrom
 * then writes the next version number and replaces the main and alt entry lists with migrated
 * entries; every mode except 0 does the same for the extra list. Each entry goes through one of
 * four adjustNode helpers, which apply a style rewrite to the day style and, only when present,
 * the night style. Each style rewrite starts from keyboardStyle.t() and returns a newly built
 * KeyboardStyle that the caller stores back.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;


import kotlin.coroutines.Continuation;

import migration.ConfigHolder;
import migration.Migration;

import app.ui.helpers.UiHelpers;

import com.google.protobuf.v_2;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.theme.ButtonThemeBuilder;
import app.keyboard.theme.ButtonTheme;
import app.keyboard.theme.ButtonStyleBuilder;
import app.keyboard.theme.ButtonStyle;
import app.keyboard.theme.TabBarStyleBuilder;
import app.keyboard.theme.TabBarStyle;
import app.keyboard.theme.ButtonStyleBuilder2;
import app.keyboard.theme.ButtonStyle2;
import app.keyboard.theme.SearchBarStyleBuilder;
import app.keyboard.theme.SearchBarStyle;
import app.keyboard.theme.SolidColor;
import app.keyboard.theme.EmptyStyle;
import app.keyboard.theme.ThemeStyleBuilder2;
import app.keyboard.theme.KeyboardStyle;
import app.keyboard.theme.ThemeEntryBuilder;
import app.keyboard.theme.ThemeEntry;
import app.keyboard.theme.ThemeListBuilder;
import app.keyboard.theme.ThemeStore;
import app.keyboard.theme.KeyboardLayoutBuilder;
import theme.KeyboardLayout;
import app.keyboard.theme.KeyBlurSettings;
import app.keyboard.theme.InputStyle;

import graphics.ColorUtils;
import graphics.ThemeConstants;

import colors.ParseClidsReference;

import proto.ProtoDsl;

public final class ColorSchemeCodec implements Migration {
    /**
     * Selects the step: 0 reads version 1 and writes 2, 1 reads 2 and writes 3, 2 reads 4 and
     * writes 5, and any other value reads 5 and writes 6.
     */
    public final int mode;

    /**
     * No range check is made, so any mode other than 0, 1 or 2 takes the default branch of each
     * switch.
     */
    public ColorSchemeCodec(int mode) {
        this.mode = mode;
    }

    // Moves the legacy background colors of every key group into solid fills and turns key blur off.
    public static KeyboardStyle adjustPrimaryColors(KeyboardStyle keyboardStyle) {
        // Two builders are kept open here, one for the style and one for its keys layout; the
        // layout is built once at the end and set into the style.
        v_2 builder = (ThemeStyleBuilder2) keyboardStyle.t();
        v_2 keysBuilder = (KeyboardLayoutBuilder) ((KeyboardStyle) builder.b).getKeys().t();

        // Function, input, plain and space key groups all go through the same steps. The
        // background becomes a solid fill of the legacy color when one is set, or an empty fill
        // when not. The pressed background always becomes a solid fill. Then both legacy color
        // fields are cleared.
        ButtonStyle funcKeys = ((KeyboardLayout) keysBuilder.b).getFuncKeys();
        v_2 funcKeysBuilder = (ButtonStyleBuilder) funcKeys.t();
        // hasBgColor tells an unset background apart from one whose value is zero. An unset one
        // becomes EmptyStyle instead of a solid fill of the default value.
        if (funcKeys.hasBgColor()) {
            v_2 bgBuilder = SolidColor.newBuilder();
            long bgColor = funcKeys.getBgColor();
            bgBuilder.c();
            SolidColor.setColor((SolidColor) bgBuilder.b, bgColor);
            SolidColor solidColor = (SolidColor) bgBuilder.a();
            funcKeysBuilder.c();
            ButtonStyle.setBgSolid((ButtonStyle) funcKeysBuilder.b, solidColor);
        } else {
            EmptyStyle emptyStyle = (EmptyStyle) EmptyStyle.newBuilder().a();
            funcKeysBuilder.c();
            ButtonStyle.setBgEmpty((ButtonStyle) funcKeysBuilder.b, emptyStyle);
        }
        // The pressed color has no presence check, so a group without one still gets a solid
        // pressed fill of whatever getPressedBgColor returns for an unset field.
        v_2 pressedBuilder = SolidColor.newBuilder();
        long pressedColor = funcKeys.getPressedBgColor();
        pressedBuilder.c();
        SolidColor.setColor((SolidColor) pressedBuilder.b, pressedColor);
        SolidColor solidColor2 = (SolidColor) pressedBuilder.a();
        funcKeysBuilder.c();
        ButtonStyle.setPressedBgSolid((ButtonStyle) funcKeysBuilder.b, solidColor2);
        // The legacy fields are cleared so the group keeps its colors only in the new fill fields.
        funcKeysBuilder.c();
        ButtonStyle.clearBgColor((ButtonStyle) funcKeysBuilder.b);
        funcKeysBuilder.c();
        ButtonStyle.clearPressedBgColor((ButtonStyle) funcKeysBuilder.b);
        ButtonStyle k0 = (ButtonStyle) funcKeysBuilder.a();
        keysBuilder.c();
        // The rebuilt function keys go back into the layout before the next group is read from it.
        KeyboardLayout.setFuncKeys((KeyboardLayout) keysBuilder.b, k0);

        // Input keys repeat the function-key steps through the ButtonStyle2 setters.
        ButtonStyle2 inputKeys = ((KeyboardLayout) keysBuilder.b).getInputKeys();
        v_2 inputKeysBuilder = (ButtonStyleBuilder2) inputKeys.t();
        if (inputKeys.hasBgColor()) {
            v_2 bgBuilder = SolidColor.newBuilder();
            long bgColor = inputKeys.getBgColor();
            bgBuilder.c();
            SolidColor.setColor((SolidColor) bgBuilder.b, bgColor);
            SolidColor solidColor4 = (SolidColor) bgBuilder.a();
            inputKeysBuilder.c();
            ButtonStyle2.setBgSolid((ButtonStyle2) inputKeysBuilder.b, solidColor4);
        } else {
            EmptyStyle emptyStyle = (EmptyStyle) EmptyStyle.newBuilder().a();
            inputKeysBuilder.c();
            ButtonStyle2.setBgEmpty((ButtonStyle2) inputKeysBuilder.b, emptyStyle);
        }
        v_2 inputPressedBuilder = SolidColor.newBuilder();
        long inputPressedColor = inputKeys.getPressedBgColor();
        inputPressedBuilder.c();
        SolidColor.setColor((SolidColor) inputPressedBuilder.b, inputPressedColor);
        SolidColor solidColor5 = (SolidColor) inputPressedBuilder.a();
        inputKeysBuilder.c();
        ButtonStyle2.setPressedBgSolid((ButtonStyle2) inputKeysBuilder.b, solidColor5);
        inputKeysBuilder.c();
        ButtonStyle2.clearBgColor((ButtonStyle2) inputKeysBuilder.b);
        inputKeysBuilder.c();
        ButtonStyle2.clearPressedBgColor((ButtonStyle2) inputKeysBuilder.b);
        ButtonStyle2 k1 = (ButtonStyle2) inputKeysBuilder.a();
        keysBuilder.c();
        KeyboardLayout.setInputKeys((KeyboardLayout) keysBuilder.b, k1);

        // Plain keys repeat the same steps through the ButtonTheme setters.
        ButtonTheme plainKeys = ((KeyboardLayout) keysBuilder.b).getPlainKeys();
        v_2 plainKeysBuilder = (ButtonThemeBuilder) plainKeys.t();
        if (plainKeys.hasBgColor()) {
            v_2 bgBuilder = SolidColor.newBuilder();
            long bgColor = plainKeys.getBgColor();
            bgBuilder.c();
            SolidColor.setColor((SolidColor) bgBuilder.b, bgColor);
            SolidColor solidColor8 = (SolidColor) bgBuilder.a();
            plainKeysBuilder.c();
            ButtonTheme.setBgSolid((ButtonTheme) plainKeysBuilder.b, solidColor8);
        } else {
            EmptyStyle emptyStyle = (EmptyStyle) EmptyStyle.newBuilder().a();
            plainKeysBuilder.c();
            ButtonTheme.setBgEmpty((ButtonTheme) plainKeysBuilder.b, emptyStyle);
        }
        v_2 plainPressedBuilder = SolidColor.newBuilder();
        long plainPressedColor = plainKeys.getPressedBgColor();
        plainPressedBuilder.c();
        SolidColor.setColor((SolidColor) plainPressedBuilder.b, plainPressedColor);
        SolidColor solidColor9 = (SolidColor) plainPressedBuilder.a();
        plainKeysBuilder.c();
        ButtonTheme.setPressedBgSolid((ButtonTheme) plainKeysBuilder.b, solidColor9);
        plainKeysBuilder.c();
        ButtonTheme.clearBgColor((ButtonTheme) plainKeysBuilder.b);
        plainKeysBuilder.c();
        ButtonTheme.clearPressedBgColor((ButtonTheme) plainKeysBuilder.b);
        ButtonTheme k2 = (ButtonTheme) plainKeysBuilder.a();
        keysBuilder.c();
        KeyboardLayout.setPlainKeys((KeyboardLayout) keysBuilder.b, k2);

        // The space key repeats the same steps through the TabBarStyle setters.
        TabBarStyle spaceKey = ((KeyboardLayout) keysBuilder.b).getSpaceKey();
        v_2 spaceKeyBuilder = (TabBarStyleBuilder) spaceKey.t();
        if (spaceKey.hasBgColor()) {
            v_2 bgBuilder = SolidColor.newBuilder();
            long bgColor = spaceKey.getBgColor();
            bgBuilder.c();
            SolidColor.setColor((SolidColor) bgBuilder.b, bgColor);
            SolidColor solidColor10 = (SolidColor) bgBuilder.a();
            spaceKeyBuilder.c();
            TabBarStyle.setBgSolid((TabBarStyle) spaceKeyBuilder.b, solidColor10);
        } else {
            EmptyStyle emptyStyle = (EmptyStyle) EmptyStyle.newBuilder().a();
            spaceKeyBuilder.c();
            TabBarStyle.setBgEmpty((TabBarStyle) spaceKeyBuilder.b, emptyStyle);
        }
        v_2 spacePressedBuilder = SolidColor.newBuilder();
        long spacePressedColor = spaceKey.getPressedBgColor();
        spacePressedBuilder.c();
        SolidColor.setColor((SolidColor) spacePressedBuilder.b, spacePressedColor);
        SolidColor solidColor11 = (SolidColor) spacePressedBuilder.a();
        spaceKeyBuilder.c();
        TabBarStyle.setPressedBgSolid((TabBarStyle) spaceKeyBuilder.b, solidColor11);
        spaceKeyBuilder.c();
        TabBarStyle.clearBgColor((TabBarStyle) spaceKeyBuilder.b);
        spaceKeyBuilder.c();
        TabBarStyle.clearPressedBgColor((TabBarStyle) spaceKeyBuilder.b);
        TabBarStyle k3 = (TabBarStyle) spaceKeyBuilder.a();
        keysBuilder.c();
        KeyboardLayout.setSpaceKey((KeyboardLayout) keysBuilder.b, k3);

        // allKeysParams is replaced by a new KeyBlurSettings in which only keyBgBlurEnabled is
        // set, to false, so other values the layout held there are not carried over.
        v_2 b = KeyBlurSettings.newBuilder();
        b.c();
        KeyBlurSettings.setKeyBgBlurEnabled((KeyBlurSettings) b.b, false);
        KeyBlurSettings b3 = (KeyBlurSettings) b.a();
        keysBuilder.c();
        KeyboardLayout.setAllKeysParams((KeyboardLayout) keysBuilder.b, b3);
        // The layout is built only after all four groups and the blur settings are in place.
        KeyboardLayout keyboardLayout = (KeyboardLayout) keysBuilder.a();
        builder.c();
        KeyboardStyle.setKeys((KeyboardStyle) builder.b, keyboardLayout);
        return (KeyboardStyle) builder.a();
    }

    // Derives the translator panel colors from the palette and the key color.
    public static KeyboardStyle adjustGeometry(KeyboardStyle keyboardStyle) {
        // The key color is allKeysParams.keyBgColor when the style has allKeysParams, and
        // baseKeyStyle.bgColor otherwise. Colors are stored as long and turned into int form with
        // ColorUtils.toArgb before any mixing.
        long keyColor = keyboardStyle.hasAllKeysParams() ? keyboardStyle.getAllKeysParams().getKeyBgColor() : keyboardStyle.getBaseKeyStyle().getBgColor();
        int stable = ThemeConstants.stable;
        int color = ColorUtils.toArgb(keyColor);
        // grayColor mixes the palette background with the key color through
        // ParseClidsReference.mixBackground. It serves as both the resting and the focused input
        // background below.
        long grayColor = ColorUtils.fromArgb(ParseClidsReference.mixBackground(ColorUtils.toArgb(keyboardStyle.getPalette().getBgColor()), color));
        v_2 builder = (ThemeStyleBuilder2) keyboardStyle.t();
        v_2 builder2 = (SearchBarStyleBuilder) ((KeyboardStyle) builder.b).getTranslator().t();
        long bgColor = keyboardStyle.getPalette().getBgColor();
        builder2.c();
        // The translator background takes the palette background unchanged.
        SearchBarStyle.setBgColor((SearchBarStyle) builder2.b, bgColor);
        // The languages background blends the palette background and the key color with
        // ColorUtils.blend. The nested fromArgb and toArgb calls convert between the long and int
        // color forms each call takes.
        long bg = ColorUtils.fromArgb(ColorUtils.toArgb(ColorUtils.blend(ColorUtils.fromArgb(ColorUtils.toArgb(keyboardStyle.getPalette().getBgColor())), ColorUtils.fromArgb(color))));
        builder2.c();
        SearchBarStyle.setLanguagesBackgroundColor((SearchBarStyle) builder2.b, bg);
        builder2.c();
        SearchBarStyle.setInputBackgroundColor((SearchBarStyle) builder2.b, grayColor);
        builder2.c();
        SearchBarStyle.setInputFocusBackgroundColor((SearchBarStyle) builder2.b, grayColor);
        // The focus border uses ParseClidsReference.mixBorder on the same two colors, so it
        // follows the key color as the backgrounds do.
        long borderColor = ColorUtils.fromArgb(ParseClidsReference.mixBorder(ColorUtils.toArgb(keyboardStyle.getPalette().getBgColor()), color));
        builder2.c();
        SearchBarStyle.setInputFocusBorderColor((SearchBarStyle) builder2.b, borderColor);
        // The placeholder is the palette text color passed to UiHelpers.withAlpha with 0.7F. The
        // text and icon tint below take the text color unchanged.
        long placeholderColor = ColorUtils.fromArgb(UiHelpers.withAlpha(ColorUtils.toArgb(keyboardStyle.getPalette().getTextColor()), 0.7F));
        builder2.c();
        SearchBarStyle.setInputPlaceholderColor((SearchBarStyle) builder2.b, placeholderColor);
        long textColor = keyboardStyle.getPalette().getTextColor();
        builder2.c();
        SearchBarStyle.setTextColor((SearchBarStyle) builder2.b, textColor);
        long iconTintColor = keyboardStyle.getPalette().getTextColor();
        builder2.c();
        SearchBarStyle.setIconTintColor((SearchBarStyle) builder2.b, iconTintColor);
        SearchBarStyle k0 = (SearchBarStyle) builder2.a();
        builder.c();
        // The finished translator replaces the style's translator field, and the style is built
        // from that.
        KeyboardStyle.setTranslator((KeyboardStyle) builder.b, k0);
        return (KeyboardStyle) builder.a();
    }

    // Raises the alpha of additional key labels to 0.8 when it is below 204 (80%).
    public static KeyboardStyle adjustAccentColors(KeyboardStyle keyboardStyle) {
        v_2 builder = (ThemeStyleBuilder2) keyboardStyle.t();
        // Keys and plain keys are opened as nested builders, changed, and set back innermost
        // first: plain keys into the layout, then the layout into the style.
        v_2 keysBuilder = (KeyboardLayoutBuilder) ((KeyboardStyle) builder.b).getKeys().t();
        v_2 plainKeysBuilder = (ButtonThemeBuilder) ((KeyboardLayout) keysBuilder.b).getPlainKeys().t();
        long additionalTextColor = ((ButtonTheme) plainKeysBuilder.b).getAdditionalTextColor();
        int stable = ThemeConstants.stable;
        // lum holds the color in int form, and (lum >> 24 & 0xff) picks out its top byte, the
        // alpha. For 0x80FFFFFF that gives 0x80 = 128, which is below 204, so the color goes
        // through withAlpha with 0.8F. For 0xE6FFFFFF it gives 230, so the stored value is kept.
        int lum = ColorUtils.toArgb(additionalTextColor);
        // 204 is 0.8 of 255. The byte is compared with 204.0 as a double, so an alpha of exactly
        // 204 is left unchanged.
        long newAdditionalTextColor = (lum >> 24 & 0xff) < 204.0 ? ColorUtils.fromArgb(UiHelpers.withAlpha(lum, 0.8F)) : ((ButtonTheme) plainKeysBuilder.b).getAdditionalTextColor();
        plainKeysBuilder.c();
        // The setter runs in both cases, so an unchanged color is written back as it was.
        ButtonTheme.setAdditionalTextColor((ButtonTheme) plainKeysBuilder.b, newAdditionalTextColor);
        ButtonTheme k0 = (ButtonTheme) plainKeysBuilder.a();
        keysBuilder.c();
        KeyboardLayout.setPlainKeys((KeyboardLayout) keysBuilder.b, k0);
        // The function keys' additionalSymbolsColor goes through the same alpha test. It is read
        // from the layout after the plain keys were set back into it.
        v_2 funcKeysBuilder = (ButtonStyleBuilder) ((KeyboardLayout) keysBuilder.b).getFuncKeys().t();
        int lum2 = ColorUtils.toArgb(((ButtonStyle) funcKeysBuilder.b).getAdditionalSymbolsColor());
        long newSymbolsColor = (lum2 >> 24 & 0xff) < 204.0 ? ColorUtils.fromArgb(UiHelpers.withAlpha(lum2, 0.8F)) : ((ButtonStyle) funcKeysBuilder.b).getAdditionalSymbolsColor();
        funcKeysBuilder.c();
        ButtonStyle.setAdditionalSymbolsColor((ButtonStyle) funcKeysBuilder.b, newSymbolsColor);
        ButtonStyle k2 = (ButtonStyle) funcKeysBuilder.a();
        keysBuilder.c();
        // Both groups are back in the layout before it is built and set into the style.
        KeyboardLayout.setFuncKeys((KeyboardLayout) keysBuilder.b, k2);
        KeyboardLayout keyboardLayout = (KeyboardLayout) keysBuilder.a();
        builder.c();
        KeyboardStyle.setKeys((KeyboardStyle) builder.b, keyboardLayout);
        return (KeyboardStyle) builder.a();
    }

    // Builds the design system input colors from the palette and the key color.
    public static KeyboardStyle adjustSpacing(KeyboardStyle keyboardStyle) {
        // The key color follows the same choice as in adjustGeometry: allKeysParams when present,
        // otherwise baseKeyStyle.
        long keyColor = keyboardStyle.hasAllKeysParams() ? keyboardStyle.getAllKeysParams().getKeyBgColor() : keyboardStyle.getBaseKeyStyle().getBgColor();
        int stable = ThemeConstants.stable;
        int color = ColorUtils.toArgb(keyColor);
        v_2 builder = (ThemeStyleBuilder2) keyboardStyle.t();
        // A new InputStyle is built here instead of one taken from the style. It replaces any
        // existing design system value as a whole, and fields not set below are not carried over.
        v_2 inputBuilder = InputStyle.newBuilder();
        // The input background comes from a helper call that takes the palette background and the
        // key color, both in int form.
        long bg = ColorUtils.fromArgb(com.yandex.passport.internal.util.r_2.B(ColorUtils.toArgb(keyboardStyle.getPalette().getBgColor()), color));
        inputBuilder.c();
        InputStyle.setInputBackgroundColor((InputStyle) inputBuilder.b, bg);
        long textColor = keyboardStyle.getPalette().getTextColor();
        inputBuilder.c();
        InputStyle.setInputTextColor((InputStyle) inputBuilder.b, textColor);
        // The placeholder uses a 0.5F alpha factor here, while the translator placeholder in
        // adjustGeometry uses 0.7F.
        long placeholderColor = ColorUtils.fromArgb(UiHelpers.withAlpha(ColorUtils.toArgb(keyboardStyle.getPalette().getTextColor()), 0.5F));
        inputBuilder.c();
        InputStyle.setInputPlaceholderColor((InputStyle) inputBuilder.b, placeholderColor);
        InputStyle inputStyle = (InputStyle) inputBuilder.a();
        builder.c();
        // The new InputStyle is set as the style's design system, and the style is built from
        // that.
        KeyboardStyle.setDesignSystem((KeyboardStyle) builder.b, inputStyle);
        return (KeyboardStyle) builder.a();
    }

    /**
     * Runs adjustPrimaryColors on the day style always and on the night style only when
     * hasNightStyle is true. An entry with no night style therefore does not gain one with default
     * values.
     */
    public static ThemeEntry adjustNodePrimaries(ThemeEntry themeEntry) {
        v_2 builder = (ThemeEntryBuilder) themeEntry.t();
        // The day style is read from the entry being built, rewritten, and set back in its place.
        KeyboardStyle dayStyle = adjustPrimaryColors(((ThemeEntry) builder.b).getDayStyle());
        builder.c();
        ThemeEntry.setDayStyle((ThemeEntry) builder.b, dayStyle);
        if (((ThemeEntry) builder.b).hasNightStyle()) {
            KeyboardStyle nightStyle = adjustPrimaryColors(((ThemeEntry) builder.b).getNightStyle());
            builder.c();
            ThemeEntry.setNightStyle((ThemeEntry) builder.b, nightStyle);
        }
        return (ThemeEntry) builder.a();
    }

    /**
     * Same day and night handling as adjustNodePrimaries, applying adjustGeometry to each style.
     */
    public static ThemeEntry adjustNodeGeometry(ThemeEntry themeEntry) {
        v_2 builder = (ThemeEntryBuilder) themeEntry.t();
        KeyboardStyle dayStyle = adjustGeometry(((ThemeEntry) builder.b).getDayStyle());
        builder.c();
        ThemeEntry.setDayStyle((ThemeEntry) builder.b, dayStyle);
        if (((ThemeEntry) builder.b).hasNightStyle()) {
            KeyboardStyle nightStyle = adjustGeometry(((ThemeEntry) builder.b).getNightStyle());
            builder.c();
            ThemeEntry.setNightStyle((ThemeEntry) builder.b, nightStyle);
        }
        return (ThemeEntry) builder.a();
    }

    /**
     * Same day and night handling, applying adjustAccentColors to each style.
     */
    public static ThemeEntry adjustNodeAccents(ThemeEntry themeEntry) {
        v_2 builder = (ThemeEntryBuilder) themeEntry.t();
        KeyboardStyle dayStyle = adjustAccentColors(((ThemeEntry) builder.b).getDayStyle());
        builder.c();
        ThemeEntry.setDayStyle((ThemeEntry) builder.b, dayStyle);
        if (((ThemeEntry) builder.b).hasNightStyle()) {
            KeyboardStyle nightStyle = adjustAccentColors(((ThemeEntry) builder.b).getNightStyle());
            builder.c();
            ThemeEntry.setNightStyle((ThemeEntry) builder.b, nightStyle);
        }
        return (ThemeEntry) builder.a();
    }

    /**
     * Same day and night handling, applying adjustSpacing to each style.
     */
    public static ThemeEntry adjustNodeSpacing(ThemeEntry themeEntry) {
        v_2 builder = (ThemeEntryBuilder) themeEntry.t();
        KeyboardStyle dayStyle = adjustSpacing(((ThemeEntry) builder.b).getDayStyle());
        builder.c();
        ThemeEntry.setDayStyle((ThemeEntry) builder.b, dayStyle);
        if (((ThemeEntry) builder.b).hasNightStyle()) {
            KeyboardStyle nightStyle = adjustSpacing(((ThemeEntry) builder.b).getNightStyle());
            builder.c();
            ThemeEntry.setNightStyle((ThemeEntry) builder.b, nightStyle);
        }
        return (ThemeEntry) builder.a();
    }

    @Override
    public final Unit getDefaultInstance() {
        // Every branch returns Unit.INSTANCE, so the result does not depend on mode.
        switch (mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    // Each mode migrates the store from the version it checks here.
    @Override
    public final Object hasKind(Continuation continuation, Object obj) {
        // Returns a boxed Boolean, and the continuation is not read. obj must be a ThemeStore, or
        // the cast throws ClassCastException. A store at version 3 satisfies none of the four
        // checks.
        switch (mode) {
            case 0:
                return ((ThemeStore) obj).getVersion() == 1;
            case 1:
                return ((ThemeStore) obj).getVersion() == 2;
            case 2:
                return ((ThemeStore) obj).getVersion() == 4;
            default:
                return ((ThemeStore) obj).getVersion() == 5;
        }
    }

    @Override
    public final Object parseFrom(Object obj, ConfigHolder configHolder) {
        // configHolder is not read. Each branch returns a newly built ThemeStore whose version is
        // one above the version hasKind accepted for the same mode.
        switch (mode) {
            case 0:
                {
                    ThemeStore store = (ThemeStore) obj;
                    // The entry lists are taken from the incoming store before any edit. The loops
                    // below read these saved lists after the builder's own lists have been
                    // cleared.
                    List mainEntries = store.getMainEntries();
                    List altEntries = store.getAltEntries();
                    ThemeListBuilder storeBuilder = (ThemeListBuilder) store.t();
                    // Edits go through a ProtoDsl that wraps the store's builder, and the result
                    // is built from dsl.builder at the end.
                    ProtoDsl dsl = new ProtoDsl(27, storeBuilder);
                    // Nothing below reads the version, so writing it first does not affect the
                    // migration of the entries.
                    dsl.setVersion(2);
                    dsl.mainEntries();
                    // Clearing before the add replaces each entry with its migrated form. Adding
                    // without clearing would append the migrated entries after the old ones.
                    dsl.clearMainEntries();
                    dsl.mainEntries();
                    // collectionSizeOrDefault gives the size when the list is a Collection and 10
                    // otherwise, so the result list starts at the right size. The loop keeps input
                    // order.
                    ArrayList migratedMain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) mainEntries) {
                        migratedMain.add(adjustNodePrimaries(entry));
                    }
                    dsl.addAllMainEntries(migratedMain);
                    dsl.altEntries();
                    dsl.clearAltEntries();
                    dsl.altEntries();
                    ArrayList migratedAlt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(altEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) altEntries) {
                        migratedAlt.add(adjustNodePrimaries(entry));
                    }
                    dsl.addAllAltEntries(migratedAlt);
                    // Mode 0 rewrites only the main and alt lists; the extra entries are left
                    // untouched.
                    return (ThemeStore) ((ThemeListBuilder) dsl.builder).a();
                }
            case 1:
                {
                    ThemeStore store = (ThemeStore) obj;
                    List mainEntries = store.getMainEntries();
                    List altEntries = store.getAltEntries();
                    // Unlike mode 0, this step also saves the extra entries, because it migrates
                    // them too.
                    List extraEntries = store.getExtraEntries();
                    ThemeListBuilder storeBuilder = (ThemeListBuilder) store.t();
                    ProtoDsl dsl = new ProtoDsl(27, storeBuilder);
                    // Version 3 is written here.
                    dsl.setVersion(3);
                    dsl.mainEntries();
                    dsl.clearMainEntries();
                    dsl.mainEntries();
                    ArrayList migratedMain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) mainEntries) {
                        // adjustNodeGeometry rebuilds each entry's translator colors.
                        migratedMain.add(adjustNodeGeometry(entry));
                    }
                    dsl.addAllMainEntries(migratedMain);
                    dsl.altEntries();
                    dsl.clearAltEntries();
                    dsl.altEntries();
                    ArrayList migratedAlt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(altEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) altEntries) {
                        migratedAlt.add(adjustNodeGeometry(entry));
                    }
                    dsl.addAllAltEntries(migratedAlt);
                    dsl.extraEntries();
                    // The extra entries are cleared and refilled through ThemeStore's static
                    // methods on dsl.builder instead of through dsl. The store is then built from
                    // that same builder, so the earlier main and alt edits are included.
                    v_2 builder = (ThemeListBuilder) dsl.builder;
                    builder.c();
                    ThemeStore.clearExtraEntries((ThemeStore) builder.b);
                    dsl.extraEntries();
                    ArrayList migratedExtra = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) extraEntries) {
                        migratedExtra.add(adjustNodeGeometry(entry));
                    }
                    builder.c();
                    ThemeStore.addAllExtraEntries((ThemeStore) builder.b, migratedExtra);
                    // The result holds all three lists, each migrated in its original order.
                    return (ThemeStore) builder.a();
                }
            case 2:
                {
                    ThemeStore store = (ThemeStore) obj;
                    List mainEntries = store.getMainEntries();
                    List altEntries = store.getAltEntries();
                    List extraEntries = store.getExtraEntries();
                    ThemeListBuilder storeBuilder = (ThemeListBuilder) store.t();
                    ProtoDsl dsl = new ProtoDsl(27, storeBuilder);
                    // This step accepts version 4 and writes 5.
                    dsl.setVersion(5);
                    dsl.mainEntries();
                    dsl.clearMainEntries();
                    dsl.mainEntries();
                    ArrayList migratedMain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) mainEntries) {
                        // adjustNodeAccents raises low additional label alphas in each style.
                        migratedMain.add(adjustNodeAccents(entry));
                    }
                    dsl.addAllMainEntries(migratedMain);
                    dsl.altEntries();
                    dsl.clearAltEntries();
                    dsl.altEntries();
                    ArrayList migratedAlt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(altEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) altEntries) {
                        migratedAlt.add(adjustNodeAccents(entry));
                    }
                    dsl.addAllAltEntries(migratedAlt);
                    dsl.extraEntries();
                    v_2 builder = (ThemeListBuilder) dsl.builder;
                    builder.c();
                    // Extra entries follow the same clear-then-refill order as in mode 1.
                    ThemeStore.clearExtraEntries((ThemeStore) builder.b);
                    dsl.extraEntries();
                    ArrayList migratedExtra = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) extraEntries) {
                        migratedExtra.add(adjustNodeAccents(entry));
                    }
                    builder.c();
                    ThemeStore.addAllExtraEntries((ThemeStore) builder.b, migratedExtra);
                    return (ThemeStore) builder.a();
                }
            default:
                {
                    ThemeStore store = (ThemeStore) obj;
                    List mainEntries = store.getMainEntries();
                    List altEntries = store.getAltEntries();
                    List extraEntries = store.getExtraEntries();
                    ThemeListBuilder storeBuilder = (ThemeListBuilder) store.t();
                    ProtoDsl dsl = new ProtoDsl(27, storeBuilder);
                    // The default branch accepts version 5 and writes 6, and covers any mode other
                    // than 0, 1 or 2.
                    dsl.setVersion(6);
                    dsl.mainEntries();
                    dsl.clearMainEntries();
                    dsl.mainEntries();
                    ArrayList migratedMain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) mainEntries) {
                        // adjustNodeSpacing replaces each style's design system with a newly built
                        // InputStyle.
                        migratedMain.add(adjustNodeSpacing(entry));
                    }
                    dsl.addAllMainEntries(migratedMain);
                    dsl.altEntries();
                    dsl.clearAltEntries();
                    dsl.altEntries();
                    ArrayList migratedAlt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(altEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) altEntries) {
                        migratedAlt.add(adjustNodeSpacing(entry));
                    }
                    dsl.addAllAltEntries(migratedAlt);
                    dsl.extraEntries();
                    v_2 builder = (ThemeListBuilder) dsl.builder;
                    builder.c();
                    // Extra entries are cleared here as in modes 1 and 2, so only their migrated
                    // forms remain.
                    ThemeStore.clearExtraEntries((ThemeStore) builder.b);
                    dsl.extraEntries();
                    ArrayList migratedExtra = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraEntries, 10));
                    for (ThemeEntry entry : (Iterable<ThemeEntry>) extraEntries) {
                        migratedExtra.add(adjustNodeSpacing(entry));
                    }
                    builder.c();
                    ThemeStore.addAllExtraEntries((ThemeStore) builder.b, migratedExtra);
                    // The store is built from the same builder that dsl changed, so the version
                    // and all three lists are in the result.
                    return (ThemeStore) builder.a();
                }
        }
    }
}
