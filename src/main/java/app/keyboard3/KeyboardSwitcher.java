/*
 * Builds and swaps the keyboards shown in the input method's main keyboard view. loadKeyboard
 * gathers screen width, a computed height and many user settings into KeyboardLayoutSetParams,
 * parses the layout-set XML, and stores a new KeyboardFactory. updateKeyboard then asks that
 * factory for a keyboard matching the mode on screen. applyKeyboard then copies display settings
 * onto the keyboard and hands it to the view and observers. Shift and mode changes go through a
 * single KeyboardStateMachine that holds a back-reference to this switcher. Most calls do nothing
 * when keyboardView is still null.
 */
package app.keyboard3;

import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.inputmethod.EditorInfo;

import app.keyboard2.InputViewController;


import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

import layout.padding.ScreenPaddingCalculator;
import feature.toggle.FeatureToggleChecker;
import accounts.sync.AccountSyncManager;
import condition.EditorInfoProvider;
import app.settings2.SettingsStore;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.keyboard4.SettingsProvider;
import app.input4.ThresholdUtil;
import app.keyboard.view.KeyView;
import view.KeyPreviewVersion;
import app.locale.LocaleSelection;
import app.animation.StringUtils2;
import app.settings4.KeyAction;
import cache.KeyboardCache;
import ime.inputtype.CellLookupFactory;
import ime.InputHandler;
import ime.KeyboardStateMachine;
import ime.PendingActionState;
import ime.ShiftLockState;
import ime.KeyboardBuilder;
import com.android.inputmethod.latin.LatinIME;
import app.state3.StateResult;
import ui.resources.WindowSizeCalculator;
import ru.yandex.mt.views.ViewUtils;
import windowclass.WindowClasses;
import util.FileUtils;

/**
 * 键盘加载管理和开关控制的类。
 * 负责键盘的状态管理、视图切换、键盘布局加载等核心功能。
 */
public final class KeyboardSwitcher implements ThresholdUtil, StoriesContent {
    /**
     * The service that owns this switcher; its window state, input controller and suggestion
     * controller are read on almost every call.
     */
    public final LatinIME inputMethod;
    public InputViewController inputViewController;
    public final KeyboardStateMachine keyboardState;
    /** The typing session's name for keyboardState (the same state machine). */
    public final KeyboardStateMachine state;
    /** The voice input's name for inputViewController (the same controller). */
    public final InputViewController inputMethodService;
    public KeyboardBuilder keyboardBuilder;
    public final CellLookupFactory keyboardSpec;
    public final SettingsProvider settingsProvider;
    public final AccountSyncManager subtypeManager;
    public final EditorInfoProvider editorTracker;
    public final ScreenPaddingCalculator settings;
    public final FeatureToggleChecker feedbackController;
    /** The panels that the function keys open and close (the side, overlay and numbered panels). */
    public final panel.PanelHost panelHost = new panel.PanelHost();
    /**
     * A cache created with capacity 28; nothing in this file reads it.
     */
    public final KeyboardCache keyboardCache;
    public final Context context;
    public final SettingsStore preferences;
    /**
     * Null until the first loadKeyboard; updateKeyboard checks for null before using it.
     */
    public KeyboardFactory keyboardFactory;
    // 主键盘视图
    public MainKeyboardView keyboardView;

    public KeyboardSwitcher(final Context context, final LatinIME inputMethod, final ScreenPaddingCalculator settings,
                            final FeatureToggleChecker feedbackController, final AccountSyncManager subtypeManager,
                            final EditorInfoProvider editorTracker, final SettingsStore preferences,
                            final SettingsProvider settingsProvider, final CellLookupFactory keyboardSpec) {
        this.context = context;
        this.inputMethod = inputMethod;
        this.settings = settings;
        this.feedbackController = feedbackController;
        this.subtypeManager = subtypeManager;
        this.editorTracker = editorTracker;
        this.preferences = preferences;
        this.settingsProvider = settingsProvider;
        this.keyboardSpec = keyboardSpec;
        // The state machine gets this switcher, so its callbacks can reach back into the methods
        // here.
        keyboardState = new KeyboardStateMachine(this);
        keyboardCache = new KeyboardCache(28);
        state = keyboardState;
        // The service made its input view's controller before its switcher.
        inputViewController = inputMethod.getInputViewController();
        inputMethodService = inputViewController;
    }

