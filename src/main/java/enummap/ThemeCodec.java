/*
 * Translates a keyboard theme's appearance between protobuf messages and in-app model objects, in
 * both directions. readSettings reads a KeyboardStyle message section by section, builds small
 * style objects from the leaves up, and assembles them into one ThemeStyle. writeSettings does the
 * reverse: it fills one builder per section and attaches each finished section to the top-level
 * builder. readTheme and writeTheme wrap both for a whole theme and add the id, the category and
 * an optional dark style; categoryName and the switch in writeTheme translate between category
 * enum constants and string names. groupThemes buckets theme messages by category and converts
 * each bucket with readTheme; no fields are declared, so calls share no state.
 */
package enummap;

import androidx.recyclerview.widget.T_2;

import com.google.protobuf.C_2;
import com.google.protobuf.v_2;
import com.yandex.passport.common.util.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import background.BackgroundEffect;
import background.GradientBackground;
import background.ImageBackground;
import background.SolidBackground;

import builders.MessageBuilder;

import clipboard.ClipboardStyle;

import collections.Iterables;

import colors.ColorDefaults;

import cursor.CursorStyle;

import app.keyboard.theme.DividerStyle;

import editor.EditorPanelStyle;

import emoji.EmojiStyle;

import enums.IntEnums;

import errors.UnexpectedBranchException;

import gif.GifSearchItem;
import gif.GifSearchPreview;
import app.keyboard.theme.SybeZaStyle;

import hint.HintStyle;

import imagebuilders.ImageBuilder;

import keybuilders.KeyBuilder;

import keys.ActionKey;
import keys.ActionKeyGradient;
import keys.ActionKeyPressedGradient;
import keys.ActionKeyPressedSolid;
import keys.ActionKeyShadow;
import keys.ActionKeySolid;
import keys.FuncKeyGradient;
import keys.FuncKeyPressedGradient;
import keys.FuncKeyPressedSolid;
import keys.FuncKeyShadow;
import keys.FuncKeySolid;
import keys.FuncKeys;
import keys.InputKeyGradient;
import keys.InputKeyPressedGradient;
import keys.InputKeyPressedSolid;
import keys.InputKeyShadow;
import keys.InputKeySolid;
import keys.InputKeys;
import keys.KeyBlur;
import keys.KeyLabelColors;
import keys.KeyPreviewColors;
import keys.KeysStyle;
import keys.SpaceKey;
import keys.SpaceKeyGradient;
import keys.SpaceKeyPressedGradient;
import keys.SpaceKeyPressedSolid;
import keys.SpaceKeyShadow;
import keys.SpaceKeySolid;

import navigation.NavigationBarStyle;

import palette.BaseColors;
import palette.HighlightColor;
import palette.Palette;
import palette.RippleColors;
import palette.SurfaceColors;

import panel.PanelStyle;

import popup.PopupColors;
import popup.PopupShadows;
import popup.PopupStyle;

import search.SearchBadgeColors;
import search.SearchBarColors;
import search.SearchButtonColors;
import search.SearchCursor;
import search.SearchFieldStyle;
import search.SearchHint;
import search.SearchIcons;
import search.SearchPanel;
import search.SearchStyle;

import app.keyboard.theme.TabBarStyle;

import themeproto.AccentColorsMessage;
import themeproto.ActionKeyBuilder;
import themeproto.ActionKeyMessage;
import themeproto.BackgroundEffectMessage;
import themeproto.BlurBackgroundMessage;
import themeproto.ClipboardMessage;
import themeproto.CursorMessage;
import themeproto.DividerMessage;
import themeproto.EditorPanelMessage;
import themeproto.EmojiMessage;
import themeproto.ExtraColorsMessage;
import themeproto.FuncKeysMessage;
import themeproto.SybeZaItemMessage;
import themeproto.SybeZaMessage;
import themeproto.SybeZaPreviewMessage;
import themeproto.GradientBackgroundMessage;
import themeproto.GradientColorMessage;
import themeproto.HighlightMessage;
import themeproto.HintMessage;
import themeproto.ImageBackgroundMessage;
import themeproto.InputKeysBuilder;
import themeproto.InputKeysMessage;
import themeproto.KeyBlurMessage;
import themeproto.KeyLabelColorsMessage;
import themeproto.KeyPreviewColorsMessage;
import app.keyboard.theme.KeyboardStyle;
import themeproto.KeysMessage;
import themeproto.NavigationBarMessage;
import themeproto.PaletteMessage;
import themeproto.PanelBorderMessage;
import themeproto.PanelBuilder;
import themeproto.PanelMessage;
import themeproto.PanelShadowMessage;
import themeproto.PopupBottomShadowMessage;
import themeproto.PopupColorsMessage;
import themeproto.PopupMessage;
import themeproto.PopupTopShadowMessage;
import themeproto.RippleMessage;
import themeproto.SearchBadgeMessage;
import themeproto.SearchBarColorsMessage;
import themeproto.SearchBarMessage;
import themeproto.SearchButtonMessage;
import themeproto.SearchFieldMessage;
import themeproto.SearchHintMessage;
import themeproto.SearchIconColorsMessage;
import themeproto.SearchIconsMessage;
import themeproto.SearchMessage;
import themeproto.SearchPanelMessage;
import themeproto.SolidBackgroundMessage;
import themeproto.SolidColorMessage;
import themeproto.SpaceKeyBuilder;
import themeproto.SpaceKeyMessage;
import themeproto.SurfaceColorsMessage;
import themeproto.SurfaceMessage;
import themeproto.TabBarMessage;
import themeproto.ThemeCategory;
import themeproto.ThemeMessage;
import themeproto.ToolbarMessage;
import themeproto.VoiceMessage;

import themes.Theme;
import themes.ThemeGroup;
import themes.ThemeStyle;

import toolbar.ToolbarStyle;

import voice.VoiceStyle;

/**
 * Converts keyboard theme styles between the model classes and their protobuf messages.
 */
public final class ThemeCodec {

