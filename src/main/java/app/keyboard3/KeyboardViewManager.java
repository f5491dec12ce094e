/*
 * Owns the PointerTracker objects for one MainKeyboardView, together with the resource-derived
 * sizes, metrics and state they share. getView creates trackers lazily by index into cachedViews,
 * while activeTrackers holds the ones in use and is read under a lock on its items. The
 * constructor reads all resources once, and it sets the process-wide
 * PointerTracker.needsBogusMoveHack. onInputChanged keeps keyboardHolder in step with the last key
 * seen.
 */
package app.keyboard3;

import app.prefs.KeyboardSettingsStore;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.dictionary.ActiveList;
import keyboard.config.ConfigSourceSupplier;
import app.keyboard4.KeyboardModule;
import app.keyboard4.SettingsProvider;
import condition.EditorInfoProvider;
import ime.InputHandler;
import ime.KeyboardMetrics;
import ime.KeyboardSpecs;
import ime.ThemeEditorScreenModel;
import ime.TouchState;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * 键盘视图管理类，负责按索引创建和管理 PointerTracker 对象。
 */
public final class KeyboardViewManager {
    /**
     * Only a weak reference to the context is held.
     */
    public final WeakReference contextRef;
    public final KeyboardWindowState keyboardHolder;
    public final TouchState touchState;
    public final KeyboardDimens dimens;
    public final ArrayList<PointerTracker> cachedViews;
    public final ThemeEditorScreenModel keyboardSet;
    public final MainKeyboardView keyboardView;
    /**
     * Starts as the default listener factory and mode starts as InputCallback.EMPTY, so neither
     * field is null before a keyboard is attached.
     */
    public KeyboardActionListener state;

    public InputCallback mode;

    public EditorInfoProvider inputSource;
    public boolean isDetached;
    public boolean isShown;
    public boolean isLoaded;
    /** The keyboard shown is a main (alphabet) keyboard: its trackers take space swipes. */
    public boolean mainKeyboard;
    public final InputHandler listener;
    public final ActiveList activeTrackers;
    public final KeyboardSpecs keyboardSpecs;
    public final KeyboardMetrics keyboardMetrics;
    /**
     * Must be set, and be a KeyboardModule, before the first getView call that has to create a
     * tracker.
     */
    public SettingsProvider settingsProvider;
    /** Gesture typing's shared state (MainKeyboardView turns it on with each keyboard that allows it). */
    public final BatchInputState batchInputState = new BatchInputState();

    public KeyboardViewManager(InputHandler listener, MainKeyboardView containerView,
                               Context context) {
        super();
        isShown = false;
        isLoaded = false;
        state = KeyboardActionListener.DEFAULT_FACTORY;
        mode = InputCallback.EMPTY;
        // 在构造函数中初始化成员变量。
        touchState = new TouchState();
        cachedViews = new ArrayList<>();
        activeTrackers = new ActiveList();
        isDetached = false;
        contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        dimens = new KeyboardDimens(resources);
        // The config supplier gets this manager, so keyboardHolder can reach back to it.
        keyboardHolder = new KeyboardWindowState(listener, new ConfigSourceSupplier(7, this));
        keyboardSpecs = new KeyboardSpecs(resources);
        keyboardMetrics = new KeyboardMetrics(resources);
        // The model is built from the spec and the preview duration read just above, so dimens
        // must exist first.
        keyboardSet = new ThemeEditorScreenModel(keyboardSpecs.spec, dimens.previewDuration);
        // PointerTracker.needsBogusMoveHack becomes true when the count is 2, or when it is 3 on a screen below 240 dpi;
        // otherwise it is false. The field is static, so it affects every tracker in the
        // process.
        int separatorCount = resources.getInteger(2131492891);
        byte separatorMode = -1;
        boolean matchesTwo;
        boolean matchesThree;
        if (separatorCount == 2) {
            matchesTwo = true;
        } else {
            matchesTwo = false;
        }

        if (separatorCount == 3) {
            matchesThree = true;
        } else {
            matchesThree = false;
        }

        final boolean lowDensity = resources.getDisplayMetrics().densityDpi < 240;
        // For example, count 3 on a 160 dpi screen takes the else branch (true); count 3 at 320
        // dpi, or count 1 anywhere, gives false.
        if (!matchesTwo && (!matchesThree || !lowDensity)) {
            matchesTwo = false;
        } else {
            matchesTwo = true;
        }

        if (matchesTwo) {
            separatorMode = 1;
        }
        matchesThree = false;
        if (separatorMode == 1) {
            matchesThree = true;
        }
        PointerTracker.needsBogusMoveHack = matchesThree;
        this.listener = listener;
        this.keyboardView = containerView;
    }

    /**
     * 通知所有活动中的 PointerTracker 取消跟踪。
     */
    public final void cancelAllTrackers() {
        ActiveList trackers = activeTrackers;
        // The lock is on the items list, and the loop runs up to the active count rather than the
        // list size.
        synchronized (trackers.items) {
            int count = trackers.count;

            for (int index = 0; index < count; ++index) {
                ((PointerTracker) trackers.items.get(index)).cancelTracking();
            }

        }
    }

    /**
     * 关闭列表中正在显示的弹出面板并释放其引用。
     */
    public final void releaseViews() {
        // This walks every tracker ever created, not only the active ones, so an open more-keys
        // panel is closed on any of them.
        ArrayList views = cachedViews;
        int size = views.size();

        int index = 0;
        while (index < size) {
            PointerTracker view = (PointerTracker) views.get(index);
            if (view.isShowingMoreKeysPanel()) {
                // The panel is told of the change before the tracker drops its reference to it.
                view.moreKeysPanel.onLayoutChanged();
                view.moreKeysPanel = null;
            }

            ++index;
        }

    }

    /**
     * 返回当前活动项的数量。
     */
    public final int getViewCount() {
        ActiveList trackers = activeTrackers;
        synchronized (trackers.items) {
            return trackers.count;
        }
    }

    /**
     * 获取指定索引的对象，列表不够长时依次创建到该索引。
     *
     * @param id 列表中的索引。
     *
     * @return 该索引处的 PointerTracker 对象。
     */
    public final PointerTracker getView(int id) {
        ArrayList views = cachedViews;
        // The list grows one tracker at a time, and each gets its own index; for example,
        // getView(2) on an empty list creates trackers 0, 1 and 2.
        while (views.size() <= id) {
            SettingsProvider provider = settingsProvider;
            KeyboardSettingsStore store = ((KeyboardModule) provider).pushRepo;
            views.add(new PointerTracker(store, views.size(), this));
        }

        return (PointerTracker) views.get(id);
    }

    /**
     * 根据输入发生的变化作出相应处理。
     *
     * @param event 按键对象，可为 null。
     */
    public final void onInputChanged(final Key event) {
        final KeyboardWindowState holder = keyboardHolder;
        // While the holder is paused, input changes are ignored completely.
        if (!holder.paused) {
            // For a key with code -27, the holder is reset only when the key's label differs from
            // the text stored in hostState, and the new label is then stored. Any other key, or
            // null, always resets the holder.
            if (event != null && event.code == -27) {
                String previousText = (String) holder.hostState;
                String currentText = event.getLabelText();
                if (!Intrinsics.areEqual(previousText, currentText)) {
                    holder.reset();
                    holder.hostState = event.getLabelText();
                }
            } else {
                holder.reset();
            }
        }
    }
}