    /**
     * 创建指针事件对象，坐标为非负时加上键盘视图的偏移。
     *
     * @return 指针事件对象
     */
    public final KeyAction createKeyAction(final int pointerId, final int pointerKind, final int x, final int y,
                                                        final int keyView, final boolean send, final boolean startDrag) {
        // Coordinates are moved into the view's frame only when non-negative; a negative value
        // such as -1 passes through unchanged. With no view, both become 0. For example, x 10 with
        // originOffset.x 5 gives 15.
        return new KeyAction(0, pointerKind, pointerId,
                keyboardView == null ? 0 : x >= 0 ? x + keyboardView.originOffset.x : x,
                keyboardView == null ? 0 : y >= 0 ? y + keyboardView.originOffset.y : y,
                keyView, send, startDrag);
    }

    /**
     * 关闭输入法窗口
     *
     * @param drag 为 true 时通知控制器，否则移除待处理的消息。
     */
    public final void closeKeyboard(final boolean drag) {
        // Visibility and the three panel refreshes run whichever branch is taken below.
        updateInputViewVisibility();
        inputViewController.updateServicesVisibility();
        inputViewController.updateSuggestPanelsLayout();
        inputViewController.updateEditorPanel();
        // When true, the suggestions are updated and pending input is flushed. When false,
        // messages 2 and 4 are dropped from the input handler's queue instead.
        if (drag) {
            inputMethod.suggestionController.update(false);
            inputMethod.inputController.flush();
        } else {
            final Handler handler = (InputHandler) inputMethod.inputController.handler;
            handler.removeMessages(2);
            handler.removeMessages(4);
        }
    }

    /**
     * 更新键盘视图并切换键盘布局
     */
    public final void updateKeyboard() {
        // Reloading first means the keyboard rebuilt below uses the current window state and
        // settings.
        loadKeyboard(inputMethod.getWindowState());
        final Keyboard keyboard = currentKeyboard();
        // When nothing is on screen, the layout set is still reloaded but no keyboard is applied;
        // the new keyboard reuses the mode of the one being replaced.
        if ((keyboard != null) && (null != keyboardFactory)) {
            applyKeyboard(keyboardFactory.getKeyboard(keyboard.params.mode));
        }
    }

    /** Updates the shift state from the editor's selection now (the key handler, after a key). */
    public final void refreshShiftState() {
        // The editor's auto-caps state and recapitalize mode feed updateShiftState directly.
        updateShiftState(inputMethod.autoCapsState(), inputMethod.recapitalizeMode());
    }

    /** Takes every key preview off the keyboard view (the input handler, once the strip is updated). */
    public final void dismissPreview() {
        if (keyboardView != null) {
            keyboardView.dismissAllKeyPreviews();
        }
    }

    /** The keyboard on screen, or null (the session's and suggestion task's name for currentKeyboard). */
    public final Keyboard getKeyboard() {
        return currentKeyboard();
    }

    /**
     * 获取当前键盘对象
     *
     * @return 当前正在使用的键盘对象，如果键盘视图不存在则返回空
     */
    public final Keyboard currentKeyboard() {
        // Null both before a view is attached and while the view holds no keyboard.
        return (keyboardView == null) ? null : keyboardView.getKeyboard();
    }

    /**
     * 处理下一个按键事件
     *
     * @param keyAction 键的动作
     * @param action    事件动作类型
     */
    public final void handleKey(final int keyAction, final int action) {
        // Reloading the layout set comes first, so the press is handled against current settings.
        loadKeyboard(inputMethod.getWindowState());
        try {
            keyboardState.onPress(keyAction, action);
        } catch (KeyboardBuildException exception) {
            // A KeyboardBuildException does not leave this method; the handler only reads its
            // params and cause, and the press is dropped.
            Objects.toString(exception.params);
            exception.getCause();
        }
    }

