package app.keyboard3;

import android.view.inputmethod.EditorInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.HybridHolder;
import cursor.Cursor2;
import inject.ValueSupplier;
import theme.ThemeAware;
import app.state3.StateResult;
import app.state3.InputText;
import app.ime.PrevWords;
import app.ime.PrevWord;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import text.lang.LockedSingleton;
import text.lang.PunctuationRules;
import suggestions.KeyboardSession;
import suggest.provider.SwitchingSuggestEngine;
import stats.timing.TimingStats;
import ime.inputtype.CellLookup;
import ime.inputtype.InputTypeUtils;

public class KeyDetector implements ThemeAware {

    // Coordinate offsets for mapping screen taps to keyboard keys
    public int offsetX;
    public int offsetY;

    public ValueSupplier viewRef;

    // Whether or not to use suggestion-powered event recognition
    public boolean enableCorrection = false;

    public final int widthSquared;
    public final int heightSquared;

    public Keyboard layout;

    /** A custom detection logic (MainKeyboardView.setKeyDetectionLogic); null: the detector's own. */
    public detection.KeyDetectionLogicProvider keyDetectionLogicProvider;

    public KeyDetector() {
        this(0.0F, 0.0F);
    }

    /**
     * Ratios are squared and truncated: 1.5 gives 2.
     */
    public KeyDetector(float maxWidthRatio, float maxHeightRatio) {
        // Squared thresholds
        this.widthSquared = (int)(maxWidthRatio * maxWidthRatio);
        this.heightSquared = (int)(maxHeightRatio * maxHeightRatio);
    }

    // Finds the key for the given x,y coordinates
    public KeyResult findKeyAt(int x, int y) {

        // Returns a new empty result here, not the shared EMPTY.
        if (layout == null) {
            return new KeyResult(null, false);
        }

        if (keyDetectionLogicProvider != null) {
            int index = keyDetectionLogicProvider.detectKeyIndex(x + offsetX, y + offsetY);
            if (index >= 0 && index < layout.keys.size()) {
                return new KeyResult((Key) layout.keys.get(index), false);
            }
        }

        KeyResult key;

        // Offsets shift the raw coordinates before any lookup.
        int adjustedX = x + offsetX;
        int adjustedY = y + offsetY;

        if (enableCorrection && viewRef.get() != null) {

            Keyboard localKeyboard = layout;
            KeyboardSession controller = (KeyboardSession) viewRef.get();

            // Clamped into the keyboard's grid. Example: columnCount 1080 maps x -3 to 0 and x
            // 1200 to 1079.
            int boundedX = Math.max(0, Math.min(adjustedX, localKeyboard.columnCount - 1));
            int boundedY = Math.max(0, Math.min(adjustedY, localKeyboard.rowCount - 1));

            CellLookup detector = localKeyboard.keyDetector;

            // Item id 0 falls back to plain lookup with the unclamped coordinates.
            if (detector.getItemId() == 0L) {
                key = localKeyboard.getKeyAt(adjustedX, adjustedY);
            } else {

                long combinedCoord = detector.getItemId();
                TimingStats metrics = controller.timingStats;
                InputText state = controller.inputText;

                KeyboardWindowState windowState = controller.stateHolder.current.settings;
                Keyboard currentKeyboard = controller.keyboardProvider.getKeyboard();

                if (currentKeyboard == null) {
                    key = KeyResult.EMPTY;
                } else if (!controller.isSuggestDisabled() && !InputTypeUtils.isPasswordInput(((StateResult) windowState.hostState).inputType)) {

                    // Timing is recorded in finally, so it is counted even when detection throws.
                    long startNanos = System.nanoTime();

                    try {
                        PrevWords prevWords = controller.getPrevWords((PunctuationRules) windowState.handler);
                        String typedWord = state.getTypedWord();
                        String packageName = "";

                        // In input mode 4, a non-empty typed word moves into the previous words
                        // and the engine sees an empty current word.
                        if (4 == controller.inputMode && !typedWord.isEmpty()) {
                            prevWords = prevWords.withPrevWord(new PrevWord(typedWord));
                            typedWord = "";
                        }

                        BooleanSetting hybridFlag = FeatureFlags.USE_HYBRID_HOLDER;
                        // The hybrid holder is passed only when the feature flag is on; otherwise
                        // null.
                        HybridHolder hybridHolder = ((Boolean) controller.settings.get(hybridFlag).getValue()).booleanValue()
                                ? state.hybridHolder : null;
                        SwitchingSuggestEngine engine = controller.suggestEngine;
                        List keys = currentKeyboard.sortedKeys;

                        // The package name stays empty when the editor info or its package is
                        // null.
                        EditorInfo editorInfo = controller.inputService.getCurrentInputEditorInfo();
                        if (editorInfo != null) {
                            String editorPackage = editorInfo.packageName;
                            if (editorPackage != null) {
                                packageName = editorPackage;
                            }
                        }

                        key = engine.detectKey(boundedX, boundedY, combinedCoord, typedWord, prevWords, keys, packageName, hybridHolder);
                    } finally {
                        long elapsedNanos = System.nanoTime() - startNanos;
                        long elapsedMicros = TimeUnit.NANOSECONDS.toMicros(elapsedNanos);
                        metrics.recordTiming(elapsedMicros);
                    }
                } else {
                    key = currentKeyboard.getKeyAt(boundedX, boundedY);
                }
            }
        } else {
            key = layout.getKeyAt(adjustedX, adjustedY);
        }

        return key;
    }

    public final Cursor2 describe(int x, int y) {

        // Cursor2(3) is the result whenever correction is off or unavailable. The same holds below
        // for disabled suggestions and password fields.
        if (layout == null || !enableCorrection || viewRef.get() == null) {
            return new Cursor2(3);
        }

        Keyboard keyboard = layout;
        KeyboardSession controller = (KeyboardSession) viewRef.get();
        long coordinates = keyboard.keyDetector.getItemId();

        LockedSingleton supplier = controller.stateHolder.current;
        KeyboardWindowState windowState = supplier.settings;

        if (windowState != null && !controller.isSuggestDisabled() && !InputTypeUtils.isPasswordInput(((StateResult) windowState.hostState).inputType)) {

            PrevWords prevWords = controller.getPrevWords((PunctuationRules) windowState.handler);
            InputText inputState = controller.inputText;
            String textWithSuggestion = inputState.getTypedWord();

            // Same handling of input mode 4 as in findKeyAt.
            if (4 == controller.inputMode && !textWithSuggestion.isEmpty()) {
                prevWords = prevWords.withPrevWord(new PrevWord(textWithSuggestion));
                textWithSuggestion = "";
            }

            BooleanSetting hybridFlag = FeatureFlags.USE_HYBRID_HOLDER;

            HybridHolder sizeOverride = null;

            if (((Boolean) controller.settings.get(hybridFlag).getValue()).booleanValue()) {
                sizeOverride = inputState.hybridHolder;
            }

            EditorInfo editorInfo = controller.inputService.getCurrentInputEditorInfo();

            String targetPackageName = "";
            if (editorInfo != null) {
                String editorPackage = editorInfo.packageName;
                if (editorPackage != null) {
                    targetPackageName = editorPackage;
                }
            }

            String packageName = targetPackageName;
            SwitchingSuggestEngine engine = controller.suggestEngine;
            // Coordinates reach the engine as given, without offsets or clamping.
            return engine.getSuggestions(textWithSuggestion, prevWords, coordinates, x, y, packageName, sizeOverride);
        } else {
            return new Cursor2(3);
        }
    }
}