    /**
     * Builds a ThemeStyle from a KeyboardStyle message by reading every section in a fixed order
     * and passing the pieces to constructors. An optional part (image background, background
     * effect, key shadow, search cursor) becomes null when its has-check fails. Key backgrounds
     * become null for case 0 and for branches 3 and 4. Pressed backgrounds are never null; they
     * fall back to a solid with ColorDefaults.UNSPECIFIED. A branch outside the expected set
     * throws UnexpectedBranchException. Some values read from one message section land in a
     * different model section, as the panel and palette colors below show.
     */
    public static final ThemeStyle readSettings(KeyboardStyle proto) {
        h_2 background;
        // Only the gradient is checked. When it is absent, the solid branch runs without a
        // has-check of its own, so a message with neither background still yields a
        // SolidBackground built from whatever color getSolidBackground reports.
        if (proto.hasGradientBackground()) {
            long firstColor = proto.getGradientBackground().getFirstColor();
            long secondColor = proto.getGradientBackground().getSecondColor();
            background = new GradientBackground(firstColor, secondColor);
        } else {
            // Because this else is the only other path, background is never null when readSettings
            // returns. writeSettings relies on that, since it throws for anything that is neither
            // gradient nor solid.
            long color = proto.getSolidBackground().getColor();
            background = new SolidBackground(color);
        }
        ImageBackground imageBackground;
        // The image background is optional and stays null without a presence flag. writeSettings
        // skips the image section for null, so an absent image survives a round trip as absent.
        if (proto.hasImageBackground()) {
            String imageId = proto.getImageBackground().getImageId();
            String uri = proto.getImageBackground().getUri();
            float opacity = proto.getImageBackground().getOpacity();
            int imageType = proto.getImageBackground().getImageType();
            // The four values are passed in the order id, uri, opacity, type. writeSettings reads
            // them back through the matching getters, so any new image field has to be added on
            // both sides.
            imageBackground = new ImageBackground(imageId, uri, opacity, imageType);
        } else {
            imageBackground = null;
        }
        BackgroundEffect backgroundEffect;
        // Same optional pattern as the image background, carrying only the effect id. Null here
        // means writeSettings writes no effect section at all.
        if (proto.hasBackgroundEffect()) {
            String effectId = proto.getBackgroundEffect().getId();
            backgroundEffect = new BackgroundEffect(effectId);
        } else {
            backgroundEffect = null;
        }
        // From here to the extra colors, sections are read with no has-checks, and each getter
        // result is used directly as the model value.
        long navigationBarColor = proto.getNavigationBar().getColor();
        NavigationBarStyle navigationBar = new NavigationBarStyle(navigationBarColor);
        // The palette is split into four model parts. The base color and the two accent colors go
        // into BaseColors together, although the accents come from their own nested message.
        long baseColor = proto.getPalette().getBaseColor();
        long firstAccentColor = proto.getPalette().getAccentColors().getFirstColor();
        long secondAccentColor = proto.getPalette().getAccentColors().getSecondColor();
        BaseColors baseColors = new BaseColors(baseColor, firstAccentColor, secondAccentColor);
        // The HighlightColor constructor takes the enabled flag first and the color second, which
        // is the reverse of the reading order just above.
        long highlightColor = proto.getPalette().getHighlight().getColor();
        boolean highlightEnabled = proto.getPalette().getHighlight().isEnabled();
        HighlightColor highlight = new HighlightColor(highlightEnabled, highlightColor);
        long rippleStartColor = proto.getPalette().getRipple().getStartColor();
        long rippleEndColor = proto.getPalette().getRipple().getEndColor();
        RippleColors ripple = new RippleColors(rippleStartColor, rippleEndColor);
        // SurfaceColors joins two message parts: the single surface color and the first and second
        // colors from the separate surface-colors message. writeSettings splits them back into
        // SurfaceMessage and SurfaceColorsMessage.
        long surfaceColor = proto.getPalette().getSurface().getColor();
        long firstSurfaceColor = proto.getPalette().getSurfaceColors().getFirstColor();
        long secondSurfaceColor = proto.getPalette().getSurfaceColors().getSecondColor();
        SurfaceColors surface = new SurfaceColors(surfaceColor, firstSurfaceColor, secondSurfaceColor);
        // The Palette constructor expects its parts in the order base, highlight, ripple, surface.
        // The palette border color is not part of it; that value goes into PanelStyle further
        // down.
        Palette palette = new Palette(baseColors, highlight, ripple, surface);
        long cursorColor = proto.getCursor().getColor();
        CursorStyle cursor = new CursorStyle(cursorColor);
        // The editor panel's three colors are read here in the order bg, icons, selected-icon bg.
        // writeSettings sets them in a different order, but each value has its own named setter.
        long editorBgColor = proto.getEditorPanel().getBgColor();
        long editorIconsColor = proto.getEditorPanel().getIconsColor();
        long editorSelectedIconBgColor = proto.getEditorPanel().getSelectedIconBgColor();
        EditorPanelStyle editorPanel = new EditorPanelStyle(editorBgColor, editorIconsColor, editorSelectedIconBgColor);
        // All six emoji colors are longs passed by position. Swapping two arguments would still
        // compile and would exchange the colors, so the order must match EmojiStyle's constructor.
        long emojiFirstColor = proto.getEmoji().getFirstColor();
        long emojiSecondColor = proto.getEmoji().getSecondColor();
        long emojiThirdColor = proto.getEmoji().getThirdColor();
        long emojiFourthColor = proto.getEmoji().getFourthColor();
        long emojiFifthColor = proto.getEmoji().getFifthColor();
        long emojiSixthColor = proto.getEmoji().getSixthColor();
        EmojiStyle emoji = new EmojiStyle(emojiFirstColor, emojiSecondColor, emojiThirdColor, emojiFourthColor,
                emojiFifthColor, emojiSixthColor);
        // GifSearchPreview mixes three colors from the nested preview message with the background
        // color stored on the SybeZa message itself. writeSettings writes bgColor back to the
        // outer message, not to the preview.
        long gifTabTextColor = proto.getSybeZa().getPreview().getTabTextColor();
        long gifIconsColor = proto.getSybeZa().getPreview().getIconsColor();
        long gifEmptyRequestColor = proto.getSybeZa().getPreview().getEmptyRequestColor();
        long gifBgColor = proto.getSybeZa().getBgColor();
        GifSearchPreview gifPreview = new GifSearchPreview(gifTabTextColor, gifIconsColor, gifEmptyRequestColor, gifBgColor);
        // The two item colors come from a separate nested item message. They are kept apart from
        // the preview in SybeZaStyle, in the order preview then item.
        long gifSkeletonColor = proto.getSybeZa().getItem().getSkeletonColor();
        long gifErrorBgColor = proto.getSybeZa().getItem().getErrorBgColor();
        GifSearchItem gifItem = new GifSearchItem(gifSkeletonColor, gifErrorBgColor);
        SybeZaStyle sybeZa = new SybeZaStyle(gifPreview, gifItem);
        // Key blur is only an enabled flag. Each per-key section after it repeats the same four
        // steps: background case, optional shadow, plain colors, pressed case.
        boolean keyBlurEnabled = proto.getKeys().getBlur().isEnabled();
        KeyBlur keyBlur = new KeyBlur(keyBlurEnabled);
        // Background cases map to branches: 1 solid, 2 gradient, 3 and 4 none.
        int funcBackgroundCase = proto.getKeys().getFuncKeys().getBackgroundCase();
        // The raw case becomes a branch number. A case of 0 short-circuits to -1 without touching
        // the mapping table; any other value is passed through IntEnums.ordinal and looked up in
        // ThemeCodecMappings.funcKeyBackground.
        int funcBackgroundBranch;
        if (funcBackgroundCase == 0) {
            funcBackgroundBranch = -1;
        } else {
            funcBackgroundBranch = ThemeCodecMappings.funcKeyBackground[IntEnums.ordinal(funcBackgroundCase)];
        }
        com.yandex.passport.internal.credentials.e_2 funcBackground;
        // Branch -1 (case 0) and branches 3 and 4 all give a null background, and any other branch
        // except 1 and 2 throws UnexpectedBranchException. For example, branch 2 reads both
        // gradient colors and yields FuncKeyGradient(first, second), while branch 4 yields null.
        // writeSettings writes every null func background in the blur form, whichever of these
        // paths produced it.
        if (funcBackgroundBranch != -1) {
            if (funcBackgroundBranch == 1) {
                long color = proto.getKeys().getFuncKeys().getSolidBackground().getColor();
                // Branch 1 reads only the solid background's color; the gradient sub-message is
                // not touched on this path.
                funcBackground = new FuncKeySolid(color);
            } else if (funcBackgroundBranch == 2) {
                long firstColor = proto.getKeys().getFuncKeys().getGradientBackground().getFirstColor();
                long secondColor = proto.getKeys().getFuncKeys().getGradientBackground().getSecondColor();
                funcBackground = new FuncKeyGradient(firstColor, secondColor);
            } else {
                // Accepting both 3 and 4 here differs from the pressed logic below, where only 3
                // is accepted and 4 throws.
                if (funcBackgroundBranch != 3 && funcBackgroundBranch != 4) {
                    throw new UnexpectedBranchException(false);
                }
                funcBackground = null;
            }
        } else {
            funcBackground = null;
        }
        FuncKeyShadow funcShadow;
        // The shadow color is a presence field. With hasShadowColor false the shadow is null
        // rather than a zero color, and writeSettings writes the color only for a non-null shadow.
        if (proto.getKeys().getFuncKeys().hasShadowColor()) {
            long shadowColor = proto.getKeys().getFuncKeys().getShadowColor();
            funcShadow = new FuncKeyShadow(shadowColor);
        } else {
            funcShadow = null;
        }
        // The text and symbols colors have no presence check and are always copied, even when they
        // are absent from the message.
        long funcTextColor = proto.getKeys().getFuncKeys().getTextColor();
        long funcSymbolsColor = proto.getKeys().getFuncKeys().getSymbolsColor();
        // The pressed background uses the same case-to-branch lookup, with its own table, but has
        // a different fallback, handled in the labelled block below.
        int funcPressedCase = proto.getKeys().getFuncKeys().getPressedBackgroundCase();
        int funcPressedBranch;
        if (funcPressedCase == 0) {
            funcPressedBranch = -1;
        } else {
            funcPressedBranch = ThemeCodecMappings.funcKeyPressedBackground[IntEnums.ordinal(funcPressedCase)];
        }
        com.yandex.passport.internal.database.a_2 funcPressed;
        // The labelled block lets the solid and gradient branches assign and jump out early; every
        // other path that does not throw falls through to the default at the end. Without the
        // break statements the default would overwrite the color just read. Trace: case 0 gives
        // branch -1, skips the whole if, and ends with
        // FuncKeyPressedSolid(ColorDefaults.UNSPECIFIED); branch 3 ends the same way; branch 4
        // throws, unlike the background, where 4 means null.
        funcPressedBlock: {
            if (funcPressedBranch != -1) {
                if (funcPressedBranch == 1) {
                    long color = proto.getKeys().getFuncKeys().getPressedSolid().getColor();
                    funcPressed = new FuncKeyPressedSolid(color);
                    break funcPressedBlock;
                }
                if (funcPressedBranch == 2) {
                    long firstColor = proto.getKeys().getFuncKeys().getPressedGradient().getFirstColor();
                    long secondColor = proto.getKeys().getFuncKeys().getPressedGradient().getSecondColor();
                    funcPressed = new FuncKeyPressedGradient(firstColor, secondColor);
                    break funcPressedBlock;
                }
                if (funcPressedBranch != 3) {
                    throw new UnexpectedBranchException(false);
                }
            }
            // The fallback keeps pressedBackground non-null, and writeSettings depends on this. It
            // accepts only the solid or gradient pressed types and throws for anything else, null
            // included.
            long defaultColor = ColorDefaults.UNSPECIFIED;
            funcPressed = new FuncKeyPressedSolid(defaultColor);
        }
        // Arguments follow the FuncKeys constructor order: background, shadow, text color, symbols
        // color, pressed background.
        FuncKeys funcKeys = new FuncKeys(funcBackground, funcShadow, funcTextColor, funcSymbolsColor, funcPressed);
        // Input keys repeat the func-key steps with their own mapping tables. They carry no
        // symbols color, so the InputKeys constructor takes four values.
        int inputBackgroundCase = proto.getKeys().getInputKeys().getBackgroundCase();
        int inputBackgroundBranch;
        if (inputBackgroundCase == 0) {
            inputBackgroundBranch = -1;
        } else {
            inputBackgroundBranch = ThemeCodecMappings.inputKeyBackground[IntEnums.ordinal(inputBackgroundCase)];
        }
        com.yandex.passport.common.util.e_2 inputBackground;
        // Same rules as for func keys: -1, 3 and 4 give null, 1 gives a solid, 2 gives a gradient,
        // and anything else throws.
        if (inputBackgroundBranch != -1) {
            if (inputBackgroundBranch == 1) {
                long color = proto.getKeys().getInputKeys().getSolidBackground().getColor();
                inputBackground = new InputKeySolid(color);
            } else if (inputBackgroundBranch == 2) {
                long firstColor = proto.getKeys().getInputKeys().getGradientBackground().getFirstColor();
                long secondColor = proto.getKeys().getInputKeys().getGradientBackground().getSecondColor();
                inputBackground = new InputKeyGradient(firstColor, secondColor);
            } else {
                if (inputBackgroundBranch != 3 && inputBackgroundBranch != 4) {
                    throw new UnexpectedBranchException(false);
                }
                inputBackground = null;
            }
        } else {
            inputBackground = null;
        }
        InputKeyShadow inputShadow;
        // Absence of the shadow color gives a null shadow, which writeSettings then leaves
        // unwritten.
        if (proto.getKeys().getInputKeys().hasShadowColor()) {
            long shadowColor = proto.getKeys().getInputKeys().getShadowColor();
            inputShadow = new InputKeyShadow(shadowColor);
        } else {
            inputShadow = null;
        }
        long inputTextColor = proto.getKeys().getInputKeys().getTextColor();
        int inputPressedCase = proto.getKeys().getInputKeys().getPressedBackgroundCase();
        int inputPressedBranch;
        if (inputPressedCase == 0) {
            inputPressedBranch = -1;
        } else {
            // The input pressed case is looked up in ThemeCodecMappings.inputKeyPressedBackground,
            // not in the background table used above.
            inputPressedBranch = ThemeCodecMappings.inputKeyPressedBackground[IntEnums.ordinal(inputPressedCase)];
        }
        h_2 inputPressed;
        // Same fallback rule as the func keys: only branches 1 and 2 keep a color from the
        // message. Branches -1 and 3 become InputKeyPressedSolid(ColorDefaults.UNSPECIFIED), and
        // any other branch throws.
        inputPressedBlock: {
            if (inputPressedBranch != -1) {
                if (inputPressedBranch == 1) {
                    long color = proto.getKeys().getInputKeys().getPressedSolid().getColor();
                    inputPressed = new InputKeyPressedSolid(color);
                    break inputPressedBlock;
                }
                if (inputPressedBranch == 2) {
                    long firstColor = proto.getKeys().getInputKeys().getPressedGradient().getFirstColor();
                    long secondColor = proto.getKeys().getInputKeys().getPressedGradient().getSecondColor();
                    inputPressed = new InputKeyPressedGradient(firstColor, secondColor);
                    break inputPressedBlock;
                }
                if (inputPressedBranch != 3) {
                    throw new UnexpectedBranchException(false);
                }
            }
            long defaultColor = ColorDefaults.UNSPECIFIED;
            inputPressed = new InputKeyPressedSolid(defaultColor);
        }
        InputKeys inputKeys = new InputKeys(inputBackground, inputShadow, inputTextColor, inputPressed);
        // Label and preview colors are plain fields with no presence check, copied straight into
        // their model objects in the order their constructors take them.
        long labelFirstColor = proto.getKeys().getLabelColors().getFirstColor();
        long labelSecondColor = proto.getKeys().getLabelColors().getSecondColor();
        KeyLabelColors labelColors = new KeyLabelColors(labelFirstColor, labelSecondColor);
        long previewBgColor = proto.getKeys().getPreviewColors().getBgColor();
        long previewTextColor = proto.getKeys().getPreviewColors().getTextColor();
        long previewBorderColor = proto.getKeys().getPreviewColors().getBorderColor();
        long previewShadowColor = proto.getKeys().getPreviewColors().getShadowColor();
        // The four preview values go in as bg, text, border, shadow, and writeSettings writes them
        // back in that same order.
        KeyPreviewColors previewColors = new KeyPreviewColors(previewBgColor, previewTextColor, previewBorderColor,
                previewShadowColor);
        // The space key follows the same background, shadow and pressed rules, with its own
        // tables, and adds a language color alongside the text and symbols colors.
        int spaceBackgroundCase = proto.getKeys().getSpaceKey().getBackgroundCase();
        int spaceBackgroundBranch;
        if (spaceBackgroundCase == 0) {
            spaceBackgroundBranch = -1;
        } else {
            spaceBackgroundBranch = ThemeCodecMappings.spaceKeyBackground[IntEnums.ordinal(spaceBackgroundCase)];
        }
        com.yandex.passport.common.util.i spaceBackground;
        // Null for -1, 3 and 4 as with the other keys. A null space background is written back as
        // a BlurBackgroundMessage.
        if (spaceBackgroundBranch != -1) {
            if (spaceBackgroundBranch == 1) {
                long color = proto.getKeys().getSpaceKey().getSolidBackground().getColor();
                spaceBackground = new SpaceKeySolid(color);
            } else if (spaceBackgroundBranch == 2) {
                long firstColor = proto.getKeys().getSpaceKey().getGradientBackground().getFirstColor();
                long secondColor = proto.getKeys().getSpaceKey().getGradientBackground().getSecondColor();
                spaceBackground = new SpaceKeyGradient(firstColor, secondColor);
            } else {
                if (spaceBackgroundBranch != 3 && spaceBackgroundBranch != 4) {
                    throw new UnexpectedBranchException(false);
                }
                spaceBackground = null;
            }
        } else {
            spaceBackground = null;
        }
        SpaceKeyShadow spaceShadow;
        if (proto.getKeys().getSpaceKey().hasShadowColor()) {
            long shadowColor = proto.getKeys().getSpaceKey().getShadowColor();
            spaceShadow = new SpaceKeyShadow(shadowColor);
        } else {
            spaceShadow = null;
        }
        // The three plain colors are passed in the order text, symbols, language, ahead of the
        // pressed background in the SpaceKey constructor.
        long spaceTextColor = proto.getKeys().getSpaceKey().getTextColor();
        long spaceSymbolsColor = proto.getKeys().getSpaceKey().getSymbolsColor();
        long spaceLanguageColor = proto.getKeys().getSpaceKey().getLanguageColor();
        int spacePressedCase = proto.getKeys().getSpaceKey().getPressedBackgroundCase();
        int spacePressedBranch;
        if (spacePressedCase == 0) {
            spacePressedBranch = -1;
        } else {
            spacePressedBranch = ThemeCodecMappings.spaceKeyPressedBackground[IntEnums.ordinal(spacePressedCase)];
        }
        com.yandex.passport.common.util.j_2 spacePressed;
        // A read color survives only for branches 1 and 2. Case 0 and branch 3 give
        // SpaceKeyPressedSolid(ColorDefaults.UNSPECIFIED), and any other branch throws.
        spacePressedBlock: {
            if (spacePressedBranch != -1) {
                if (spacePressedBranch == 1) {
                    long color = proto.getKeys().getSpaceKey().getPressedSolid().getColor();
                    spacePressed = new SpaceKeyPressedSolid(color);
                    break spacePressedBlock;
                }
                if (spacePressedBranch == 2) {
                    long firstColor = proto.getKeys().getSpaceKey().getPressedGradient().getFirstColor();
                    long secondColor = proto.getKeys().getSpaceKey().getPressedGradient().getSecondColor();
                    spacePressed = new SpaceKeyPressedGradient(firstColor, secondColor);
                    break spacePressedBlock;
                }
                if (spacePressedBranch != 3) {
                    throw new UnexpectedBranchException(false);
                }
            }
            long defaultColor = ColorDefaults.UNSPECIFIED;
            spacePressed = new SpaceKeyPressedSolid(defaultColor);
        }
        SpaceKey spaceKey = new SpaceKey(spaceBackground, spaceShadow, spaceTextColor, spaceSymbolsColor,
                spaceLanguageColor, spacePressed);
        // The action key repeats the pattern once more with the actionKey tables and adds an icon
        // color, read after the pressed background and passed last to ActionKey.
        int actionBackgroundCase = proto.getKeys().getActionKey().getBackgroundCase();
        int actionBackgroundBranch;
        if (actionBackgroundCase == 0) {
            actionBackgroundBranch = -1;
        } else {
            actionBackgroundBranch = ThemeCodecMappings.actionKeyBackground[IntEnums.ordinal(actionBackgroundCase)];
        }
        com.yandex.passport.common.util.k_2 actionBackground;
        if (actionBackgroundBranch != -1) {
            if (actionBackgroundBranch == 1) {
                long color = proto.getKeys().getActionKey().getSolidBackground().getColor();
                actionBackground = new ActionKeySolid(color);
            } else if (actionBackgroundBranch == 2) {
                long firstColor = proto.getKeys().getActionKey().getGradientBackground().getFirstColor();
                long secondColor = proto.getKeys().getActionKey().getGradientBackground().getSecondColor();
                actionBackground = new ActionKeyGradient(firstColor, secondColor);
            } else {
                if (actionBackgroundBranch != 3 && actionBackgroundBranch != 4) {
                    throw new UnexpectedBranchException(false);
                }
                actionBackground = null;
            }
        } else {
            actionBackground = null;
        }
        ActionKeyShadow actionShadow;
        if (proto.getKeys().getActionKey().hasShadowColor()) {
            long shadowColor = proto.getKeys().getActionKey().getShadowColor();
            actionShadow = new ActionKeyShadow(shadowColor);
        } else {
            actionShadow = null;
        }
        long actionTextColor = proto.getKeys().getActionKey().getTextColor();
        long actionSymbolsColor = proto.getKeys().getActionKey().getSymbolsColor();
        int actionPressedCase = proto.getKeys().getActionKey().getPressedBackgroundCase();
        int actionPressedBranch;
        if (actionPressedCase == 0) {
            actionPressedBranch = -1;
        } else {
            actionPressedBranch = ThemeCodecMappings.actionKeyPressedBackground[IntEnums.ordinal(actionPressedCase)];
        }
        com.yandex.passport.common.util.l_2 actionPressed;
        // Same labelled fallback as the other keys; without the breaks, a solid or gradient read
        // here would be replaced by the UNSPECIFIED solid.
        actionPressedBlock: {
            if (actionPressedBranch != -1) {
                if (actionPressedBranch == 1) {
                    long color = proto.getKeys().getActionKey().getPressedSolid().getColor();
                    actionPressed = new ActionKeyPressedSolid(color);
                    break actionPressedBlock;
                }
                if (actionPressedBranch == 2) {
                    long firstColor = proto.getKeys().getActionKey().getPressedGradient().getFirstColor();
                    long secondColor = proto.getKeys().getActionKey().getPressedGradient().getSecondColor();
                    actionPressed = new ActionKeyPressedGradient(firstColor, secondColor);
                    break actionPressedBlock;
                }
                if (actionPressedBranch != 3) {
                    throw new UnexpectedBranchException(false);
                }
            }
            long defaultColor = ColorDefaults.UNSPECIFIED;
            actionPressed = new ActionKeyPressedSolid(defaultColor);
        }
        // The icon color is read after the pressed block, but only where it sits in the argument
        // list matters, not when it is read.
        long actionIconColor = proto.getKeys().getActionKey().getIconColor();
        ActionKey actionKey = new ActionKey(actionBackground, actionShadow, actionTextColor, actionSymbolsColor,
                actionPressed, actionIconColor);
        // KeysStyle gathers every key part in the order blur, func, input, labels, preview, space,
        // action. The blur flag is the only part with no per-key variant.
        KeysStyle keys = new KeysStyle(keyBlur, funcKeys, inputKeys, labelColors, previewColors, spaceKey, actionKey);
        long toolbarColor = proto.getToolbar().getColor();
        ToolbarStyle toolbar = new ToolbarStyle(toolbarColor);
        // Popup colors and the two shadow pairs come from separate nested messages and are
        // combined in PopupStyle. The popup's own panel color is not used here; it goes into
        // PanelStyle below.
        long popupBgColor = proto.getPopup().getColors().getBgColor();
        long popupTextColor = proto.getPopup().getColors().getTextColor();
        long popupBorderColor = proto.getPopup().getColors().getBorderColor();
        long popupIconColor = proto.getPopup().getColors().getIconColor();
        long popupPressedColor = proto.getPopup().getColors().getPressedColor();
        PopupColors popupColors = new PopupColors(popupBgColor, popupTextColor, popupBorderColor, popupIconColor,
                popupPressedColor);
        // Top and bottom shadows each give a first and a second color, passed as top pair then
        // bottom pair to PopupShadows.
        long topShadowFirstColor = proto.getPopup().getTopShadow().getFirstColor();
        long topShadowSecondColor = proto.getPopup().getTopShadow().getSecondColor();
        long bottomShadowFirstColor = proto.getPopup().getBottomShadow().getFirstColor();
        long bottomShadowSecondColor = proto.getPopup().getBottomShadow().getSecondColor();
        PopupShadows popupShadows = new PopupShadows(topShadowFirstColor, topShadowSecondColor, bottomShadowFirstColor,
                bottomShadowSecondColor);
        PopupStyle popup = new PopupStyle(popupColors, popupShadows);
        // The DividerStyle constructor takes the visible flag before the color.
        long dividerColor = proto.getDivider().getColor();
        boolean dividerVisible = proto.getDivider().isVisible();
        DividerStyle divider = new DividerStyle(dividerVisible, dividerColor);
        // PanelStyle pulls from three message sections: the panel's shadow, rounding and border;
        // the palette's border color; and the popup's panel color. writeSettings sends these
        // values back to the same three places, so a change on one side must be matched on the
        // other.
        boolean panelShadowEnabled = proto.getPanel().getShadow().isEnabled();
        boolean panelShadowSoft = proto.getPanel().getShadow().isSoft();
        long panelShadowColor = proto.getPanel().getShadow().getColor();
        boolean panelRounded = proto.getPanel().isRounded();
        long panelBorderColor = proto.getPanel().getBorder().getColor();
        long paletteBorderColor = proto.getPalette().getBorderColor();
        long popupPanelColor = proto.getPopup().getPanelColor();
        PanelStyle panel = new PanelStyle(panelShadowEnabled, panelShadowSoft, panelShadowColor, panelRounded,
                panelBorderColor, paletteBorderColor, popupPanelColor);
        // Tab bar and hint are flat color groups, copied in constructor order with no presence
        // checks.
        long tabSelectedColor = proto.getTabBar().getSelectedColor();
        long tabTextColor = proto.getTabBar().getTextColor();
        long tabBgColor = proto.getTabBar().getBgColor();
        long tabIconColor = proto.getTabBar().getIconColor();
        TabBarStyle tabBar = new TabBarStyle(tabSelectedColor, tabTextColor, tabBgColor, tabIconColor);
        long hintBgColor = proto.getHint().getBgColor();
        long hintTextColor = proto.getHint().getTextColor();
        long hintBorderColor = proto.getHint().getBorderColor();
        HintStyle hint = new HintStyle(hintBgColor, hintTextColor, hintBorderColor);
        // The search model draws from three message sections: search itself (bar colors, field,
        // icons, hint), the separate search-panel message, and the panel message, which supplies
        // the panel color and the badge and button colors.
        long searchBarBgColor = proto.getSearch().getBarColors().getBgColor();
        long searchBarAccentColor = proto.getSearch().getBarColors().getAccentColor();
        SearchBarColors searchBarColors = new SearchBarColors(searchBarBgColor, searchBarAccentColor);
        long fieldTextColor = proto.getSearch().getField().getTextColor();
        // The search cursor is optional. SearchCursor.of wraps the cursor value only when
        // hasCursor is true, and otherwise the field is null. writeSettings writes it back through
        // setCursorColor using the cursor's color.
        SearchCursor fieldCursor = proto.getSearch().getField().hasCursor()
                ? SearchCursor.of(proto.getSearch().getField().getCursor())
                : null;
        long fieldHintColor = proto.getSearch().getField().getHintColor();
        long fieldSelectionColor = proto.getSearch().getField().getSelectionColor();
        long fieldIconColor = proto.getSearch().getField().getIconColor();
        SearchFieldStyle searchField = new SearchFieldStyle(fieldTextColor, fieldCursor, fieldHintColor,
                fieldSelectionColor, fieldIconColor);
        long searchIconColor = proto.getSearch().getIcons().getColor();
        long searchSelectedIconColor = proto.getSearch().getIcons().getSelectedColor();
        // The pressed icon colors come from a nested message under icons. SearchIcons takes them
        // after the plain and selected colors.
        long searchPressedFirstColor = proto.getSearch().getIcons().getPressed().getFirstColor();
        long searchPressedSecondColor = proto.getSearch().getIcons().getPressed().getSecondColor();
        SearchIcons searchIcons = new SearchIcons(searchIconColor, searchSelectedIconColor, searchPressedFirstColor,
                searchPressedSecondColor);
        long searchHintColor = proto.getSearch().getHint().getColor();
        SearchHint searchHint = new SearchHint(searchHintColor);
        // The panel color of the search panel comes from the panel message, not from the
        // search-panel message. writeSettings writes it back to the panel message as well.
        long searchPanelBgColor = proto.getSearchPanel().getBgColor();
        long searchPanelBorderColor = proto.getSearchPanel().getBorderColor();
        long searchPanelColor = proto.getPanel().getPanelColor();
        boolean searchPanelExpanded = proto.getSearchPanel().isExpanded();
        boolean searchPanelVisible = proto.getSearchPanel().isVisible();
        SearchPanel searchPanel = new SearchPanel(searchPanelBgColor, searchPanelBorderColor, searchPanelColor,
                searchPanelExpanded, searchPanelVisible);
        // Badge and button colors also live on the panel message but end up in SearchStyle.
        // Reading them here ties that part of SearchStyle to the panel section.
        long badgeBgColor = proto.getPanel().getBadgeColors().getBgColor();
        long badgeTextColor = proto.getPanel().getBadgeColors().getTextColor();
        SearchBadgeColors badgeColors = new SearchBadgeColors(badgeBgColor, badgeTextColor);
        long buttonBgColor = proto.getPanel().getButtonColors().getBgColor();
        long buttonIconColor = proto.getPanel().getButtonColors().getIconColor();
        SearchButtonColors buttonColors = new SearchButtonColors(buttonBgColor, buttonIconColor);
        // SearchStyle takes seven parts in the order bar colors, field, icons, hint, panel, badge
        // colors, button colors.
        SearchStyle search = new SearchStyle(searchBarColors, searchField, searchIcons, searchHint, searchPanel,
                badgeColors, buttonColors);
        long voiceColor = proto.getVoice().getColor();
        VoiceStyle voice = new VoiceStyle(voiceColor);
        // Nine clipboard values, eight colors and the compact flag, are passed by position in the
        // order ClipboardStyle expects; the flag comes last.
        long clipboardBgColor = proto.getClipboard().getBgColor();
        long clipboardTextColor = proto.getClipboard().getTextColor();
        long clipboardItemBgColor = proto.getClipboard().getItemBgColor();
        long clipboardItemTextColor = proto.getClipboard().getItemTextColor();
        long clipboardIconColor = proto.getClipboard().getIconColor();
        long clipboardPinColor = proto.getClipboard().getPinColor();
        long clipboardDividerColor = proto.getClipboard().getDividerColor();
        long clipboardTitleColor = proto.getClipboard().getTitleColor();
        boolean clipboardCompact = proto.getClipboard().isCompact();
        ClipboardStyle clipboard = new ClipboardStyle(clipboardBgColor, clipboardTextColor, clipboardItemBgColor,
                clipboardItemTextColor, clipboardIconColor, clipboardPinColor, clipboardDividerColor,
                clipboardTitleColor, clipboardCompact);
        // The three extra colors are not wrapped in a model object. They go straight into the last
        // three ThemeStyle arguments.
        long extraFirstColor = proto.getExtraColors().getFirstColor();
        long extraSecondColor = proto.getExtraColors().getSecondColor();
        long extraThirdColor = proto.getExtraColors().getThirdColor();
        // ThemeStyle receives twenty-two arguments in a fixed order. imageBackground and
        // backgroundEffect may be null; every other object argument built above is non-null.
        return new ThemeStyle(background, imageBackground, backgroundEffect, navigationBar, palette, cursor,
                editorPanel, emoji, sybeZa, keys, toolbar, popup, divider, panel, tabBar, hint, search, voice,
                clipboard, extraFirstColor, extraSecondColor, extraThirdColor);
    }