    /**
     * 处理按键输入事件
     *
     * @param primaryCode     主代码
     * @param buildSuggestion 是否构建建议
     */
    public final void onCodeInput(final int primaryCode, final int x, final int y,
                                  final boolean buildSuggestion) {
        // switchState 1 moves to 2 on any code that is not space (32), newline (10) or an ISO
        // control character; -4 also counts. Its 2 releases on space or newline unless mode is 3.
        // Its 3 leaves on -3, to 0 when mode is 0 and otherwise to 1. Its 4 goes to 1 on -1. For
        // example, 'a' (97) in state 1 gives 2.
        final KeyboardStateMachine state = keyboardState;
        int stateInt = state.switchState;
        if (stateInt == 1) {
            if (primaryCode != 32 && primaryCode != 10 &&
                    (!Character.isISOControl(primaryCode) || primaryCode == -4)) {
                state.switchState = 2;
            }
        } else if (stateInt == 2) {
            if ((primaryCode == 32 || primaryCode == 10) && state.mode != 3) {
                state.onRelease(x, y);
            }
        } else if (stateInt == 3) {
            if (primaryCode == -3) {
                if (state.mode == 0) {
                    state.switchState = 0;
                } else {
                    state.switchState = 1;
                }
            }
        } else if (stateInt == 4) {
            if (primaryCode == -1) {
                state.switchState = 1;
            }
        }
        // This runs after the switch above, so onSwitch sees the state that this code just
        // produced; x and y are forwarded as they are.
        if (buildSuggestion) {
            state.onSwitch(x, y);
        }
    }

    /**
     * 初始化键盘布局
     */
    public final void loadKeyboard(final KeyboardWindowState holder) {
        // The content width goes into the params unchanged as screenWidth.
        final int screenWidthPx = settings.getContentWidth();

        final float targetHeightScale;
        final float baseKeyboardHeight;
        // Both branches set two floats whose product is the keyboard height. The branches give the
        // two variables different roles, but the product does not depend on which variable holds
        // which factor.
        if ((Boolean) settings.resourcesProvider.getBooleanSetting(
                FeatureFlags.WINDOW_BASED_HEIGHT).getSummary()) {
            final Context context2 = settings.getContext();
            // 根据上下文获取窗口尺寸对象。
            final WindowClasses volsizeDp = settings.layoutConfig.windowMetrics.getSize(context2);
            // The display metrics are needed by WindowSizeCalculator together with the width and
            // height classes.
            DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
            // 根据窗口尺寸计算可用高度。
            final int effectiveWindowHeights = WindowSizeCalculator.calculate(context2, volsizeDp.widthClass, volsizeDp.heightClass, displayMetrics);

            final int configOrientation = settings.getResources().getConfiguration().orientation;
            final KeyboardModule sidekeysSettingsHolder = settings.settings;
            // Portrait and landscape each keep their own relative height setting, so rotating the
            // screen changes the fraction used.
            if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
                targetHeightScale = ((Number) ((LazyValue) sidekeysSettingsHolder.syncService.portraitRelativeHeight.getValue())
                        .get()).floatValue();
            } else {
                targetHeightScale = ((Number) ((LazyValue) sidekeysSettingsHolder.syncService.landscapeRelativeHeight.getValue())
                        .get()).floatValue();
            }
            baseKeyboardHeight = effectiveWindowHeights;
        } else {
            // The fraction moves linearly from the max value at percent 0 to the min value at
            // percent 100, then is divided by 100. For example, min 30, max 50 and percent 50 give
            // ((30 − 50) × 50 / 100 + 50) / 100 = 0.4.
            final int keyWidthPercentIndex = settings.getKeyboardHeightPercent();
            Resources resources = settings.getResources();
            final int minKeyboardDp = resources.getInteger(2131492901);
            final int maxKeyboardDp = resources.getInteger(2131492904);
            // 计算默认键盘高度比例
            baseKeyboardHeight =
                    ((minKeyboardDp - maxKeyboardDp) * keyWidthPercentIndex / 100f + maxKeyboardDp) / 100;
            // The screen's y size in pixels; multiplied by the fraction above, a 2000 pixel screen
            // with 0.4 gives a height of 800.
            targetHeightScale = FileUtils.getScreenSize(settings.getContext()).y;
        }
        // 计算键盘高度
        final int optimalKeyboardHeightMaxDp = (int) (baseKeyboardHeight * targetHeightScale);

