/*
 * Holds the theme editor's state as state flows: the style name, the day or night type, the day
 * and night theme configs and a preview flag. The constructor combines these into previewStyle,
 * which also pushes each non-null result to the PreviewStyleUpdater, and into headerState for the
 * header. From previewStyle it derives styleState, the editable AccountSettings. Edits go through
 * applyStyleSettings, which turns RecognizerSettings into a ThemeConfig and writes it to the day
 * or night flow for the current type, so the derived flows recompute. Image files saved while
 * editing are tracked by key and handed off for removal on reset and onCleared.
 */
package app.keyboard.style;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.analytics.theme.ThemeEditorAnalytics;
import background.images.BackgroundImageStore;
import graphics.color.ColorBrightness;
import coloranalysis.ColorAnalyzer;
import app.settings3.ReceiverDispatcher;
import graphics.ColorUtils;
import colors.ThemeConstants;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.Job;
import config.ConfigSnapshot;
import core.CornerTypeException;
import De.ViewModelEventHandler;
import app.util2.AndroidUtils;
import flow.CombineFlow;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import flow.SharingPolicy;
import flow.StateFlowBuilder;
import app.bouncer.FlowAdapter;
import app.function.Function1;
import app.holder.ObjectWrapper;
import app.compose.state.SettingsHost;
import imageloader.BitmapLoader;
import util.IntHashing;
import app.style3.AccountSettings;
import app.style3.BackgroundSettingsState;
import app.style3.ColorWrapper;
import app.style3.TextStyleBasic;
import app.style3.TextStyleCompact;
import app.style3.TextStyleConfig;
import app.style3.TextStyleFull;
import layoutstyle.StyleBuilder;
import kotlinx.coroutines.MainCoroutineDispatcher;
import nightstyle.NightDefaults;
import palette.ColorPalette;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.settings2.IndexedFlow;
import app.settings2.SettingsStore;
import image.ScopedStorageCheck;
import app.common.value.StyledText;
import app.style2.LayoutParams;
import app.ui4.ThemeConfig;
import app.ui4.ThemeSpec;
import app.speech.settings.RecognizerSettings;
import app.sequence.SuggestionStatusLambda;
import text.ListHashUtils;
import themes.ColorProvider;
import themes.PreviewStyleUpdater;
import app.themes2.ThemeIdSetter;
import themes.ThemePreferences;
import themes.ThemeSettingsSource;
import themes.ThemeType;
import app.ui.helpers.UiHelpers;
import viewmodes.DisplayFlags;
import app.view.modes.RankedLabel;
import app.view.modes.Tag;
import viewmodes.ToggleFlags;
import app.view.modes.ViewMode;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class StyleViewModel extends ViewModel implements SettingsHost {
    public Uri imageUri;
    /**
     * removeImageKeys takes the keys held in these four fields out of imageKeys. That spares their
     * files in onCleared, and in reset when keepImages is set.
     */
    public String firstImageKey;
    public String secondImageKey;
    public String thirdImageKey;
    public String fourthImageKey;
    public final ThemePreferences themePreferences;
    public final ColorProvider colorProvider;
    public final com.yandex.passport.data.network.token.g_2 tokenResponseHelper;
    public final ThemeIdSetter themeIdSetter;
    public final BackgroundImageStore imageStore;
    public final ThemeSettingsSource themeSettings;
    public final ThemeEditorAnalytics editorAnalytics;
    public final ColorAnalyzer colorAnalyzer;
    public final com.yandex.passport.data.network.token.l_2 externalActionIntents;
    public final BitmapLoader bitmapLoader;
    public final ColorBrightness colorBrightness;
    public final SettingsStore settingsStore;
    public final CoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher mainDispatcher;
    public Job pendingJob;
    public final MutableStateFlow styleNameState;
    public final MutableStateFlow themeTypeState;
    public final MutableStateFlow dayStyleState;
    public final MutableStateFlow nightStyleState;
    /**
     * Keys of images saved in this session, two per saveBitmaps call; the set keeps insertion
     * order and drops duplicates. reset and onCleared deal with whatever is still listed and then
     * empty the set.
     */
    public final LinkedHashSet imageKeys;
    public final boolean scopedStorageSupported;
    public final MutableStateFlow nightAvailableState;
    public final MutableStateFlow busyState;
    /**
     * Starts as EmptyColorState and holds a ColorState after the first setColor; colorSelection is
     * the same flow object.
     */
    public final MutableStateFlow colorState;
    public final MutableStateFlow previewFlagState;
    /** The preview flag under the name the screen's visibility listener sets it by (on while the screen is resumed). */
    public final MutableStateFlow isPreviewFlow;
    /**
     * Same object as busyState. Likewise colorType, colorSelection, dialogShown, saving and
     * changed are the very objects colorTypeState, colorState, dialogShownState, savingState and
     * changedState, so a write through either name shows through both.
     */
    public final MutableStateFlow busy;
    public final MutableStateFlow colorTypeState;
    public final MutableStateFlow colorType;
    /**
     * Last color passed to setColor; it holds ThemeConstants.UNSET until the first call.
     */
    public long lastColor;
    public final MutableStateFlow colorSelection;
    /**
     * Set back to DEFAULT by the constructor, initStyle and ResetStyleAction.
     */
    public NavigationRowContent navigationContent;
    public final MutableStateFlow dialogShownState;
    public final MutableStateFlow dialogShown;
    /**
     * Latest non-null value combined from the theme type, both configs and the preview flag; it is
     * null until the first one arrives.
     */
    public final StateFlow previewStyle;
    public ThemeConfig backupDayConfig;
    public ThemeConstants firstStoredColor;
    public ThemeConfig backupNightConfig;
    public ColorSnapshot secondSnapshot;
    /**
     * Header model built from the theme type, style name and night availability. Its initial
     * ScreenState uses the theme type present at construction, which is DAY.
     */
    public final StateFlow headerState;
    public final MutableStateFlow changedState;
    public final MutableStateFlow savingState;
    public final MutableStateFlow saving;
    /**
     * The AccountSettings derived from previewStyle through colorAnalyzer on the IO dispatcher,
     * AccountSettings.DEFAULT until the first value. applyThemeColors starts from its current
     * value.
     */
    public final StateFlow styleState;
    /**
     * Set by initStyle with both loaded configs, and replaced by ResetStyleAction with the spec it
     * captured.
     */
    public ThemeSpec themeSpec;
    public final MutableStateFlow changed;
    /**
     * 0 means no picker type, and selectColor ignores picks then; other values choose the setter
     * in selectColor.
     */
    public final MutableStateFlow colorPickerType;
    /**
     * When set, reset keeps the four key fields' images out of the hand-off and then clears the
     * flag. When clear, reset forgets the four keys, so their images go out with the rest of
     * imageKeys.
     */
    public boolean keepImages;
    public boolean hasPermission;
    public boolean permissionPending;
    public boolean isDarkTheme;
    public ColorSnapshot firstSnapshot;
    public ColorSnapshot thirdSnapshot;
    public ThemeConstants secondStoredColor;
    public ThemeConstants thirdStoredColor;
    public ThemeConstants fourthStoredColor;
    /**
     * Copy of styleState's value taken in applyThemeColors just before a palette is applied.
     */
    public AccountSettings styleBeforePalette;
    /**
     * Read and cleared by every applyThemeColors call. It only matters when the color mode maps to
     * index 2, where it forces weight 1.
     */
    public boolean weightOverridePending;
    /** Where the theme being edited comes from (a custom theme or one of the app's). */
    public style.StyleSource styleSource;
    // The editor's actions (app.screen3.ThemeEditorActions) read the day and night configs and the night
    // flag under these names (the same flows), keep the preview copies taken before the sign-in step, and
    // open the image source chooser (no image picked yet) or the picked image's sheet.
    public final MutableStateFlow lightStyleState;
    public final MutableStateFlow darkStyleState;
    public final MutableStateFlow isNightFlow;
    public ThemeConfig lightPreviewStyle;
    public ThemeConfig darkPreviewStyle;
    public final flow.ObservableStateImpl isEditingState = new flow.ObservableStateImpl(Boolean.FALSE);
    public final flow.ObservableStateImpl isReadyState = new flow.ObservableStateImpl(Boolean.FALSE);
    public final flow.ObservableStateImpl isSheetOpen = new flow.ObservableStateImpl(Boolean.FALSE);
    /**
     * The editor's event for the settings screen (style.PendingStyleEvent with its payload, or style.NoStyleEvent once
     * the screen handled it: ViewModelEventHandler kind 3). The editor sends the theme it saved (SaveThemeTask).
     */
    public final MutableStateFlow<Object> styleEvent = StateFlowKt.MutableStateFlow(style.NoStyleEvent.INSTANCE);

    /**
     * Looks up the bitmap stored under the text's font name. When one is found, it stores it again
     * under a fresh random UUID and returns a copy of the text that carries that UUID. When
     * nothing is stored under the name, it returns null.
     */
    public static final StyledText withCachedBitmap(StyleViewModel viewModel, StyledText styledText) {
        String str;
        String key = styledText.getFontName();
        BackgroundImageStore imageStore = viewModel.imageStore;
        Bitmap bitmap = imageStore.loadBitmap(key);

        if (bitmap != null) {
            String uuid = UUID.randomUUID().toString();
            imageStore.saveBitmap(uuid, bitmap);
            str = uuid;
            return styledText.copyWith(str, uuid);
        } else {
            return null;
        }
    }

    public StyleViewModel(ThemePreferences themePreferences, ColorProvider colorProvider, com.yandex.passport.data.network.token.g_2 tokenResponseHelper,
                         ThemeIdSetter themeIdSetter, PreviewStyleUpdater previewStyleUpdater, BackgroundImageStore backgroundImageStore,
                         ThemeSettingsSource themeSettingsSource, ScopedStorageCheck scopedStorageCheck,
                         ThemeEditorAnalytics themeEditorAnalytics, ColorAnalyzer colorAnalyzer,
                         com.yandex.passport.data.network.token.l_2 externalActionIntents, BitmapLoader bitmapLoader,
                         ColorBrightness colorBrightness, SettingsStore settingsStore) {
        super();
        // Flow transforms run on the IO dispatcher; the main dispatcher is only stored.
        CoroutineDispatcher ioContext = Dispatchers.getIO();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        this.themePreferences = themePreferences;
        this.colorProvider = colorProvider;
        this.tokenResponseHelper = tokenResponseHelper;
        this.themeIdSetter = themeIdSetter;
        imageStore = backgroundImageStore;
        themeSettings = themeSettingsSource;
        editorAnalytics = themeEditorAnalytics;
        this.colorAnalyzer = colorAnalyzer;
        this.externalActionIntents = externalActionIntents;
        this.bitmapLoader = bitmapLoader;
        this.colorBrightness = colorBrightness;
        this.settingsStore = settingsStore;
        dispatcher = ioContext;
        mainDispatcher = main;

        // The name and both configs start null, the type starts as DAY and every flag as false;
        // the color type and picker type flows start at 0.
        styleNameState = StateFlowBuilder.stateOf(null);
        themeTypeState = StateFlowBuilder.stateOf(ThemeType.DAY);
        dayStyleState = StateFlowBuilder.stateOf(null);
        nightStyleState = StateFlowBuilder.stateOf(null);
        imageKeys = new LinkedHashSet<>();
        scopedStorageSupported = scopedStorageCheck.supported;
        Boolean no = Boolean.FALSE;
        nightAvailableState = StateFlowBuilder.stateOf(no);
        lightStyleState = dayStyleState;
        darkStyleState = nightStyleState;
        isNightFlow = nightAvailableState;
        busyState = StateFlowBuilder.stateOf(no);
        colorState = StateFlowBuilder.stateOf(EmptyColorState.INSTANCE);
        previewFlagState = StateFlowBuilder.stateOf(no);
        isPreviewFlow = previewFlagState;
        busy = busyState;

        Integer zero = 0;
        colorTypeState = StateFlowBuilder.stateOf(zero);
        colorType = colorTypeState;
        lastColor = ThemeConstants.UNSET;
        colorSelection = colorState;

        navigationContent = NavigationRowContent.DEFAULT;
        dialogShownState = StateFlowBuilder.stateOf(no);
        dialogShown = dialogShownState;
        // The combiner receives the theme type, day config, night config and preview flag in the
        // order of this array, so reordering the sources changes what it sees.
        PopularSettingsContent combiner = new PopularSettingsContent(5, null);
        Flow[] sources = {themeTypeState, dayStyleState, nightStyleState, previewFlagState};

        Flow previewSource = StateFlowBuilder.flowOn(StateFlowBuilder.transform(new CombineFlow(sources, combiner)), dispatcher);
        ViewModelEventHandler updatePreview = new ViewModelEventHandler(2, previewStyleUpdater, PreviewStyleUpdater.class,
                "updatePreviewStyle",
                "updatePreviewStyle(Lru/yandex/androidkeyboard/newstyles/model/KeyboardStyleV2;)V",
                4, 10);
        // After the combined values are transformed on IO, nulls are dropped, and each remaining
        // value is pushed to previewStyleUpdater.updatePreviewStyle as it flows through.
        Flow previewFlow = FlowKt.onEach(FlowKt.filterNotNull(previewSource), updatePreview);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted eager = SharingPolicy.EAGER;

        // Shared in the view model scope under SharingPolicy.EAGER and starting as null.
        // styleState is built from it below, so it has to be assigned first.
        previewStyle = StateFlowBuilder.stateIn(previewFlow, scope, eager, null);

        // The initial ScreenState reads themeTypeState, so that flow must already exist; this
        // header uses the LAZY policy, unlike the other two derived flows.
        headerState = StateFlowBuilder.stateIn(
                StateFlowBuilder.flowOn(
                        StateFlowBuilder.transform(
                                StateFlowBuilder.combine(
                                        themeTypeState,
                                        styleNameState,
                                        nightAvailableState,
                                        new SuggestionStatusLambda(4, null, 1)
                                )
                        ),
                        dispatcher
                ),
                ViewModelKt.getViewModelScope(this),
                SharingPolicy.LAZY,
                new ScreenState((ThemeType) themeTypeState.getValue(), true, true)
        );

        changedState = StateFlowBuilder.stateOf(no);
        savingState = StateFlowBuilder.stateOf(no);
        saving = savingState;

        // IndexedFlow wraps previewStyle, so previewStyle must be assigned above; reading the
        // final field any earlier would give null.
        IndexedFlow indexedPreview = new IndexedFlow(previewStyle, 15);
        styleState = StateFlowBuilder.stateIn(
                StateFlowBuilder.flowOn(
                        StateFlowBuilder.transform(
                                new FlowAdapter(14, indexedPreview, colorAnalyzer)
                        ),
                        dispatcher
                ),
                ViewModelKt.getViewModelScope(this),
                eager,
                AccountSettings.DEFAULT
        );

        changed = changedState;
        colorPickerType = StateFlowBuilder.stateOf(zero);
    }

    @Override
    public final void onCleared() {
        // The four kept keys are taken out of the set first, so only the others have their files
        // deleted and their cache entries dropped.
        removeImageKeys();
        LinkedHashSet keys = imageKeys;
        for (String removedKey : (LinkedHashSet<String>) keys) {
            BackgroundImageStore store = imageStore;
            store.getClass();
            // The file at the store's path for the key is deleted, and then the in-memory cache
            // entry for the same key is removed.
            AndroidUtils.deleteFileOrDirectory(new File(store.getImageFile(removedKey)));
            store.cache.remove(removedKey);
        }
        // Emptied afterwards so the set lists no key whose file has been handled.
        keys.clear();
    }

    /**
     * Builds a full ThemeConfig from one RecognizerSettings and stores it as the day or night
     * config, whichever themeTypeState names. Optional colors are null while their switch is off:
     * offset needs isEnabled, limit needs isLocked, window needs isRepeat and deadline needs
     * isPaused. Default slots come from StyleBuilder.build over the day or night defaults, and the
     * user's colors then replace chosen slots.
     */
    public final void applyStyleSettings(RecognizerSettings recognizerSettings) {
        MutableStateFlow state = changedState;
        state.getClass();
        // Set before any conversion, so it stays true even if a later step throws.
        state.setValue(Boolean.TRUE);
        ThemeType themeType = (ThemeType) themeTypeState.getValue();
        ThemePreferences preferences = themePreferences;
        preferences.getClass();
        ViewMode viewMode = recognizerSettings.isEnabled() ? ViewMode.primary : ViewMode.secondary;
        RankedLabel rankedLabel;
        if (recognizerSettings.getText() != null) {
            String title = recognizerSettings.getTitle();
            // The label's display text falls back to getText when there is no title; with no text
            // at all there is no label.
            rankedLabel = new RankedLabel(title == null ? recognizerSettings.getText() : title, recognizerSettings.getText(), recognizerSettings.getScale(), recognizerSettings.getCount());
        } else {
            rankedLabel = null;
        }
        Tag tag = recognizerSettings.getLabel() != null ? new Tag(recognizerSettings.getLabel()) : null;
        ToggleFlags toggleFlags = new ToggleFlags(recognizerSettings.isActive(), recognizerSettings.isMuted(), recognizerSettings.isPinned());
        DisplayFlags displayFlags = new DisplayFlags(recognizerSettings.isVisible() ? 1 : 0, recognizerSettings.isLocked(), recognizerSettings.isReady() ? 1 : 0, recognizerSettings.isRepeat(), recognizerSettings.isHidden(), recognizerSettings.isPaused(), recognizerSettings.isStrict());
        ObjectWrapper defaultsHolder = preferences.defaultsHolder;
        // Example: with isEnabled false this is null and the view mode is secondary; with it true
        // the offset color is converted and the mode is primary.
        Integer valueOf = recognizerSettings.isEnabled() ? Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getOffset())) : null;
        // Without isHidden the base color is not read, and the fixed value is used in its place.
        int colorInt = recognizerSettings.isHidden() ? ColorUtils.toColorInt(recognizerSettings.getBase()) : -11639041;
        Integer valueOf2 = recognizerSettings.isLocked() ? Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getLimit())) : null;
        Integer valueOf3 = recognizerSettings.isRepeat() ? Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getWindow())) : null;

        Integer valueOf4 = recognizerSettings.isPaused() ? Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getDeadline())) : null;

        ConfigSnapshot snapshot = new ConfigSnapshot(
                recognizerSettings.isHidden(),
                ColorUtils.toColorInt(recognizerSettings.getStartTime()),
                valueOf,
                ColorUtils.toColorInt(recognizerSettings.getCap()),
                colorInt,
                0.0f,
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getDelay())),
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getEndTime())),
                null,
                valueOf2,
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getPeriod())),
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getSize())),
                null,
                valueOf3,
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getInterval())),
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getTimeout())),
                valueOf4,
                Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getOrigin())),
                31541856
        );

        // day and night styles start from different defaults
        StyleBuilder builder = (StyleBuilder) defaultsHolder.value;
        LayoutParams layoutParams;
        // Ordinal 0 builds from the day defaults and 1 from the night defaults; any other ordinal
        // throws CornerTypeException before a config is made.
        switch (themeType.ordinal()) {
            case 0:
                layoutParams = StyleBuilder.build(snapshot, (ObjectWrapper) builder.dayDefaults);
                break;
            case 1:
                layoutParams = StyleBuilder.build(snapshot, (NightDefaults) builder.nightDefaults);
                break;
            default:
                throw new CornerTypeException(false);
        }

        int startColor = ColorUtils.toColorInt(recognizerSettings.getStartTime());
        int originColor = ColorUtils.toColorInt(recognizerSettings.getOrigin());
        int boundColor = ColorUtils.toColorInt(recognizerSettings.getBound());
        Integer offsetColor = recognizerSettings.isEnabled() ? Integer.valueOf(ColorUtils.toColorInt(recognizerSettings.getOffset())) : null;
        int capColor = ColorUtils.toColorInt(recognizerSettings.getCap());
        int labelColor = ColorUtils.toColorInt(recognizerSettings.getDelay());
        int periodColor = ColorUtils.toColorInt(recognizerSettings.getPeriod());
        int budgetColor = ColorUtils.toColorInt(recognizerSettings.getBudget());
        int rateColor = ColorUtils.toColorInt(recognizerSettings.getRate());
        int intervalColor = ColorUtils.toColorInt(recognizerSettings.getInterval());
        int baseColor = ColorUtils.toColorInt(recognizerSettings.getBase());
        int secondIntervalColor = ColorUtils.toColorInt(recognizerSettings.getInterval());
        int timeoutColor = ColorUtils.toColorInt(recognizerSettings.getTimeout());
        int blendedColor = com.yandex.passport.internal.util.r_2.B(originColor, startColor);
        int halfBoundColor = UiHelpers.withAlpha(boundColor, 0.5f);

        // Positions 1 to 3, 9, 10, 21, 22, 29, 30, 32, 33, 38, 39 and 44 to 46 take the settings'
        // colors, and every other position keeps the default built above. The bound color fills
        // both 39 and 45, and 46 is that color at half alpha.
        LayoutParams a = new LayoutParams(
                startColor,
                offsetColor,
                capColor,
                layoutParams.colorSlot4,
                layoutParams.colorSlot5,
                layoutParams.colorSlot6,
                layoutParams.colorSlot7,
                layoutParams.colorSlot8,
                labelColor,
                periodColor,
                layoutParams.colorSlot11,
                layoutParams.colorSlot12,
                layoutParams.colorSlot13,
                layoutParams.colorSlot14,
                layoutParams.colorSlot15,
                layoutParams.colorSlot16,
                layoutParams.colorSlot17,
                layoutParams.colorSlot18,
                layoutParams.colorSlot19,
                layoutParams.colorSlot20,
                budgetColor,
                rateColor,
                layoutParams.colorSlot23,
                layoutParams.colorSlot24,
                layoutParams.colorSlot25,
                layoutParams.colorSlot26,
                layoutParams.colorSlot27,
                layoutParams.colorSlot28,
                intervalColor,
                baseColor,
                layoutParams.colorSlot31,
                secondIntervalColor,
                timeoutColor,
                layoutParams.colorSlot34,
                layoutParams.colorSlot35,
                layoutParams.colorSlot36,
                layoutParams.colorSlot37,
                originColor,
                boundColor,
                layoutParams.colorSlot40,
                layoutParams.colorSlot41,
                layoutParams.colorSlot42,
                layoutParams.colorSlot43,
                blendedColor,
                boundColor,
                halfBoundColor,
                layoutParams.colorSlot47,
                layoutParams.colorSlot48,
                layoutParams.colorSlot49,
                layoutParams.colorSlot50,
                layoutParams.colorSlot51,
                layoutParams.colorSlot52,
                layoutParams.colorSlot53,
                layoutParams.colorSlot54,
                layoutParams.colorSlot55
        );

        boolean verbose = recognizerSettings.isVerbose();
        ThemeConfig newConfig = preferences.styleFactory.createStyle(a, viewMode, rankedLabel, tag, displayFlags, toggleFlags, verbose);
        int ordinal = themeType.ordinal();

        // Writing into a source flow is what refreshes previewStyle and styleState. Example: on
        // ordinal 1 the config lands in nightStyleState, and dayStyleState keeps its value.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalArgumentException("Value must be one of the constants in StyleType.");
            }

            MutableStateFlow darkConfig = nightStyleState;
            darkConfig.getClass();
            darkConfig.setValue(newConfig);
        } else {
            MutableStateFlow lightConfig = dayStyleState;
            lightConfig.getClass();
            lightConfig.setValue(newConfig);
        }
    }

    /**
     * Drops the session's images and clears the editor back to no style. With keepImages set, the
     * four key fields' images are spared and the flag is cleared. Without it, the key fields are
     * forgotten and those images are handed off with the rest.
     */
    public final void reset() {
        if (!keepImages) {
            firstImageKey = null;
            secondImageKey = null;
            thirdImageKey = null;
            fourthImageKey = null;
        } else {
            removeImageKeys();
            keepImages = false;
        }

        Set keys;
        // The keys are copied before the set is cleared because the job below runs later on the IO
        // dispatcher and still needs them.
        ArrayList removedKeys = new ArrayList<>(keys = imageKeys);
        keys.clear();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), dispatcher, new StoriesContent(removedKeys, this, null), 2);
        permissionPending = false;
        isDarkTheme = false;
        // Passing null configs clears the name and both configs. With no night config,
        // themeTypeState becomes DAY and nightAvailableState false, whatever the first argument
        // is.
        updateState(
                ((Boolean) nightAvailableState.getValue()).booleanValue(),
                null,
                null,
                null
        );
    }

    /**
     * Sends a picked color, wrapped in ThemeConstants, to the setter matching colorPickerType.
     * Types 1 to 3, 6, 7, 9 to 12 and 17 to 19 use ThemeColorAdapter, and 13 to 16 use
     * ReceiverDispatcher. For example, type 9 gives ThemeColorAdapter kind 8 and type 17 kind 0.
     * Type 0 does nothing, and any other unlisted value, such as 4, 5 or 8, throws
     * IllegalArgumentException.
     */
    public final void selectColor(long color) {
        int intValue = ((Number) colorPickerType.getValue()).intValue();
        if (intValue == 0) {
            return;
        }
        // each picker type maps to its own color setter
        kotlin.jvm.functions.Function1 action;
        switch (intValue) {
            case 1:
                action = new ThemeColorAdapter(this, 3);
                break;
            case 2:
                action = new ThemeColorAdapter(this, 4);
                break;
            case 3:
                action = new ThemeColorAdapter(this, 5);
                break;
            case 6:
                action = new ThemeColorAdapter(this, 6);
                break;
            case 7:
                action = new ThemeColorAdapter(this, 7);
                break;
            case 9:
                action = new ThemeColorAdapter(this, 8);
                break;
            case 10:
                action = new ThemeColorAdapter(this, 9);
                break;
            case 11:
                action = new ThemeColorAdapter(this, 10);
                break;
            case 12:
                action = new ThemeColorAdapter(this, 11);
                break;
            case 13:
                action = new ReceiverDispatcher(this, 26);
                break;
            case 14:
                action = new ReceiverDispatcher(this, 27);
                break;
            case 15:
                action = new ReceiverDispatcher(this, 28);
                break;
            case 16:
                action = new ReceiverDispatcher(this, 29);
                break;
            case 17:
                action = new ThemeColorAdapter(this, 0);
                break;
            case 18:
                action = new ThemeColorAdapter(this, 1);
                break;
            case 19:
                action = new ThemeColorAdapter(this, 2);
                break;
            default:
                throw new IllegalArgumentException(ListHashUtils.format(intValue, "Invalid color type = "));
        }
        action.invoke(new ThemeConstants(color));
    }

    /**
     * Restyles the current AccountSettings from styleState so it carries the given name and id.
     * The mode, through IntHashing.mapToIndex, picks the weight: index 0 gives 2, index 1 gives
     * -1, index 2 keeps the current weight or gives 1 when weightOverridePending is set, and other
     * indexes throw. With a palette, colors are adapted and each style's content color is chosen
     * for contrast.
     */
    public final void applyThemeColors(String str, String str2, ColorPalette colorPalette, int i) {
        AccountSettings state = (AccountSettings) styleState.getValue();
        int weight = state.background.weight;
        int mappedIndex = IntHashing.mapToIndex(i);

        if (mappedIndex != 0) {
            if (mappedIndex != 1) {
                if (mappedIndex != 2) {
                    throw new CornerTypeException(false);
                }
                if (this.weightOverridePending) {
                    weight = 1;
                }
            } else {
                weight = -1;
            }
        } else {
            weight = 2;
        }

        // Cleared on every call whether or not it was used, so a set flag affects only the next
        // call.
        this.weightOverridePending = false;
        AccountSettings updated = null;

        if (colorPalette != null) {
            // Taken before anything changes, so the settings from before the palette stay
            // available.
            this.styleBeforePalette = AccountSettings.copy(state, null, null, null, null, null, null, null, null, 255);
            int textColor = ColorUtils.toColorInt(state.background.color);
            int bgColor = ColorUtils.toColorInt(state.configStyle.colorValue);
            int accentColor = ColorUtils.toColorInt(state.colorWrapper.colorValue);

            // foregroundFor and backgroundFor adapt the current colors to the palette, and the
            // brightness checks below use these adapted values rather than the originals.
            int safeTextColor = colorPalette.foregroundFor(textColor);
            int safeBgColor = colorPalette.backgroundFor(bgColor);

            // dark content on light colors, light content on dark ones
            ColorBrightness brightness = colorBrightness;
            boolean textDark = brightness.isLightColor(safeTextColor);
            long validatedTextColor = textDark ? ThemeConstants.DARK : ThemeConstants.LIGHT;

            boolean bgDark = brightness.isLightColor(safeBgColor);
            long validatedBgColor = bgDark ? ThemeConstants.DARK : ThemeConstants.LIGHT;

            long colorLong = ColorUtils.toLongColor(safeTextColor);
            // The background's own color, adapted through foregroundFor, goes back into it along
            // with the name, id and computed weight.
            BackgroundSettingsState baseState = BackgroundSettingsState.copy(state.background, colorLong, false, 0L, str, str2, 0.7f, weight, 6);

            long dimmedColor = ColorUtils.toLongColor(colorPalette.dimmed(bgColor));
            TextStyleFull fullStyle = TextStyleFull.copy(state.fullStyle, false, dimmedColor, 0.35f, false, 0L, false,
                    validatedTextColor, validatedTextColor, 0x19);

            // Example: the compact style's second content color is the chosen content color faded
            // by 0.4f, while the full style uses it unfaded in both slots.
            long fadedColor = ThemeConstants.fade(validatedTextColor, 0.4f);
            long dimmedColor2 = ColorUtils.toLongColor(colorPalette.dimmed(bgColor));

            TextStyleConfig compactStyle = TextStyleConfig.copy(state.configStyle, false, dimmedColor2, 0.35f, false, 0L, false,
                    validatedTextColor, fadedColor, 0x19);

            long bgColorLong = ColorUtils.toLongColor(safeBgColor);
            TextStyleBasic basicStyle = TextStyleBasic.copy(state.basicStyle, false, bgColorLong, 0.0f, false, 0L, false,
                    validatedBgColor, 29);

            TextStyleCompact compactTextStyle = TextStyleCompact.copy(state.compactStyle, false, 0L, 0.0f, false,
                    validatedTextColor, 0xF);

            // The accent is tinted from the previous accent color, not from the background.
            long accentColorLong = ColorUtils.toLongColor(colorPalette.tinted(accentColor));
            ColorWrapper colorWrapper = new ColorWrapper(accentColorLong);

            updated = AccountSettings.copy(state, baseState, fullStyle, compactStyle, basicStyle, null,
                    compactTextStyle, colorWrapper, null, 144);
        } else {
            // Without a palette only the background part is rebuilt, with color 0L, the name, id
            // and weight.
            long bgColor = 0L;
            BackgroundSettingsState baseState = BackgroundSettingsState.copy(state.background, bgColor, false, 0L, str, str2, 0.0f, weight, 6);
            updated = AccountSettings.copy(state, baseState, null, null, null, null, null, null, null, 0xFE);
        }

        // The updated settings are stored through applyStyleSettings, so they land in the current
        // day or night config and mark the editor changed.
        applyStyleSettings(externalActionIntents.y(updated));
    }

    /**
     * colorTypeState is a separate flow from colorPickerType, which is the one selectColor reads;
     * this method never touches colorPickerType.
     */
    public final void setColor(int i, long j) {
        ColorState state = new ColorState(j);
        MutableStateFlow colorStateLazy = colorState;
        colorStateLazy.getClass();
        colorStateLazy.setValue(state);

        Integer valueState = Integer.valueOf(i);
        MutableStateFlow colorIntLazy = colorTypeState;
        colorIntLazy.getClass();
        colorIntLazy.setValue(valueState);

        lastColor = j;
    }

    /**
     * Removes each non-null key field from imageKeys; keys not in the set are ignored, so calling
     * it twice has no further effect.
     */
    public final void removeImageKeys() {
        String str = firstImageKey;
        LinkedHashSet linkedHashSet = imageKeys;
        if (str != null) {
            linkedHashSet.remove(str);
        }
        String str2 = secondImageKey;
        if (str2 != null) {
            linkedHashSet.remove(str2);
        }
        String str3 = thirdImageKey;
        if (str3 != null) {
            linkedHashSet.remove(str3);
        }
        String str4 = fourthImageKey;
        if (str4 != null) {
            linkedHashSet.remove(str4);
        }
    }

    /**
     * Publishes a name and both configs, then derives the type and night availability. NIGHT needs
     * nightMode, a night config and the nightThemeEnabled setting, while availability needs only
     * the first two. Example: nightMode true, a night config and the setting off give DAY with
     * night available true.
     */
    public final void updateState(boolean nightMode, String str, ThemeConfig themeConfig, ThemeConfig themeConfig2) {
        styleNameState.setValue(str);
        dayStyleState.setValue(themeConfig);
        nightStyleState.setValue(themeConfig2);

        ThemeType themeType = (nightMode && themeConfig2 != null && ((Boolean) themeSettings.nightThemeEnabled.getValue()).booleanValue())
                ? ThemeType.NIGHT
                : ThemeType.DAY;

        MutableStateFlow rLazy = themeTypeState;
        rLazy.getClass();
        rLazy.setValue(themeType);

        Boolean flag = (nightMode && themeConfig2 != null);
        MutableStateFlow loadingLazy = nightAvailableState;
        loadingLazy.getClass();
        loadingLazy.setValue(flag);
    }

    /**
     * Starts an editing session from the saved light and dark configs, read from the preferences'
     * lazy sources. updateState gets false for night mode, so the type starts as DAY and night
     * availability as false even when a dark config exists.
     */
    public final void initStyle(boolean hasPermission, boolean isDarkTheme) {
        pendingJob = null;
        this.hasPermission = hasPermission;
        permissionPending = hasPermission;
        this.isDarkTheme = isDarkTheme;

        ThemePreferences preferences = themePreferences;
        ThemeConfig lightConfig;
        ThemeConfig darkConfig;
        ThemeSpec themeSpec = new ThemeSpec(
                null,
                null,
                lightConfig = (ThemeConfig) ((Lazy) preferences.lightSource).getValue(),
                darkConfig = (ThemeConfig) ((Lazy) preferences.darkSource).getValue()
        );

        editorAnalytics.reportThemeEditorOpened(null, null, hasPermission, isDarkTheme);

        updateState(
                false,
                null,
                lightConfig,
                darkConfig
        );

        this.themeSpec = themeSpec;
        navigationContent = NavigationRowContent.DEFAULT;
    }

    /**
     * Picks two random UUIDs, one for the image and one for its preview, and registers both in
     * imageKeys. It then launches an EnumField job on the IO dispatcher with both bitmaps and the
     * int argument. Because the keys are registered before the job starts, reset and onCleared
     * already cover them.
     */
    public final void saveBitmaps(Bitmap bitmap, Bitmap previewBitmap, int i) {
        BackgroundImageStore store = imageStore;
        store.getClass();
        String id = UUID.randomUUID().toString();
        store.getClass();
        String previewId = UUID.randomUUID().toString();

        Set keys = imageKeys;
        keys.add(id);
        keys.add(previewId);

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(StyleViewModel.this),
                dispatcher,
                new EnumField(StyleViewModel.this, id, previewBitmap, previewId, bitmap, i, null),
                2
        );
    }

    // The theme editor's Kotlin adapter (ThemeColorAdapter) names these members so: the style
    // state, the style-to-keyboard-style mapper and the apply step, and its seven saved slots.
    public final StateFlow<AccountSettings> getUiState() {
        return (StateFlow<AccountSettings>) styleState;
    }

    public final com.yandex.passport.data.network.token.l_2 getThemeMapper() {
        return externalActionIntents;
    }

    /**
     * Another name for applyStyleSettings, so it also marks changedState.
     */
    public final void applyTheme(RecognizerSettings recognizerSettings) {
        applyStyleSettings(recognizerSettings);
    }

    /**
     * The color accessors use names that differ from their fields: background, border and surface
     * read the first, second and third ColorSnapshot.
     */
    public final ColorSnapshot getBackgroundColor() {
        return firstSnapshot;
    }

    public final void setBackgroundColor(ColorSnapshot snapshot) {
        firstSnapshot = snapshot;
    }

    public final ColorSnapshot getBorderColor() {
        return secondSnapshot;
    }

    public final void setBorderColor(ColorSnapshot snapshot) {
        secondSnapshot = snapshot;
    }

    public final ColorSnapshot getSurfaceColor() {
        return thirdSnapshot;
    }

    public final void setSurfaceColor(ColorSnapshot snapshot) {
        thirdSnapshot = snapshot;
    }

    /**
     * Secondary, tertiary, accent and primary read firstStoredColor through fourthStoredColor, in
     * that order.
     */
    public final ThemeConstants getSecondaryColor() {
        return firstStoredColor;
    }

    public final void setSecondaryColor(ThemeConstants color) {
        firstStoredColor = color;
    }

    public final ThemeConstants getTertiaryColor() {
        return secondStoredColor;
    }

    public final void setTertiaryColor(ThemeConstants color) {
        secondStoredColor = color;
    }

    public final ThemeConstants getAccentColor() {
        return thirdStoredColor;
    }

    public final void setAccentColor(ThemeConstants color) {
        thirdStoredColor = color;
    }

    public final ThemeConstants getPrimaryColor() {
        return fourthStoredColor;
    }

    public final void setPrimaryColor(ThemeConstants color) {
        fourthStoredColor = color;
    }
}