    /**
     * Converts a ThemeStyle back into a KeyboardStyle message. Each section gets its own builder.
     * For builders typed as v_2, c() is called before every static setter, that setter is applied
     * to the builder's b field cast to the message type, and a() gives the finished message, which
     * is attached to its parent the same way. Some sections go through MessageBuilder, KeyBuilder
     * or T_2 wrappers instead. The style must be fully populated: a null required part fails with
     * a NullPointerException on first access, and an unexpected subtype throws
     * UnexpectedBranchException.
     */
    public static final KeyboardStyle writeSettings(ThemeStyle style) {
        v_2 builder = KeyboardStyle.newBuilder();
        // styleBuilder is created around the top-level builder and is used for the toolbar through
        // search-panel sections. The earlier sections and the final ones use builder directly with
        // the c()-and-setter pattern.
        MessageBuilder styleBuilder = new MessageBuilder(builder);
        h_2 background = style.background;
        // The main background must be a GradientBackground or a SolidBackground. Any other value
        // throws, null included, since instanceof is false for null. readSettings never produces
        // null here, so its output always passes this check.
        if (background instanceof GradientBackground) {
            v_2 gradientBuilder = GradientBackgroundMessage.newBuilder();
            GradientBackground gradient = (GradientBackground) background;
            // This c() call comes before each static setter on gradientBuilder.b, and the same
            // pairing repeats for every v_2 builder in the method; keep the pairs together when
            // adding fields.
            gradientBuilder.c();
            GradientBackgroundMessage.setFirstColor((GradientBackgroundMessage) gradientBuilder.b, gradient.firstColor);
            gradientBuilder.c();
            GradientBackgroundMessage.setSecondColor((GradientBackgroundMessage) gradientBuilder.b, gradient.secondColor);
            GradientBackgroundMessage gradientMessage = (GradientBackgroundMessage) gradientBuilder.a();
            builder.c();
            // The finished section message is attached to the top-level message through a static
            // setter, after c() on builder, the same way as every later builder.c() pair.
            KeyboardStyle.setGradientBackground((KeyboardStyle) builder.b, gradientMessage);
        } else {
            if (!(background instanceof SolidBackground)) {
                throw new UnexpectedBranchException(false);
            }
            v_2 solidBuilder = SolidBackgroundMessage.newBuilder();
            SolidBackground solid = (SolidBackground) background;
            solidBuilder.c();
            SolidBackgroundMessage.setColor((SolidBackgroundMessage) solidBuilder.b, solid.color);
            SolidBackgroundMessage solidMessage = (SolidBackgroundMessage) solidBuilder.a();
            builder.c();
            KeyboardStyle.setSolidBackground((KeyboardStyle) builder.b, solidMessage);
        }
        ImageBackground imageBackground = style.imageBackground;
        // Skipped entirely for null, so the message has no image background and readSettings reads
        // null back.
        if (imageBackground != null) {
            // The image section goes through an ImageBuilder obtained from d_2.q rather than the
            // c()-and-setter pattern. Its four values mirror the four that readSettings reads.
            ImageBuilder imageBuilder = com.yandex.passport.data.network.core.d_2.q(ImageBackgroundMessage.newBuilder());
            imageBuilder.setImageId(imageBackground.getImageId());
            imageBuilder.setUri(imageBackground.getUri());
            imageBuilder.setOpacity(imageBackground.getOpacity());
            imageBuilder.setImageType(imageBackground.getImageType());
            ImageBackgroundMessage imageMessage = imageBuilder.build();
            builder.c();
            KeyboardStyle.setImageBackground((KeyboardStyle) builder.b, imageMessage);
        }
        BackgroundEffect backgroundEffect = style.backgroundEffect;
        // A null effect leaves the message without an effect section; a non-null one carries only
        // its id.
        if (backgroundEffect != null) {
            v_2 effectBuilder = BackgroundEffectMessage.newBuilder();
            effectBuilder.c();
            BackgroundEffectMessage.setId((BackgroundEffectMessage) effectBuilder.b, backgroundEffect.id);
            BackgroundEffectMessage effectMessage = (BackgroundEffectMessage) effectBuilder.a();
            builder.c();
            KeyboardStyle.setBackgroundEffect((KeyboardStyle) builder.b, effectMessage);
        }
        v_2 navigationBarBuilder = NavigationBarMessage.newBuilder();
        NavigationBarStyle navigationBar = style.navigationBar;
        navigationBarBuilder.c();
        NavigationBarMessage.setColor((NavigationBarMessage) navigationBarBuilder.b, navigationBar.color);
        NavigationBarMessage navigationBarMessage = (NavigationBarMessage) navigationBarBuilder.a();
        builder.c();
        KeyboardStyle.setNavigationBar((KeyboardStyle) builder.b, navigationBarMessage);
        // The palette message also receives the palette border color, which the model keeps on
        // PanelStyle. That is why style.panel is read here before style.palette.
        v_2 paletteBuilder = PaletteMessage.newBuilder();
        PanelStyle panelStyle = style.panel;
        paletteBuilder.c();
        PaletteMessage.setBorderColor((PaletteMessage) paletteBuilder.b, panelStyle.paletteBorderColor);
        Palette palette = style.palette;
        BaseColors baseColors = palette.base;
        paletteBuilder.c();
        PaletteMessage.setBaseColor((PaletteMessage) paletteBuilder.b, baseColors.baseColor);
        // The accent colors get a nested message of their own, filled from the first and second
        // accent fields of palette.base and attached to the palette builder.
        v_2 accentBuilder = AccentColorsMessage.newBuilder();
        BaseColors firstAccentColors = palette.base;
        accentBuilder.c();
        AccentColorsMessage.setFirstColor((AccentColorsMessage) accentBuilder.b, firstAccentColors.firstAccentColor);
        BaseColors secondAccentColors = palette.base;
        accentBuilder.c();
        AccentColorsMessage.setSecondColor((AccentColorsMessage) accentBuilder.b, secondAccentColors.secondAccentColor);
        AccentColorsMessage accentMessage = (AccentColorsMessage) accentBuilder.a();
        paletteBuilder.c();
        PaletteMessage.setAccentColors((PaletteMessage) paletteBuilder.b, accentMessage);
        v_2 highlightBuilder = HighlightMessage.newBuilder();
        // The enabled flag and the color of the highlight are set separately, each with its own
        // c() call, before the highlight message is built.
        HighlightColor highlightEnabled = palette.highlight;
        highlightBuilder.c();
        HighlightMessage.setEnabled((HighlightMessage) highlightBuilder.b, highlightEnabled.enabled);
        HighlightColor highlightColor = palette.highlight;
        highlightBuilder.c();
        HighlightMessage.setColor((HighlightMessage) highlightBuilder.b, highlightColor.color);
        HighlightMessage highlightMessage = (HighlightMessage) highlightBuilder.a();
        paletteBuilder.c();
        PaletteMessage.setHighlight((PaletteMessage) paletteBuilder.b, highlightMessage);
        // SurfaceColors is split into two messages: its single color goes to SurfaceMessage here,
        // and its first and second colors go to SurfaceColorsMessage below, mirroring how
        // readSettings joined them.
        v_2 surfaceBuilder = SurfaceMessage.newBuilder();
        SurfaceColors surface = palette.surface;
        surfaceBuilder.c();
        SurfaceMessage.setColor((SurfaceMessage) surfaceBuilder.b, surface.color);
        SurfaceMessage surfaceMessage = (SurfaceMessage) surfaceBuilder.a();
        paletteBuilder.c();
        PaletteMessage.setSurface((PaletteMessage) paletteBuilder.b, surfaceMessage);
        // The start and end ripple colors come from the same RippleColors object, read twice
        // through separate local variables.
        v_2 rippleBuilder = RippleMessage.newBuilder();
        RippleColors rippleStart = palette.ripple;
        rippleBuilder.c();
        RippleMessage.setStartColor((RippleMessage) rippleBuilder.b, rippleStart.startColor);
        RippleColors rippleEnd = palette.ripple;
        rippleBuilder.c();
        RippleMessage.setEndColor((RippleMessage) rippleBuilder.b, rippleEnd.endColor);
        RippleMessage rippleMessage = (RippleMessage) rippleBuilder.a();
        paletteBuilder.c();
        PaletteMessage.setRipple((PaletteMessage) paletteBuilder.b, rippleMessage);
        v_2 surfaceColorsBuilder = SurfaceColorsMessage.newBuilder();
        SurfaceColors firstSurface = palette.surface;
        surfaceColorsBuilder.c();
        SurfaceColorsMessage.setFirstColor((SurfaceColorsMessage) surfaceColorsBuilder.b, firstSurface.firstColor);
        SurfaceColors secondSurface = palette.surface;
        surfaceColorsBuilder.c();
        SurfaceColorsMessage.setSecondColor((SurfaceColorsMessage) surfaceColorsBuilder.b, secondSurface.secondColor);
        SurfaceColorsMessage surfaceColorsMessage = (SurfaceColorsMessage) surfaceColorsBuilder.a();
        paletteBuilder.c();
        PaletteMessage.setSurfaceColors((PaletteMessage) paletteBuilder.b, surfaceColorsMessage);
        // The palette message is built only after all five nested parts and the border color are
        // set, and is then attached to the top level.
        PaletteMessage paletteMessage = (PaletteMessage) paletteBuilder.a();
        builder.c();
        KeyboardStyle.setPalette((KeyboardStyle) builder.b, paletteMessage);
        v_2 cursorBuilder = CursorMessage.newBuilder();
        CursorStyle cursor = style.cursor;
        cursorBuilder.c();
        CursorMessage.setColor((CursorMessage) cursorBuilder.b, cursor.color);
        CursorMessage cursorMessage = (CursorMessage) cursorBuilder.a();
        builder.c();
        KeyboardStyle.setCursor((KeyboardStyle) builder.b, cursorMessage);
        // The editor colors are set in the order icons, bg, selected-icon bg; each goes to its own
        // named setter, so the order differs from readSettings without effect on the fields.
        v_2 editorBuilder = EditorPanelMessage.newBuilder();
        EditorPanelStyle editorPanel = style.editorPanel;
        editorBuilder.c();
        EditorPanelMessage.setIconsColor((EditorPanelMessage) editorBuilder.b, editorPanel.iconsColor);
        editorBuilder.c();
        EditorPanelMessage.setBgColor((EditorPanelMessage) editorBuilder.b, editorPanel.bgColor);
        editorBuilder.c();
        EditorPanelMessage.setSelectedIconBgColor((EditorPanelMessage) editorBuilder.b, editorPanel.selectedIconBgColor);
        EditorPanelMessage editorMessage = (EditorPanelMessage) editorBuilder.a();
        builder.c();
        KeyboardStyle.setEditorPanel((KeyboardStyle) builder.b, editorMessage);
        // The fifth and sixth emoji colors are set in reversed order after the fourth; each still
        // goes to its matching named setter.
        v_2 emojiBuilder = EmojiMessage.newBuilder();
        EmojiStyle emoji = style.emoji;
        emojiBuilder.c();
        EmojiMessage.setFirstColor((EmojiMessage) emojiBuilder.b, emoji.firstColor);
        emojiBuilder.c();
        EmojiMessage.setSecondColor((EmojiMessage) emojiBuilder.b, emoji.secondColor);
        emojiBuilder.c();
        EmojiMessage.setThirdColor((EmojiMessage) emojiBuilder.b, emoji.thirdColor);
        emojiBuilder.c();
        EmojiMessage.setFourthColor((EmojiMessage) emojiBuilder.b, emoji.fourthColor);
        emojiBuilder.c();
        EmojiMessage.setSixthColor((EmojiMessage) emojiBuilder.b, emoji.sixthColor);
        emojiBuilder.c();
        EmojiMessage.setFifthColor((EmojiMessage) emojiBuilder.b, emoji.fifthColor);
        EmojiMessage emojiMessage = (EmojiMessage) emojiBuilder.a();
        builder.c();
        KeyboardStyle.setEmoji((KeyboardStyle) builder.b, emojiMessage);
        // The SybeZa message carries the preview's background color at its own level. The other
        // three preview colors go into the nested preview message, and the two item colors into
        // the nested item message.
        v_2 gifBuilder = SybeZaMessage.newBuilder();
        SybeZaStyle sybeZa = style.sybeZa;
        GifSearchPreview gifBgPreview = sybeZa.preview;
        gifBuilder.c();
        SybeZaMessage.setBgColor((SybeZaMessage) gifBuilder.b, gifBgPreview.bgColor);
        v_2 gifPreviewBuilder = SybeZaPreviewMessage.newBuilder();
        GifSearchPreview gifTabPreview = sybeZa.preview;
        gifPreviewBuilder.c();
        SybeZaPreviewMessage.setTabTextColor((SybeZaPreviewMessage) gifPreviewBuilder.b, gifTabPreview.tabTextColor);
        GifSearchPreview gifIconsPreview = sybeZa.preview;
        gifPreviewBuilder.c();
        SybeZaPreviewMessage.setIconsColor((SybeZaPreviewMessage) gifPreviewBuilder.b, gifIconsPreview.iconsColor);
        GifSearchPreview gifEmptyPreview = sybeZa.preview;
        gifPreviewBuilder.c();
        SybeZaPreviewMessage.setEmptyRequestColor((SybeZaPreviewMessage) gifPreviewBuilder.b,
                gifEmptyPreview.emptyRequestColor);
        SybeZaPreviewMessage gifPreviewMessage = (SybeZaPreviewMessage) gifPreviewBuilder.a();
        gifBuilder.c();
        SybeZaMessage.setPreview((SybeZaMessage) gifBuilder.b, gifPreviewMessage);
        v_2 gifItemBuilder = SybeZaItemMessage.newBuilder();
        GifSearchItem gifSkeletonItem = sybeZa.item;
        gifItemBuilder.c();
        SybeZaItemMessage.setSkeletonColor((SybeZaItemMessage) gifItemBuilder.b, gifSkeletonItem.skeletonColor);
        GifSearchItem gifErrorItem = sybeZa.item;
        gifItemBuilder.c();
        SybeZaItemMessage.setErrorBgColor((SybeZaItemMessage) gifItemBuilder.b, gifErrorItem.errorBgColor);
        SybeZaItemMessage gifItemMessage = (SybeZaItemMessage) gifItemBuilder.a();
        gifBuilder.c();
        SybeZaMessage.setItem((SybeZaMessage) gifBuilder.b, gifItemMessage);
        SybeZaMessage gifMessage = (SybeZaMessage) gifBuilder.a();
        builder.c();
        KeyboardStyle.setSybeZa((KeyboardStyle) builder.b, gifMessage);
        // Key parts are written into one KeysMessage builder in the order blur, func keys, input
        // keys, label colors, preview colors, space key, action key, and the result is then
        // attached to the top level.
        v_2 keysBuilder = KeysMessage.newBuilder();
        v_2 blurBuilder = KeyBlurMessage.newBuilder();
        KeysStyle keys = style.keys;
        KeyBlur keyBlur = keys.blur;
        blurBuilder.c();
        KeyBlurMessage.setEnabled((KeyBlurMessage) blurBuilder.b, keyBlur.enabled);
        KeyBlurMessage blurMessage = (KeyBlurMessage) blurBuilder.a();
        keysBuilder.c();
        KeysMessage.setBlur((KeysMessage) keysBuilder.b, blurMessage);
        v_2 funcKeysBuilder = FuncKeysMessage.newBuilder();
        // A null func background, which readSettings produces for case 0 and for branches 3 and 4,
        // is written as a BlurBackgroundMessage taken straight from newBuilder() with no setters
        // called.
        com.yandex.passport.internal.credentials.e_2 funcBackground = keys.funcKeys.background;
        if (funcBackground == null) {
            BlurBackgroundMessage blurBackground = (BlurBackgroundMessage) BlurBackgroundMessage.newBuilder().a();
            funcKeysBuilder.c();
            FuncKeysMessage.setBlurBackground((FuncKeysMessage) funcKeysBuilder.b, blurBackground);
        } else if (funcBackground instanceof FuncKeySolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((FuncKeySolid) keys.funcKeys.background).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            SolidColorMessage colorMessage = (SolidColorMessage) colorBuilder.a();
            funcKeysBuilder.c();
            FuncKeysMessage.setSolidBackground((FuncKeysMessage) funcKeysBuilder.b, colorMessage);
        } else {
            if (!(funcBackground instanceof FuncKeyGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((FuncKeyGradient) keys.funcKeys.background).getFirstColor());
            gradientBuilder.S(((FuncKeyGradient) keys.funcKeys.background).getSecondColor());
            GradientColorMessage gradientMessage = gradientBuilder.I();
            funcKeysBuilder.c();
            FuncKeysMessage.setGradientBackground((FuncKeysMessage) funcKeysBuilder.b, gradientMessage);
        }
        // Written only for a non-null shadow, so a message read without hasShadowColor stays
        // without a shadow color.
        if (keys.funcKeys.shadow != null) {
            long shadowColor = style.getKeys().getFuncKeys().shadow.color;
            funcKeysBuilder.c();
            FuncKeysMessage.setShadowColor((FuncKeysMessage) funcKeysBuilder.b, shadowColor);
        }
        long funcTextColor = style.getKeys().getFuncKeys().textColor;
        funcKeysBuilder.c();
        FuncKeysMessage.setTextColor((FuncKeysMessage) funcKeysBuilder.b, funcTextColor);
        // Pressed backgrounds have no null branch. A null value fails both instanceof checks and
        // throws UnexpectedBranchException. Styles from readSettings always pass, because the
        // pressed fallback there never yields null.
        com.yandex.passport.internal.database.a_2 funcPressed = style.getKeys().getFuncKeys().pressedBackground;
        if (funcPressed instanceof FuncKeyPressedSolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((FuncKeyPressedSolid) style.getKeys().getFuncKeys().pressedBackground).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            SolidColorMessage colorMessage = (SolidColorMessage) colorBuilder.a();
            funcKeysBuilder.c();
            FuncKeysMessage.setPressedSolid((FuncKeysMessage) funcKeysBuilder.b, colorMessage);
        } else {
            if (!(funcPressed instanceof FuncKeyPressedGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((FuncKeyPressedGradient) style.getKeys().getFuncKeys().pressedBackground).getFirstColor());
            gradientBuilder.S(((FuncKeyPressedGradient) style.getKeys().getFuncKeys().pressedBackground).getSecondColor());
            GradientColorMessage gradientMessage = gradientBuilder.I();
            funcKeysBuilder.c();
            FuncKeysMessage.setPressedGradient((FuncKeysMessage) funcKeysBuilder.b, gradientMessage);
        }
        // The symbols color is set after the pressed background, and the func-keys message is then
        // built and attached to the keys builder.
        long funcSymbolsColor = style.getKeys().getFuncKeys().symbolsColor;
        funcKeysBuilder.c();
        FuncKeysMessage.setSymbolsColor((FuncKeysMessage) funcKeysBuilder.b, funcSymbolsColor);
        FuncKeysMessage funcKeysMessage = (FuncKeysMessage) funcKeysBuilder.a();
        keysBuilder.c();
        KeysMessage.setFuncKeys((KeysMessage) keysBuilder.b, funcKeysMessage);
        // Input keys are written through a KeyBuilder that wraps InputKeysBuilder. The text color
        // is the one value set directly on the wrapped builder, using the c()-and-setter pattern
        // after casting KeyBuilder's builder field back.
        InputKeysBuilder inputKeysBuilder = InputKeysMessage.newBuilder();
        KeyBuilder inputKeys = new KeyBuilder(26, inputKeysBuilder);
        com.yandex.passport.common.util.e_2 inputBackground = style.getKeys().getInputKeys().background;
        // As for func keys, null becomes the blur form, here passed through KeyBuilder's
        // setBlurBackground.
        if (inputBackground == null) {
            inputKeys.setBlurBackground((BlurBackgroundMessage) BlurBackgroundMessage.newBuilder().a());
        } else if (inputBackground instanceof InputKeySolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((InputKeySolid) style.getKeys().getInputKeys().background).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            inputKeys.setSolidBackground((SolidColorMessage) colorBuilder.a());
        } else {
            if (!(inputBackground instanceof InputKeyGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((InputKeyGradient) style.getKeys().getInputKeys().background).getFirstColor());
            gradientBuilder.S(((InputKeyGradient) style.getKeys().getInputKeys().background).getSecondColor());
            inputKeys.setGradientBackground(gradientBuilder.I());
        }
        if (style.getKeys().getInputKeys().shadow != null) {
            // The shadow goes through setShadowColor only when present, keeping presence in step
            // with hasShadowColor on the read side.
            inputKeys.setShadowColor(style.getKeys().getInputKeys().shadow.color);
        }
        long inputTextColor = style.getKeys().getInputKeys().textColor;
        v_2 inputKeysState = (InputKeysBuilder) inputKeys.builder;
        inputKeysState.c();
        InputKeysMessage.setTextColor((InputKeysMessage) inputKeysState.b, inputTextColor);
        h_2 inputPressed = style.getKeys().getInputKeys().pressedBackground;
        // The pressed background must be one of the two concrete types; a null or any other
        // subtype throws.
        if (inputPressed instanceof InputKeyPressedSolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((InputKeyPressedSolid) style.getKeys().getInputKeys().pressedBackground).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            inputKeys.setPressedSolid((SolidColorMessage) colorBuilder.a());
        } else {
            if (!(inputPressed instanceof InputKeyPressedGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((InputKeyPressedGradient) style.getKeys().getInputKeys().pressedBackground).getFirstColor());
            gradientBuilder.S(((InputKeyPressedGradient) style.getKeys().getInputKeys().pressedBackground).getSecondColor());
            inputKeys.setPressedGradient(gradientBuilder.I());
        }
        // The input-keys message comes from calling a() on the wrapped builder, not from a build
        // method on KeyBuilder as with the action key.
        InputKeysMessage inputKeysMessage = (InputKeysMessage) ((InputKeysBuilder) inputKeys.builder).a();
        keysBuilder.c();
        KeysMessage.setInputKeys((KeysMessage) keysBuilder.b, inputKeysMessage);
        // Label colors are two plain fields written with no presence logic, matching the
        // unconditional reads in readSettings.
        v_2 labelBuilder = KeyLabelColorsMessage.newBuilder();
        long labelFirstColor = style.getKeys().labelColors.firstColor;
        labelBuilder.c();
        KeyLabelColorsMessage.setFirstColor((KeyLabelColorsMessage) labelBuilder.b, labelFirstColor);
        long labelSecondColor = style.getKeys().labelColors.secondColor;
        labelBuilder.c();
        KeyLabelColorsMessage.setSecondColor((KeyLabelColorsMessage) labelBuilder.b, labelSecondColor);
        KeyLabelColorsMessage labelMessage = (KeyLabelColorsMessage) labelBuilder.a();
        keysBuilder.c();
        KeysMessage.setLabelColors((KeysMessage) keysBuilder.b, labelMessage);
        // Preview colors are written in the same four-field order that readSettings reads them.
        v_2 previewBuilder = KeyPreviewColorsMessage.newBuilder();
        long previewBgColor = style.getKeys().previewColors.bgColor;
        previewBuilder.c();
        KeyPreviewColorsMessage.setBgColor((KeyPreviewColorsMessage) previewBuilder.b, previewBgColor);
        long previewTextColor = style.getKeys().previewColors.textColor;
        previewBuilder.c();
        KeyPreviewColorsMessage.setTextColor((KeyPreviewColorsMessage) previewBuilder.b, previewTextColor);
        long previewBorderColor = style.getKeys().previewColors.borderColor;
        previewBuilder.c();
        KeyPreviewColorsMessage.setBorderColor((KeyPreviewColorsMessage) previewBuilder.b, previewBorderColor);
        long previewShadowColor = style.getKeys().previewColors.shadowColor;
        previewBuilder.c();
        KeyPreviewColorsMessage.setShadowColor((KeyPreviewColorsMessage) previewBuilder.b, previewShadowColor);
        KeyPreviewColorsMessage previewMessage = (KeyPreviewColorsMessage) previewBuilder.a();
        keysBuilder.c();
        KeysMessage.setPreviewColors((KeysMessage) keysBuilder.b, previewMessage);
        // The space key uses a MessageBuilder around SpaceKeyBuilder. Most fields are set by
        // casting its builder field back and using c() with static setters, while the pressed
        // gradient goes through setPressedGradient and the result comes from buildSpaceKey.
        SpaceKeyBuilder spaceKeyBuilder = SpaceKeyMessage.newBuilder();
        MessageBuilder spaceKey = new MessageBuilder(spaceKeyBuilder);
        com.yandex.passport.common.util.i spaceBackground = style.getKeys().getSpaceKey().background;
        // A null space background is written in the blur form, built the same way as for func
        // keys.
        if (spaceBackground == null) {
            BlurBackgroundMessage blurBackground = (BlurBackgroundMessage) BlurBackgroundMessage.newBuilder().a();
            v_2 spaceState = (SpaceKeyBuilder) spaceKey.builder;
            spaceState.c();
            SpaceKeyMessage.setBlurBackground((SpaceKeyMessage) spaceState.b, blurBackground);
        } else if (spaceBackground instanceof SpaceKeySolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((SpaceKeySolid) style.getKeys().getSpaceKey().background).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            SolidColorMessage colorMessage = (SolidColorMessage) colorBuilder.a();
            v_2 spaceState = (SpaceKeyBuilder) spaceKey.builder;
            spaceState.c();
            SpaceKeyMessage.setSolidBackground((SpaceKeyMessage) spaceState.b, colorMessage);
        } else {
            if (!(spaceBackground instanceof SpaceKeyGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((SpaceKeyGradient) style.getKeys().getSpaceKey().background).getFirstColor());
            gradientBuilder.S(((SpaceKeyGradient) style.getKeys().getSpaceKey().background).getSecondColor());
            GradientColorMessage gradientMessage = gradientBuilder.I();
            v_2 spaceState = (SpaceKeyBuilder) spaceKey.builder;
            spaceState.c();
            SpaceKeyMessage.setGradientBackground((SpaceKeyMessage) spaceState.b, gradientMessage);
        }
        // Shadow presence is kept: no shadow color is written for a null shadow.
        if (style.getKeys().getSpaceKey().shadow != null) {
            long shadowColor = style.getKeys().getSpaceKey().shadow.color;
            v_2 spaceState = (SpaceKeyBuilder) spaceKey.builder;
            spaceState.c();
            SpaceKeyMessage.setShadowColor((SpaceKeyMessage) spaceState.b, shadowColor);
        }
        // Text, symbols and language colors each fetch the wrapped builder again and set one
        // field; the three calls are independent of each other.
        long spaceTextColor = style.getKeys().getSpaceKey().textColor;
        v_2 spaceTextState = (SpaceKeyBuilder) spaceKey.builder;
        spaceTextState.c();
        SpaceKeyMessage.setTextColor((SpaceKeyMessage) spaceTextState.b, spaceTextColor);
        long spaceSymbolsColor = style.getKeys().getSpaceKey().symbolsColor;
        v_2 spaceSymbolsState = (SpaceKeyBuilder) spaceKey.builder;
        spaceSymbolsState.c();
        SpaceKeyMessage.setSymbolsColor((SpaceKeyMessage) spaceSymbolsState.b, spaceSymbolsColor);
        long spaceLanguageColor = style.getKeys().getSpaceKey().languageColor;
        v_2 spaceLanguageState = (SpaceKeyBuilder) spaceKey.builder;
        spaceLanguageState.c();
        SpaceKeyMessage.setLanguageColor((SpaceKeyMessage) spaceLanguageState.b, spaceLanguageColor);
        com.yandex.passport.common.util.j_2 spacePressed = style.getKeys().getSpaceKey().pressedBackground;
        // As with the other keys, only solid and gradient pressed values are accepted; null or any
        // other subtype throws.
        if (spacePressed instanceof SpaceKeyPressedSolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((SpaceKeyPressedSolid) style.getKeys().getSpaceKey().pressedBackground).color;
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            SolidColorMessage colorMessage = (SolidColorMessage) colorBuilder.a();
            v_2 spaceState = (SpaceKeyBuilder) spaceKey.builder;
            spaceState.c();
            SpaceKeyMessage.setPressedSolid((SpaceKeyMessage) spaceState.b, colorMessage);
        } else {
            if (!(spacePressed instanceof SpaceKeyPressedGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((SpaceKeyPressedGradient) style.getKeys().getSpaceKey().pressedBackground).getFirstColor());
            gradientBuilder.S(((SpaceKeyPressedGradient) style.getKeys().getSpaceKey().pressedBackground).getSecondColor());
            spaceKey.setPressedGradient(gradientBuilder.I());
        }
        // buildSpaceKey produces the finished space-key message, which is attached to the keys
        // builder next.
        SpaceKeyMessage spaceKeyMessage = spaceKey.buildSpaceKey();
        keysBuilder.c();
        KeysMessage.setSpaceKey((KeysMessage) keysBuilder.b, spaceKeyMessage);
        // The action key uses a KeyBuilder like the input keys, but here every field, including
        // the text, symbols and icon colors, goes through KeyBuilder setters, and build gives the
        // result.
        ActionKeyBuilder actionKeyBuilder = ActionKeyMessage.newBuilder();
        KeyBuilder actionKey = new KeyBuilder(28, actionKeyBuilder);
        com.yandex.passport.common.util.k_2 actionBackground = style.getKeys().getActionKey().background;
        if (actionBackground == null) {
            // A null action background is written in the blur form, mirroring the null that
            // readSettings produces for case 0 and branches 3 and 4.
            actionKey.setBlurBackground((BlurBackgroundMessage) BlurBackgroundMessage.newBuilder().a());
        } else if (actionBackground instanceof ActionKeySolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((ActionKeySolid) style.getKeys().getActionKey().background).getColor();
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            actionKey.setSolidBackground((SolidColorMessage) colorBuilder.a());
        } else {
            if (!(actionBackground instanceof ActionKeyGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((ActionKeyGradient) style.getKeys().getActionKey().background).getFirstColor());
            gradientBuilder.S(((ActionKeyGradient) style.getKeys().getActionKey().background).getSecondColor());
            actionKey.setGradientBackground(gradientBuilder.I());
        }
        // The shadow color is written only when present, read through getColor on the shadow.
        if (style.getKeys().getActionKey().shadow != null) {
            actionKey.setShadowColor(style.getKeys().getActionKey().shadow.getColor());
        }
        actionKey.setTextColor(style.getKeys().getActionKey().getTextColor());
        actionKey.setSymbolsColor(style.getKeys().getActionKey().getSymbolsColor());
        com.yandex.passport.common.util.l_2 actionPressed = style.getKeys().getActionKey().pressedBackground;
        // Same two-way pressed choice as the other keys; anything that is neither
        // ActionKeyPressedSolid nor ActionKeyPressedGradient throws.
        if (actionPressed instanceof ActionKeyPressedSolid) {
            v_2 colorBuilder = SolidColorMessage.newBuilder();
            long color = ((ActionKeyPressedSolid) style.getKeys().getActionKey().pressedBackground).getColor();
            colorBuilder.c();
            SolidColorMessage.setColor((SolidColorMessage) colorBuilder.b, color);
            actionKey.setPressedSolid((SolidColorMessage) colorBuilder.a());
        } else {
            if (!(actionPressed instanceof ActionKeyPressedGradient)) {
                throw new UnexpectedBranchException(false);
            }
            T_2 gradientBuilder = com.yandex.passport.data.network.core.s_2.u(GradientColorMessage.newBuilder());
            gradientBuilder.R(((ActionKeyPressedGradient) style.getKeys().getActionKey().pressedBackground).getFirstColor());
            gradientBuilder.S(((ActionKeyPressedGradient) style.getKeys().getActionKey().pressedBackground).getSecondColor());
            actionKey.setPressedGradient(gradientBuilder.I());
        }
        // The icon color is set last, after the pressed background, matching its last position in
        // the ActionKey constructor.
        actionKey.setIconColor(style.getKeys().getActionKey().getIconColor());
        ActionKeyMessage actionKeyMessage = actionKey.build();
        keysBuilder.c();
        KeysMessage.setActionKey((KeysMessage) keysBuilder.b, actionKeyMessage);
        // Only after all seven key parts are set is the keys message built and attached to the
        // style builder.
        KeysMessage keysMessage = (KeysMessage) keysBuilder.a();
        builder.c();
        KeyboardStyle.setKeys((KeyboardStyle) builder.b, keysMessage);
        // From the toolbar on, finished sections are handed to styleBuilder setters instead of the
        // static KeyboardStyle setters.
        v_2 toolbarBuilder = ToolbarMessage.newBuilder();
        long toolbarColor = style.getToolbar().getColor();
        toolbarBuilder.c();
        ToolbarMessage.setColor((ToolbarMessage) toolbarBuilder.b, toolbarColor);
        styleBuilder.setToolbar((ToolbarMessage) toolbarBuilder.a());
        // The popup message's panel color comes from PanelStyle, the place readSettings stored it,
        // not from PopupStyle.
        v_2 popupBuilder = PopupMessage.newBuilder();
        long popupPanelColor = style.getPanel().getPopupPanelColor();
        popupBuilder.c();
        PopupMessage.setPanelColor((PopupMessage) popupBuilder.b, popupPanelColor);
        // The top and bottom shadow pairs each get a nested message, filled from the getters on
        // PopupStyle's shadows.
        v_2 topShadowBuilder = PopupTopShadowMessage.newBuilder();
        long topShadowFirstColor = style.getPopup().shadows.getTopFirstColor();
        topShadowBuilder.c();
        PopupTopShadowMessage.setFirstColor((PopupTopShadowMessage) topShadowBuilder.b, topShadowFirstColor);
        long topShadowSecondColor = style.getPopup().shadows.getTopSecondColor();
        topShadowBuilder.c();
        PopupTopShadowMessage.setSecondColor((PopupTopShadowMessage) topShadowBuilder.b, topShadowSecondColor);
        PopupTopShadowMessage topShadowMessage = (PopupTopShadowMessage) topShadowBuilder.a();
        popupBuilder.c();
        PopupMessage.setTopShadow((PopupMessage) popupBuilder.b, topShadowMessage);
        v_2 bottomShadowBuilder = PopupBottomShadowMessage.newBuilder();
        long bottomShadowFirstColor = style.getPopup().shadows.getBottomFirstColor();
        bottomShadowBuilder.c();
        PopupBottomShadowMessage.setFirstColor((PopupBottomShadowMessage) bottomShadowBuilder.b, bottomShadowFirstColor);
        long bottomShadowSecondColor = style.getPopup().shadows.getBottomSecondColor();
        bottomShadowBuilder.c();
        PopupBottomShadowMessage.setSecondColor((PopupBottomShadowMessage) bottomShadowBuilder.b, bottomShadowSecondColor);
        PopupBottomShadowMessage bottomShadowMessage = (PopupBottomShadowMessage) bottomShadowBuilder.a();
        popupBuilder.c();
        PopupMessage.setBottomShadow((PopupMessage) popupBuilder.b, bottomShadowMessage);
        // Popup colors are written in a different order than they are read; each still has its own
        // setter, so the values land in the right fields.
        v_2 popupColorsBuilder = PopupColorsMessage.newBuilder();
        long popupTextColor = style.getPopup().colors.getTextColor();
        popupColorsBuilder.c();
        PopupColorsMessage.setTextColor((PopupColorsMessage) popupColorsBuilder.b, popupTextColor);
        long popupPressedColor = style.getPopup().colors.getPressedColor();
        popupColorsBuilder.c();
        PopupColorsMessage.setPressedColor((PopupColorsMessage) popupColorsBuilder.b, popupPressedColor);
        long popupBgColor = style.getPopup().colors.getBgColor();
        popupColorsBuilder.c();
        PopupColorsMessage.setBgColor((PopupColorsMessage) popupColorsBuilder.b, popupBgColor);
        long popupIconColor = style.getPopup().colors.getIconColor();
        popupColorsBuilder.c();
        PopupColorsMessage.setIconColor((PopupColorsMessage) popupColorsBuilder.b, popupIconColor);
        long popupBorderColor = style.getPopup().colors.getBorderColor();
        popupColorsBuilder.c();
        PopupColorsMessage.setBorderColor((PopupColorsMessage) popupColorsBuilder.b, popupBorderColor);
        PopupColorsMessage popupColorsMessage = (PopupColorsMessage) popupColorsBuilder.a();
        popupBuilder.c();
        PopupMessage.setColors((PopupMessage) popupBuilder.b, popupColorsMessage);
        styleBuilder.setPopup((PopupMessage) popupBuilder.a());
        // The divider color and the visible flag are set on one message, and the message is handed
        // to styleBuilder.
        v_2 dividerBuilder = DividerMessage.newBuilder();
        DividerStyle divider = style.divider;
        long dividerColor = divider.getColor();
        dividerBuilder.c();
        DividerMessage.setColor((DividerMessage) dividerBuilder.b, dividerColor);
        boolean dividerVisible = divider.isVisible();
        dividerBuilder.c();
        DividerMessage.setVisible((DividerMessage) dividerBuilder.b, dividerVisible);
        styleBuilder.setDivider((DividerMessage) dividerBuilder.a());
        // The panel message collects values from two model sections: rounding, border and shadow
        // from PanelStyle, and the panel color, badge colors and button colors from SearchStyle.
        // It also receives the search bar accent color through setSearchBarColor, while
        // readSettings takes that accent from the search bar colors instead.
        PanelBuilder panelBuilder = PanelMessage.newBuilder();
        // panelWriter is a second MessageBuilder, wrapped around PanelBuilder, and buildPanel
        // gives the finished panel message.
        MessageBuilder panelWriter = new MessageBuilder(panelBuilder);
        panelWriter.setRounded(style.getPanel().isRounded());
        // The panel color stored on the search panel model goes back to the panel message, the
        // place readSettings read it from.
        panelWriter.setPanelColor(style.getSearch().getPanel().getPanelColor());
        v_2 borderBuilder = PanelBorderMessage.newBuilder();
        long panelBorderColor = style.getPanel().getBorderColor();
        borderBuilder.c();
        PanelBorderMessage.setColor((PanelBorderMessage) borderBuilder.b, panelBorderColor);
        panelWriter.setBorder((PanelBorderMessage) borderBuilder.a());
        // The enabled flag, the soft flag and the color of the panel shadow are written to one
        // nested message, which is attached through setShadow.
        v_2 shadowBuilder = PanelShadowMessage.newBuilder();
        boolean shadowEnabled = style.getPanel().isShadowEnabled();
        shadowBuilder.c();
        PanelShadowMessage.setEnabled((PanelShadowMessage) shadowBuilder.b, shadowEnabled);
        boolean shadowSoft = style.getPanel().isShadowSoft();
        shadowBuilder.c();
        PanelShadowMessage.setSoft((PanelShadowMessage) shadowBuilder.b, shadowSoft);
        long panelShadowColor = style.getPanel().getShadowColor();
        shadowBuilder.c();
        PanelShadowMessage.setColor((PanelShadowMessage) shadowBuilder.b, panelShadowColor);
        panelWriter.setShadow((PanelShadowMessage) shadowBuilder.a());
        // The badge and button colors come from SearchStyle but are written under the panel
        // message, matching where readSettings read them.
        v_2 badgeBuilder = SearchBadgeMessage.newBuilder();
        long badgeBgColor = style.getSearch().badgeColors.getBgColor();
        badgeBuilder.c();
        SearchBadgeMessage.setBgColor((SearchBadgeMessage) badgeBuilder.b, badgeBgColor);
        long badgeTextColor = style.getSearch().badgeColors.getTextColor();
        badgeBuilder.c();
        SearchBadgeMessage.setTextColor((SearchBadgeMessage) badgeBuilder.b, badgeTextColor);
        panelWriter.setBadgeColors((SearchBadgeMessage) badgeBuilder.a());
        v_2 buttonBuilder = SearchButtonMessage.newBuilder();
        long buttonBgColor = style.getSearch().buttonColors.getBgColor();
        buttonBuilder.c();
        SearchButtonMessage.setBgColor((SearchButtonMessage) buttonBuilder.b, buttonBgColor);
        long buttonIconColor = style.getSearch().buttonColors.getIconColor();
        buttonBuilder.c();
        SearchButtonMessage.setIconColor((SearchButtonMessage) buttonBuilder.b, buttonIconColor);
        panelWriter.setButtonColors((SearchButtonMessage) buttonBuilder.a());
        // Only the accent color of the search bar colors is written to this SearchBarMessage; the
        // full bg and accent pair is written again in the search section below.
        v_2 searchBarBuilder = SearchBarMessage.newBuilder();
        SearchBarColors barAccent = style.getSearch().barColors;
        searchBarBuilder.c();
        SearchBarMessage.setColor((SearchBarMessage) searchBarBuilder.b, barAccent.accentColor);
        panelWriter.setSearchBarColor((SearchBarMessage) searchBarBuilder.a());
        styleBuilder.setPanel(panelWriter.buildPanel());
        // The four tab bar colors are written in the same order that readSettings reads them.
        v_2 tabBarBuilder = TabBarMessage.newBuilder();
        TabBarStyle tabBar = style.tabBar;
        long tabSelectedColor = tabBar.getSelectedColor();
        tabBarBuilder.c();
        TabBarMessage.setSelectedColor((TabBarMessage) tabBarBuilder.b, tabSelectedColor);
        long tabTextColor = tabBar.getTextColor();
        tabBarBuilder.c();
        TabBarMessage.setTextColor((TabBarMessage) tabBarBuilder.b, tabTextColor);
        long tabBgColor = tabBar.getBgColor();
        tabBarBuilder.c();
        TabBarMessage.setBgColor((TabBarMessage) tabBarBuilder.b, tabBgColor);
        long tabIconColor = tabBar.getIconColor();
        tabBarBuilder.c();
        TabBarMessage.setIconColor((TabBarMessage) tabBarBuilder.b, tabIconColor);
        styleBuilder.setTabBar((TabBarMessage) tabBarBuilder.a());
        // The hint colors are written in the order bg, text, border, matching the read side.
        v_2 hintBuilder = HintMessage.newBuilder();
        HintStyle hint = style.hint;
        long hintBgColor = hint.getBgColor();
        hintBuilder.c();
        HintMessage.setBgColor((HintMessage) hintBuilder.b, hintBgColor);
        long hintTextColor = hint.getTextColor();
        hintBuilder.c();
        HintMessage.setTextColor((HintMessage) hintBuilder.b, hintTextColor);
        long hintBorderColor = hint.getBorderColor();
        hintBuilder.c();
        HintMessage.setBorderColor((HintMessage) hintBuilder.b, hintBorderColor);
        styleBuilder.setHint((HintMessage) hintBuilder.a());
        // The search message gets the bar colors, field, icons and hint. The search panel has its
        // own top-level message, written after this one.
        v_2 searchBuilder = SearchMessage.newBuilder();
        v_2 barColorsBuilder = SearchBarColorsMessage.newBuilder();
        long searchBarBgColor = style.getSearch().barColors.getBgColor();
        barColorsBuilder.c();
        SearchBarColorsMessage.setBgColor((SearchBarColorsMessage) barColorsBuilder.b, searchBarBgColor);
        SearchBarColors barColors = style.getSearch().barColors;
        barColorsBuilder.c();
        SearchBarColorsMessage.setAccentColor((SearchBarColorsMessage) barColorsBuilder.b, barColors.accentColor);
        SearchBarColorsMessage barColorsMessage = (SearchBarColorsMessage) barColorsBuilder.a();
        searchBuilder.c();
        SearchMessage.setBarColors((SearchMessage) searchBuilder.b, barColorsMessage);
        v_2 fieldBuilder = SearchFieldMessage.newBuilder();
        long fieldTextColor = style.getSearch().getField().getTextColor();
        fieldBuilder.c();
        SearchFieldMessage.setTextColor((SearchFieldMessage) fieldBuilder.b, fieldTextColor);
        // The cursor is optional: a null cursor means no cursor color is set, matching the
        // hasCursor check in readSettings.
        if (style.getSearch().getField().cursor != null) {
            long cursorColor = style.getSearch().getField().cursor.getColor();
            fieldBuilder.c();
            SearchFieldMessage.setCursorColor((SearchFieldMessage) fieldBuilder.b, cursorColor);
        }
        long fieldHintColor = style.getSearch().getField().getHintColor();
        fieldBuilder.c();
        SearchFieldMessage.setHintColor((SearchFieldMessage) fieldBuilder.b, fieldHintColor);
        long fieldSelectionColor = style.getSearch().getField().getSelectionColor();
        fieldBuilder.c();
        SearchFieldMessage.setSelectionColor((SearchFieldMessage) fieldBuilder.b, fieldSelectionColor);
        long fieldIconColor = style.getSearch().getField().getIconColor();
        fieldBuilder.c();
        SearchFieldMessage.setIconColor((SearchFieldMessage) fieldBuilder.b, fieldIconColor);
        SearchFieldMessage fieldMessage = (SearchFieldMessage) fieldBuilder.a();
        searchBuilder.c();
        SearchMessage.setField((SearchMessage) searchBuilder.b, fieldMessage);
        v_2 iconsBuilder = SearchIconsMessage.newBuilder();
        long searchIconColor = style.getSearch().icons.getColor();
        iconsBuilder.c();
        SearchIconsMessage.setColor((SearchIconsMessage) iconsBuilder.b, searchIconColor);
        long searchSelectedIconColor = style.getSearch().icons.getSelectedColor();
        iconsBuilder.c();
        SearchIconsMessage.setSelectedColor((SearchIconsMessage) iconsBuilder.b, searchSelectedIconColor);
        // The pressed icon colors go into a nested message that is attached to the icons message
        // before the icons message itself is built.
        v_2 iconColorsBuilder = SearchIconColorsMessage.newBuilder();
        long pressedFirstColor = style.getSearch().icons.getPressedFirstColor();
        iconColorsBuilder.c();
        SearchIconColorsMessage.setFirstColor((SearchIconColorsMessage) iconColorsBuilder.b, pressedFirstColor);
        long pressedSecondColor = style.getSearch().icons.getPressedSecondColor();
        iconColorsBuilder.c();
        SearchIconColorsMessage.setSecondColor((SearchIconColorsMessage) iconColorsBuilder.b, pressedSecondColor);
        SearchIconColorsMessage iconColorsMessage = (SearchIconColorsMessage) iconColorsBuilder.a();
        iconsBuilder.c();
        SearchIconsMessage.setPressed((SearchIconsMessage) iconsBuilder.b, iconColorsMessage);
        SearchIconsMessage iconsMessage = (SearchIconsMessage) iconsBuilder.a();
        searchBuilder.c();
        SearchMessage.setIcons((SearchMessage) searchBuilder.b, iconsMessage);
        v_2 searchHintBuilder = SearchHintMessage.newBuilder();
        long searchHintColor = style.getSearch().getHint().getColor();
        searchHintBuilder.c();
        SearchHintMessage.setHintColor((SearchHintMessage) searchHintBuilder.b, searchHintColor);
        // The expanded flag of the hint message is taken from the search panel's expanded value,
        // the same value written to the search panel message below; readSettings reads only the
        // hint color from this message.
        boolean hintExpanded = style.getSearch().getPanel().expanded;
        searchHintBuilder.c();
        SearchHintMessage.setExpanded((SearchHintMessage) searchHintBuilder.b, hintExpanded);
        SearchHintMessage searchHintMessage = (SearchHintMessage) searchHintBuilder.a();
        searchBuilder.c();
        SearchMessage.setHint((SearchMessage) searchBuilder.b, searchHintMessage);
        styleBuilder.setSearch((SearchMessage) searchBuilder.a());
        // The search panel message gets four values; its panel color was already written to the
        // panel message above.
        v_2 searchPanelBuilder = SearchPanelMessage.newBuilder();
        long searchPanelBgColor = style.getSearch().getPanel().getBgColor();
        searchPanelBuilder.c();
        SearchPanelMessage.setBgColor((SearchPanelMessage) searchPanelBuilder.b, searchPanelBgColor);
        long searchPanelBorderColor = style.getSearch().getPanel().getBorderColor();
        searchPanelBuilder.c();
        SearchPanelMessage.setBorderColor((SearchPanelMessage) searchPanelBuilder.b, searchPanelBorderColor);
        boolean searchPanelExpanded = style.getSearch().getPanel().expanded;
        searchPanelBuilder.c();
        SearchPanelMessage.setExpanded((SearchPanelMessage) searchPanelBuilder.b, searchPanelExpanded);
        boolean searchPanelVisible = style.getSearch().getPanel().isVisible();
        searchPanelBuilder.c();
        SearchPanelMessage.setVisible((SearchPanelMessage) searchPanelBuilder.b, searchPanelVisible);
        styleBuilder.setSearchPanel((SearchPanelMessage) searchPanelBuilder.a());
        v_2 voiceBuilder = VoiceMessage.newBuilder();
        long voiceColor = style.getVoice().getColor();
        voiceBuilder.c();
        VoiceMessage.setColor((VoiceMessage) voiceBuilder.b, voiceColor);
        styleBuilder.setVoice((VoiceMessage) voiceBuilder.a());
        // Written straight to builder rather than through styleBuilder. The field order differs
        // from the read side, but each value has its own setter.
        v_2 clipboardBuilder = ClipboardMessage.newBuilder();
        long clipboardBgColor = style.getClipboard().getBgColor();
        clipboardBuilder.c();
        ClipboardMessage.setBgColor((ClipboardMessage) clipboardBuilder.b, clipboardBgColor);
        long clipboardDividerColor = style.getClipboard().getDividerColor();
        clipboardBuilder.c();
        ClipboardMessage.setDividerColor((ClipboardMessage) clipboardBuilder.b, clipboardDividerColor);
        long clipboardItemBgColor = style.getClipboard().getItemBgColor();
        clipboardBuilder.c();
        ClipboardMessage.setItemBgColor((ClipboardMessage) clipboardBuilder.b, clipboardItemBgColor);
        long clipboardItemTextColor = style.getClipboard().getItemTextColor();
        clipboardBuilder.c();
        ClipboardMessage.setItemTextColor((ClipboardMessage) clipboardBuilder.b, clipboardItemTextColor);
        long clipboardIconColor = style.getClipboard().getIconColor();
        clipboardBuilder.c();
        ClipboardMessage.setIconColor((ClipboardMessage) clipboardBuilder.b, clipboardIconColor);
        long clipboardPinColor = style.getClipboard().getPinColor();
        clipboardBuilder.c();
        ClipboardMessage.setPinColor((ClipboardMessage) clipboardBuilder.b, clipboardPinColor);
        long clipboardTextColor = style.getClipboard().getTextColor();
        clipboardBuilder.c();
        ClipboardMessage.setTextColor((ClipboardMessage) clipboardBuilder.b, clipboardTextColor);
        long clipboardTitleColor = style.getClipboard().getTitleColor();
        clipboardBuilder.c();
        ClipboardMessage.setTitleColor((ClipboardMessage) clipboardBuilder.b, clipboardTitleColor);
        boolean clipboardCompact = style.getClipboard().isCompact();
        clipboardBuilder.c();
        ClipboardMessage.setCompact((ClipboardMessage) clipboardBuilder.b, clipboardCompact);
        ClipboardMessage clipboardMessage = (ClipboardMessage) clipboardBuilder.a();
        builder.c();
        KeyboardStyle.setClipboard((KeyboardStyle) builder.b, clipboardMessage);
        // The three extra colors get one message, rebuilt from the three separate ThemeStyle
        // fields.
        v_2 extraBuilder = ExtraColorsMessage.newBuilder();
        long extraFirstColor = style.getExtraFirstColor();
        extraBuilder.c();
        ExtraColorsMessage.setFirstColor((ExtraColorsMessage) extraBuilder.b, extraFirstColor);
        long extraSecondColor = style.getExtraSecondColor();
        extraBuilder.c();
        ExtraColorsMessage.setSecondColor((ExtraColorsMessage) extraBuilder.b, extraSecondColor);
        long extraThirdColor = style.getExtraThirdColor();
        extraBuilder.c();
        ExtraColorsMessage.setThirdColor((ExtraColorsMessage) extraBuilder.b, extraThirdColor);
        ExtraColorsMessage extraMessage = (ExtraColorsMessage) extraBuilder.a();
        builder.c();
        KeyboardStyle.setExtraColors((KeyboardStyle) builder.b, extraMessage);
        // The finished KeyboardStyle comes from a() on the top-level builder once every section is
        // attached.
        return (KeyboardStyle) builder.a();
    }

    /**
     * Builds a Theme from a message. The id is copied, the category enum becomes its string name
     * through categoryName, the main style is always converted, and the dark style is converted
     * only when hasDarkStyle is true, otherwise null. Arguments are evaluated left to right, so an
     * unmapped category throws from categoryName before any style is read.
     */
    public static Theme readTheme(ThemeMessage message) {
        return new Theme(message.getId(), categoryName(message.getCategory()), readSettings(message.getStyle()),
                message.hasDarkStyle() ? readSettings(message.getDarkStyle()) : null);
    }

    /**
     * Maps a category by its enum ordinal, not by constant, so reordering ThemeCategory constants
     * changes the result. Ordinal 2 has no case and, like any ordinal above 18, falls to default
     * and throws IllegalArgumentException. For example, ordinal 4 gives DEFAULT, and writeTheme
     * turns DEFAULT into ThemeCategory.STANDARD.
     */
    public static String categoryName(ThemeCategory category) {
        String name;
        switch (category.ordinal()) {
            case 0:
                name = "CUSTOM_THEMES";
                break;
            case 1:
                name = "OLD_BUILT_IN";
                break;
            case 3:
                name = "DYNAMIC_COLORS";
                break;
            case 4:
                name = "DEFAULT";
                break;
            case 5:
                name = "NEON";
                break;
            case 6:
                name = "BRIGHT";
                break;
            case 7:
                name = "POWDER";
                break;
            case 8:
                name = "LIGHT_DOUBLE_GRADIENT";
                break;
            case 9:
                name = "MONO";
                break;
            case 10:
                name = "FLAT";
                break;
            case 11:
                name = "DARK_GRADIENT";
                break;
            case 12:
                name = "SEMIGRADIENT";
                break;
            case 13:
                name = "DOUBLE_GRADIENT";
                break;
            case 14:
                name = "CARAMEL";
                break;
            case 15:
                name = "WINTER";
                break;
            case 16:
                name = "PHOTO";
                break;
            case 17:
                name = "EFFECTS";
                break;
            case 18:
                name = "AUTUMN";
                break;
            default:
                throw new IllegalArgumentException();
        }
        return name;
    }

    /**
     * Builds a ThemeMessage for a theme under the given id; the id comes from the parameter, not
     * from the theme. The category string must be one of the eighteen names in the switch. Any
     * other string leaves the labelled block and throws IllegalArgumentException before any style
     * is written, and a null category string throws NullPointerException at the switch. The main
     * style is always written, and the dark style only when it is non-null, mirroring readTheme.
     */
    public static ThemeMessage writeTheme(Theme theme, String id) {
        v_2 builder = ThemeMessage.newBuilder();
        builder.c();
        ThemeMessage.setId((ThemeMessage) builder.b, id);
        String categoryName = theme.category;
        categoryBlock: {
            ThemeCategory category;
            // Several names differ from their constants: DEFAULT becomes STANDARD, MONO becomes
            // MONOCHROME, SEMIGRADIENT becomes GRADIENT_BRIGHT_COLORS. For readTheme to give back
            // the same name, categoryName must map each constant's ordinal to the name used here.
            switch (categoryName) {
                case "DEFAULT":
                    category = ThemeCategory.STANDARD;
                    break;
                case "POWDER":
                    category = ThemeCategory.POWDER;
                    break;
                case "SEMIGRADIENT":
                    category = ThemeCategory.GRADIENT_BRIGHT_COLORS;
                    break;
                case "WINTER":
                    category = ThemeCategory.WINTER;
                    break;
                case "CUSTOM_THEMES":
                    category = ThemeCategory.CUSTOM;
                    break;
                case "EFFECTS":
                    category = ThemeCategory.EFFECTS;
                    break;
                case "DARK_GRADIENT":
                    category = ThemeCategory.GRADIENT_DARK;
                    break;
                case "FLAT":
                    category = ThemeCategory.FLAT;
                    break;
                case "MONO":
                    category = ThemeCategory.MONOCHROME;
                    break;
                case "NEON":
                    category = ThemeCategory.NEON;
                    break;
                case "DOUBLE_GRADIENT":
                    category = ThemeCategory.GRADIENT_BOLD_COLORS;
                    break;
                case "PHOTO":
                    category = ThemeCategory.PHOTO;
                    break;
                case "DYNAMIC_COLORS":
                    category = ThemeCategory.DYNAMIC_COLORS;
                    break;
                case "CARAMEL":
                    category = ThemeCategory.CARAMEL;
                    break;
                case "LIGHT_DOUBLE_GRADIENT":
                    category = ThemeCategory.GRADIENT_LIGHT;
                    break;
                case "OLD_BUILT_IN":
                    category = ThemeCategory.OLD_BACKPORT;
                    break;
                case "AUTUMN":
                    category = ThemeCategory.AUTUMN;
                    break;
                case "BRIGHT":
                    category = ThemeCategory.BRIGHT;
                    break;
                default:
                    // An unknown name skips the rest of the block and reaches the throw after it,
                    // so no partly built message is returned.
                    break categoryBlock;
            }
            builder.c();
            ThemeMessage.setCategory((ThemeMessage) builder.b, category);
            // The main style goes through writeSettings, so everything that throws there, such as
            // an unexpected background subtype, also aborts writeTheme.
            KeyboardStyle styleMessage = writeSettings(theme.style);
            builder.c();
            ThemeMessage.setStyle((ThemeMessage) builder.b, styleMessage);
            ThemeStyle darkStyle = theme.darkStyle;
            // Without a dark style the message has none, and readTheme reads null back through its
            // hasDarkStyle check.
            if (darkStyle != null) {
                KeyboardStyle darkStyleMessage = writeSettings(darkStyle);
                builder.c();
                ThemeMessage.setDarkStyle((ThemeMessage) builder.b, darkStyleMessage);
            }
            return (ThemeMessage) builder.a();
        }
        throw new IllegalArgumentException();
    }

    /**
     * Groups theme messages by category, keeping the order in which categories first appear.
     */
    public ArrayList groupThemes(C_2 messages) {
        // LinkedHashMap keeps categories in first-seen order. Each value is a list of the original
        // messages in input order, so duplicates are kept and an empty input gives an empty
        // result.
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Each item is cast to ThemeMessage, so an element of any other type throws
            // ClassCastException.
            ThemeCategory category = ((ThemeMessage) item).getCategory();
            Object group = map.get(category);
            if (group == null) {
                group = new ArrayList<>();
                map.put(category, group);
            }
            ((List) group).add(item);
        }
        // Conversion happens only after grouping, so categoryName runs once per distinct category.
        // An unmapped category or a failing readTheme aborts the whole call with no partial
        // result.
        ArrayList groups = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String name = categoryName((ThemeCategory) entry.getKey());
            Iterable value = (Iterable) entry.getValue();
            // The initial capacity comes from Iterables.sizeOrDefault, with 10 passed as the
            // default.
            ArrayList themes = new ArrayList<>(Iterables.sizeOrDefault(value, 10));
            for (ThemeMessage message : (Iterable<ThemeMessage>) value) {
                themes.add(readTheme(message));
            }
            // Each group pairs the category name with its converted themes, in the order the
            // category first appeared in the input.
            groups.add(new ThemeGroup(name, themes));
        }
        return groups;
    }
}