        // The array is indexed by percent / 25, so each entry stands for a step of 25 percent; a
        // value past the last entry is used as it is.
        final String[] targetScales =
                settings.getResources().getStringArray(2130903057);
        // For example, percent 60 gives ratio 2.4 and index 2, and the weight applied to entry 2
        // below is 1 − 2.4 + 2 = 0.6.
        final float scaleRatio = (float) settings.getKeyboardHeightPercent() / 25;
        final int scaleIndex = (int) scaleRatio;
        float finalTargetHeightScale;
        try {
            final float from = Float.parseFloat(targetScales[scaleIndex]);
            if (scaleIndex + 1 < targetScales.length) {
                final float to = Float.parseFloat(targetScales[scaleIndex + 1]);

                // The weighted lower entry and the upper entry go to StringUtils2.interpolate
                // together with the ratio and index.
                finalTargetHeightScale = StringUtils2.interpolate(scaleRatio, scaleIndex, to, (1 - scaleRatio + scaleIndex) * from);
            } else {
                finalTargetHeightScale = from;
            }
        } catch (NumberFormatException e) {
            // An entry that is not a number falls back to a key height ratio of 1.
            finalTargetHeightScale = 1;
        }
        // The parser is made from the controller's keyboard context and the current EditorInfo;
        // its params object is then filled field by field below.
        KeyboardLayoutSetParser keyboardLayoutSetParser = new KeyboardLayoutSetParser(
                inputViewController.getKeyboardContext(), editorTracker.getEditorInfo());
        KeyboardLayoutSetParams layoutSetParams = keyboardLayoutSetParser.params;
        layoutSetParams.screenWidth = screenWidthPx;
        layoutSetParams.keyboardHeight = optimalKeyboardHeightMaxDp;

