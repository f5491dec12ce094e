package com.android.inputmethod.latin.settings;

import android.content.Intent;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.coroutines.ContinuationInterceptor;

/** Drives the settings screen as a user would: opened from the launcher, its rows read and tapped by their text. */
public final class SettingsScreenDriver {
    final SettingsActivity activity;
    /** The activity whose Compose screen is read and tapped. */
    private final android.app.Activity shown;

    SettingsScreenDriver() throws InterruptedException {
        this(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** Opened with [intent] (a launcher's, the keyboard's or a panel's request for a screen). */
    SettingsScreenDriver(Intent intent) throws InterruptedException {
        releaseComposeMainDispatcher();
        activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shown = activity;
        idle();
    }

    /** Drives another activity's Compose screen, [shown] being up already. */
    public SettingsScreenDriver(android.app.Activity shown) throws InterruptedException {
        activity = null;
        this.shown = shown;
        idle();
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per JVM) posts its run on the main looper once and
     * posts again only after that run. An earlier test that ended with such a run still posted (any test that shows
     * Compose) lost it when Robolectric dropped the looper's messages, and the dispatcher would run nothing more: no
     * recomposition after the first frame, so a tapped row would not open its screen. Its dispatch callback is run here
     * (it runs the waiting tasks and clears the flag), and its frame callback posted again if frame work waits.
     */
    public static void releaseComposeMainDispatcher() {
        try {
            AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            Field frameScheduled = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
            callback.setAccessible(true);
            frameScheduled.setAccessible(true);
            ((Runnable) callback.get(main)).run();
            if (frameScheduled.getBoolean(main)) {
                main.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback.get(main));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The Compose view under [view] that shows the screen. */
    static RootForTest root(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's nodes, then those of the windows over it (a dialog's). */
    @SuppressWarnings("unchecked")
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>(
                SemanticsOwnerKt.getAllSemanticsNodes(root(shown.getWindow().getDecorView()).getSemanticsOwner(), true, true));
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new ArrayList<>((List<View>) views.get(global))) {
                // Windows over an activity (a dialog's), not other activities' own windows.
                boolean overActivity = view.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                        && ((android.view.WindowManager.LayoutParams) view.getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                RootForTest over = overActivity ? root(view) : null;
                if (over != null && view.isAttachedToWindow()) {
                    nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(over.getSemanticsOwner(), true, true));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return nodes;
    }

    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString();
    }

    /** The texts the screen shows now. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node);
            if (text != null) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** The content descriptions the screen shows now (its icons' and icon buttons'). */
    public List<String> descriptions() {
        List<String> descriptions = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                descriptions.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
            }
        }
        return descriptions;
    }

    /** Taps the first icon button described as [description] (a top bar's back arrow), then lets the screen settle. */
    @SuppressWarnings("unchecked")
    public void tapDescribed(String description) throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
                SemanticsNode button = node;
                while (button != null && !button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    button = button.getParent();
                }
                if (button != null) {
                    ((kotlin.jvm.functions.Function0<Boolean>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no button described '" + description + "' in " + descriptions());
    }

    /** The first text of a node (a row's title, ahead of its summary), or null. */
    private static String title(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (!config.contains(SemanticsProperties.INSTANCE.getText()) || config.get(SemanticsProperties.INSTANCE.getText()).isEmpty()) {
            return null;
        }
        return config.get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
    }

    /** Moves the first slider on the screen to [value], as a drag would, then lets the screen settle. */
    public void slide(float value) throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(value);
                idle();
                return;
            }
        }
        throw new AssertionError("no slider in " + texts());
    }

    /** Puts [text] into the first text field on the screen, as typing it would, then lets the screen settle. */
    public void type(String text) throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("no text field in " + texts());
    }

    /** Taps the [n]th (from 0) clickable node titled [label] (one of several same buttons), then lets the screen settle. */
    @SuppressWarnings("unchecked")
    public void tapNth(String label, int n) throws InterruptedException {
        int seen = 0;
        for (SemanticsNode node : nodes()) {
            if (label.equals(title(node)) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && seen++ == n) {
                ((kotlin.jvm.functions.Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + n + "th '" + label + "' in " + texts());
    }

    /** Taps the first clickable row titled [label] (the nearest clickable node around the text), then lets the screen settle. */
    @SuppressWarnings("unchecked")
    public void tap(String label) throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            if (label.equals(title(node))) {
                SemanticsNode row = node;
                while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    row = row.getParent();
                }
                if (row == null) {
                    continue; // a title that is no button (a wizard step's, beside the button of the same text)
                }
                ((kotlin.jvm.functions.Function0<Boolean>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no row '" + label + "' in " + texts());
    }
}