        final AccountSyncManager subtypeManager = this.subtypeManager;
        LocaleSelection currentSubtype = subtypeManager.getCurrentSubtype();
        // An editor that forces ASCII gets the ASCII subtype, unless the current one is already
        // ASCII capable.
        if ((layoutSetParams.editorInfo.imeOptions & EditorInfo.IME_FLAG_FORCE_ASCII) != 0
                && !currentSubtype.asciiCapable) {
            currentSubtype = subtypeManager.getAsciiSubtype();
        }
        layoutSetParams.subtype = currentSubtype;
        // The XML resource looked up later is named by prefixing the subtype's layout set.
        layoutSetParams.layoutSetName = "keyboard_layout_set_" + currentSubtype.getKeyboardLayoutSet();
        // The settings provider must be a KeyboardModule, or this cast throws.
        final KeyboardModule settingsHolder = (KeyboardModule) settingsProvider;
        layoutSetParams.splitLayout = (Boolean) ((LazyValue) settingsHolder.layoutSettings.splitLayout.getValue())
                .get();
        // When this resource boolean is true, the number row is always off. Otherwise the setting
        // turns it on, and when the setting is off the holder decides, so holder.hostState must hold a
        // StateResult here.
        final boolean isPortrait = context.getResources().getBoolean(2131034135);
        if (!isPortrait) {
            if ((Boolean) ((LazyValue) settingsHolder.ssoAccounts.showNumbersRow.getValue()).get()) {
                layoutSetParams.numberRowEnabled = true;
            } else {
                layoutSetParams.numberRowEnabled =
                        (((StateResult) holder.hostState).enabled);
            }
        } else {
            layoutSetParams.numberRowEnabled = false;
        }
        // Long-press delay and repeat interval are read as Numbers and stored as ints.
        layoutSetParams.longPressDelay = ((Number) ((LazyValue) ((StateFlow) settingsHolder.pushRepo.longTapDuration)
                .getValue()).get()).intValue();
        layoutSetParams.repeatInterval = ((Number) ((LazyValue) ((StateFlow) settingsHolder.keySettings.repeatInterval)
                .getValue()).get()).intValue();
        layoutSetParams.highlightKeys = (Boolean) ((LazyValue) settingsHolder.settingsStore.highlightKeys
                .getValue()).get();
        // This one comes from the feedback controller, not from the settings module.
        layoutSetParams.toggleState = feedbackController.isEnabled();
        layoutSetParams.popupOnKeypress = (Boolean) ((LazyValue) ((StateFlow) settingsHolder.ssoAccounts.popupOn)
                .getValue()).get();
        layoutSetParams.emojiKey = (Boolean) ((LazyValue) ((StateFlow) settingsHolder.keySettings.emojiKey)
                .getValue()).get();
        final BooleanSetting gestureTyping = FeatureFlags.GESTURE_TYPING;
        final Object object13 = preferences.getBooleanSetting(gestureTyping)
                .getSummary();
        layoutSetParams.gestureTyping = (Boolean) object13;
        layoutSetParams.autoCapitalization = (Boolean) ((LazyValue) ((StateFlow) settingsHolder.pushRepo.autoCap)
                .getValue()).get();
        layoutSetParams.splitLayoutKeys = (Boolean) ((LazyValue) settingsHolder.layoutSettings.splitLayout.getValue())
                .get();
        layoutSetParams.fullScreenExtensivePhone =
                ((Boolean) preferences.getBooleanSetting(FeatureFlags.FULL_SCREEN_EXTENSIVE_PHONE).getSummary()).booleanValue();
        layoutSetParams.metaKeysDefaultState = ((String) preferences.getStringSetting(FeatureFlags.META_KEYS_DEFAULT_STATE).get());
        final Object object20 = preferences.getBooleanSetting(FeatureFlags.CALL_EMERGENCY_NUMBER).getSummary();
        layoutSetParams.callEmergencyNumber = (Boolean) object20;
        layoutSetParams.keyHeightRatio = finalTargetHeightScale;
        // The language key needs both more than one enabled subtype and the user setting; with a
        // single subtype, the setting is ignored.
        layoutSetParams.languageSwitchKey = subtypeManager.getEnabledSubtypes().size() > 1
                && (Boolean) ((LazyValue) ((StateFlow) settingsHolder.keySettings.languageSwitchKey).getValue()).get();
        // The factory passed to the constructor is handed on so built keyboards can look up cells.
        layoutSetParams.lookupFactory = keyboardSpec;

        if (layoutSetParams.subtype == null) {
            throw new RuntimeException("KeyboardLayoutSet subtype is not specified");
        } else {
            // The layout XML is looked up in the package of a fixed resource, by the name built
            // above.
            Resources defaultResources = keyboardLayoutSetParser.resources;
            final String resourcePackageName = defaultResources.getResourcePackageName(2132213918);
            final String layoutSetName = layoutSetParams.layoutSetName;
            final int id = defaultResources.getIdentifier(layoutSetName, "xml", resourcePackageName);
            // A missing resource, an IO failure or a parse error is rethrown as a RuntimeException
            // whose message includes the layout-set name.
            try {
                keyboardLayoutSetParser.parseLayout(defaultResources, id);
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage() + " in " + layoutSetName, e);
            } catch (XmlPullParserException e) {
                throw new RuntimeException(e.getMessage() + " in " + layoutSetName, e);
            } catch (Resources.NotFoundException e) {
                throw new RuntimeException(e.getMessage() + " in " + layoutSetName, e);
            }
        }
        // The factory keeps the parser's context and the filled params; each later getKeyboard
        // call builds from them.
        this.keyboardFactory = new KeyboardFactory(keyboardLayoutSetParser.context, layoutSetParams);
        // The controller is notified only after the new factory is stored.
        inputViewController.onKeyboardLayoutSetLoaded();
    }

    /**
     * 更新当前按下的键值和当前手指状态。
     *
     * @param primaryCode    当前按下的键值。
     * @param currentFingers 当前的手指状态。
     */
    public final void updateShiftState(final int primaryCode, final int currentFingers) {
        final KeyboardStateMachine state = keyboardState;
        // currentFingers is stored before onSwitch runs, so the state machine already has it
        // during the switch.
        state.currentFingers = currentFingers;
        state.onSwitch(primaryCode, currentFingers);
    }

    /**
     * 在当前键盘存在时保存键盘状态。
     */
    public final void saveKeyboardState() {
        // With no keyboard on screen, nothing is saved and pendingAction stays as it was.
        final Keyboard keyboard = currentKeyboard();
        if (null != keyboard) {
            final KeyboardStateMachine state = keyboardState;
            final int currentState = state.mode;
            final PendingActionState viewState = state.pendingAction;
            // The current mode, shift-held flag and last mode are copied as they are.
            viewState.action = currentState;
            viewState.shiftHeldValue = state.shiftHeld;
            viewState.lastModeValue = state.lastMode;
            // shiftStateValue is 3 for shift lock, which takes precedence over shift.state; otherwise it
            // is 2 or 1 copied from shift.state, and 0 in all other cases. Shift is recorded only
            // when mode is 0.
            viewState.shiftStateValue = 0;
            if (currentState == 0) {
                final ShiftLockState shift = state.shiftLock;

                if (shift.isLocked()) {
                    viewState.shiftStateValue = 3;
                } else {
                    final int stateValue = shift.state;
                    if (stateValue == 2) {
                        viewState.shiftStateValue = 2;
                    } else if (stateValue == 1) {
                        viewState.shiftStateValue = 1;
                    }
                }
            }

            // active is set last, after every other field has been filled.
            viewState.active = true;
        }

    }

    /**
     * 将键盘应用到主键盘视图，并按设置更新键盘的显示选项。
     */
    public final void applyKeyboard(final Keyboard keyboard) {
        // Without a view, the keyboard is neither configured nor shown.
        final MainKeyboardView keyboardView = this.keyboardView;
        if (keyboardView == null) {
            return;
        }

        final Resources res = context.getResources();
        // Visibility is refreshed only when no full editor panel, search, clipboard or translator
        // panel is up, so those panels keep control of what is shown.
        if ((!inputViewController.isEditorPanelShown() || inputViewController.isEditorPanelMinimized())
                && !inputViewController.isSearchShown() && !inputViewController.isClipboardShown()
                && !inputViewController.isTranslatorShown()) {
            updateInputViewVisibility();
        }

        // The view reports its updates back to this switcher.
        keyboardView.setUpdateListener(this);

        // The switch bar follows the keyboard's own height only when the controller has not fixed
        // the height.
        if (!inputViewController.isKeyboardHeightFixed()) {
            inputViewController.getKeyboardSwitchBar().setKeyboardHeight(keyboard.height);
        }

        final KeyboardModule settingsHolder = (KeyboardModule) settingsProvider;

        final boolean showFullKeyboardLabel =
                (Boolean) ((LazyValue) settingsHolder.layoutSettings.fullKeyboardLabels.getValue()).get();
        // The text size is stored even when full labels are off; the labels are rebuilt only when
        // they are on.
        final int fullKeyboardLabelTextSize = res.getInteger(2131492883);
        keyboardView.showFullKeyboardLabel = showFullKeyboardLabel;
        keyboardView.fullKeyboardLabelTextSize = fullKeyboardLabelTextSize;

        if (showFullKeyboardLabel) {
            keyboardView.updateFullKeyboardLabels();
        }

        // Orientation and screen size come from resource booleans, so configuration-specific
        // resources decide them.
        final boolean isLandscape = res.getBoolean(2131034137);
        final boolean isLargeScreen = res.getBoolean(2131034138);
        keyboard.isPortrait = !isLandscape;
        keyboard.largeScreen = isLargeScreen;

        final boolean switchingFeature =
                (Boolean) preferences.getBooleanSetting(FeatureFlags.SWITCHING_FEATURE).getSummary();
        // The emoji switch needs both the switching feature flag and the emoji key setting.
        keyboard.emojiSwitchEnabled =
                switchingFeature && (Boolean) ((LazyValue) ((StateFlow) settingsHolder.keySettings.emojiKey).getValue()).get();

        // This repeats the language key rule from loadKeyboard, but sets the keyboard's own
        // visibility flag.
        final boolean isMultiOngoingSubtype = this.subtypeManager.getEnabledSubtypes().size() > 1;
        keyboard.languageSwitchKeyVisible = isMultiOngoingSubtype
                && (Boolean) ((LazyValue) ((StateFlow) settingsHolder.keySettings.languageSwitchKey).getValue()).get();

        keyboard.voiceKeyVisible = (Boolean) ((LazyValue) ((StateFlow) settingsHolder.keySettings.voiceKey).getValue()).get();

        keyboard.keyBordersVisible = (Boolean) ((LazyValue) ((StateFlow) settingsHolder.previewSettings.keyBorders).getValue()).get();

        final Object object;
        // The text scale setting is a percentage; for example, 110 becomes a keyboard scale of 1.1
        // below.
        object = ((Number) ((LazyValue) settings.settings.syncService.textScale.getValue()).get()).floatValue();
        keyboard.scale = (float) object / 100f;
        keyboard.keyHintsEnabled =
                (Boolean) preferences.getBooleanSetting(FeatureFlags.KEY_HINTS).getSummary();
        keyboard.symbolHintsEnabled =
                (Boolean) preferences.getBooleanSetting(FeatureFlags.SYMBOL_HINTS).getSummary();

        final int popupStyle = ((Number) preferences.getIntSetting(FeatureFlags.keyPreviewDesignVersion).get()).intValue();
        KeyPreviewVersion bubblePosition = KeyPreviewVersion.V0;
        boolean useSecondVersion = false;
        // Only preview version 1 selects KeyPreviewVersion.V1; 0 and any other value keep V0.
        if (popupStyle != 0) {
            if (popupStyle == 1) {
                useSecondVersion = true;
            }
        }

        if (useSecondVersion) {
            bubblePosition = KeyPreviewVersion.V1;
        }

        // The preview version is set before setKeyboard, so the new keyboard is shown with the
        // chosen previews.
        keyboardView.setKeyPreviewVersion(bubblePosition);
        keyboardView.setKeyboard(keyboard);
        final Keyboard finalKeyboard = keyboard;
        // The observer receives the same keyboard just given to the view.
        inputViewController.getKeyboardObserver().setKeyboard(finalKeyboard);

        long reportedDelay = keyboard.metrics.getReportedDelay();
        // The delay reported is the one stored in the keyboard's metrics.
        inputViewController.delayReporter.report(reportedDelay);
    }

    /**
     * 根据输入法状态显示或隐藏主键盘视图。
     */
    public final void updateInputViewVisibility() {
        // The view is hidden only when hiding is enabled and the service says the input view
        // should not be shown; otherwise it is shown.
        if (inputMethod.inputViewHidingEnabled && !inputMethod.onEvaluateInputViewShown()) {
            ViewUtils.hide(keyboardView);
        } else {
            ViewUtils.show(keyboardView);
        }
    }

    /**
     * 在输入未开始或输入连接为空时重置辅助键盘视图。
     */
    public final void refreshSecondaryKeyboardView() {
        final InputViewController inputViewController = this.inputViewController;
        // The secondary view is kept only while input has started and a connection exists; any
        // other case resets it.
        if (inputViewController.inputViewStarted) {
            if (inputViewController.getInputConnection() != null) {
                return;
            }
        }
        KeyView secondaryView = inputViewController.secondaryKeyboardView;
        if (secondaryView != null) {
            secondaryView.reset();
        }
    }
}
