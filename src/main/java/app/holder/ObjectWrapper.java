/*
 * Wraps one untyped value whose real type is fixed by the constructor or setter that filled it.
 * Each method casts that value to the type it needs, so calling a method on a wrapper that holds
 * another type throws ClassCastException. Keyboard listener callbacks treat it as a
 * KeyboardActionListener array and either fan out to every element or forward to element 0 alone.
 * Task callbacks count down a latch, focus and keyboard calls use it as a View, and theme setters
 * use it as a style builder. Almost all color methods ignore it and derive a color from their
 * arguments alone.
 */
package app.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.w_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.feedback.FormSession;
import app.functional2.ValueMapper;
import app.graphics.ColorUtils;
import graphics.color.ColorBrightness;
import graphics.color.ColorOps;
import app.input.KeyAction;
import app.keyboard.theme.ButtonTheme;
import app.keyboard.theme.ButtonThemeBuilder;
import app.keyboard.theme.DialogStyle;
import app.keyboard.theme.DividerStyle;
import app.keyboard.theme.EmojiIconStyle;
import app.keyboard.theme.GradientColors;
import app.keyboard.theme.HeaderStyle;
import app.keyboard.theme.HeaderStyle2;
import app.keyboard.theme.IconColors;
import app.keyboard.theme.IconsColorMessage;
import app.keyboard.theme.IconsStyle;
import app.keyboard.theme.KeyboardStyle;
import app.keyboard.theme.KeyboardStyleBuilder;
import app.keyboard.theme.LetterIconStyle;
import app.keyboard.theme.QuickSettings;
import app.keyboard.theme.StyleBuilder;
import app.keyboard.theme.SuggestConfig;
import app.keyboard.theme.TabBarColors;
import app.keyboard.theme.ThemeColors;
import app.keyboard.theme.ToolbarSettings;
import app.keyboard3.KeyboardActionListener;
import app.themes.ThemeEntry;
import app.themes.ThemeItem;
import app.themes.ThemeItemMapper;
import app.ui.helpers.UiHelpers;
import app.ui4.ThemeSet;
import emoji.EmojiLoader;
import fonts.CompatHelper;
import androidx.collection.ArrayMap;
import reflection2.MemberBase;
import storage.NoBackupDirUtils;
import support.PlatformHelper;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import text.FixedState;
import text.LoadStateCallback;
import util.IterableSizes;
import vectors.ObjectVector;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

public class ObjectWrapper implements ValueMapper, ColorOps, OnSuccessListener, OnFailureListener, OnCanceledListener, KeyboardActionListener {
    /**
     * Untyped payload that each method casts for itself. The no-argument constructor leaves it
     * null, and setReferent replaces it with a WeakReference or null.
     */
    public Object value;

    public ObjectWrapper(Object obj) {
        this.value = obj;
    }

    /** Kind 10's int[20]: the input state flags that the native dictionary engine sends as its options. */
    public Object getCodes() {
        // Returns the value uncast, so the caller gets whatever the constructor or a setter
        // stored.
        return value;
    }

    @Override
    public int transitionColor(int activeColor, int inactiveColor, boolean active) {
        return !active ? inactiveColor : activeColor;
    }

    public ObjectWrapper(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The preferences become the wrapped value before any file
        // work, so the value is set even when the marker step below returns early or fails.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.value = sharedPreferences;
        File noBackupDir = NoBackupDirUtils.getNoBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker file means the clear-once step already happened, so construction ends
        // here.
        if (file.exists()) {
            return;
        }
        // The stored preferences are cleared when the no-backup marker file is created for the first time.
        try {
            // createNewFile returns false if the file appeared after the exists check, and then
            // nothing is cleared. Only the call that actually creates the file goes on.
            if (file.createNewFile()) {
                boolean isEmpty = true;
                synchronized (this) {
                    if (!sharedPreferences.getAll().isEmpty()) {
                        isEmpty = false;
                    }
                }
                // An empty store needs no clear, so the write below is skipped.
                if (isEmpty) {
                    return;
                }
                synchronized (this) {
                    // commit writes synchronously, and its boolean result is not checked.
                    sharedPreferences.edit().clear().commit();
                }
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. On an IOException the message is read only when that level is
            // loggable, and construction still completes with the preferences as the value.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                e.getMessage();
            }
        }
    }

    @Override
    public void invalidateRegion(int left, int top, int right, int bottom) {
        // Forwards to element 0 only, so an empty array throws ArrayIndexOutOfBoundsException.
        // setEnabledState, showMessage, onPressKey, onCodeInput, onReleaseKey, onKeyPress and
        // onKeyRelease forward the same way.
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].invalidateRegion(left, top, right, bottom);
    }

    public static ObjectWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // Passes false for the hierarchical flag, so callers supply only rows, columns and
        // selection mode.
        return new ObjectWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public void resetKeyPreview() {
        // Calls every listener in array order, and an empty array makes this a no-op.
        // updateBounds, setScrollPosition, dismissPopup, finishInput, onDetach, both key preview
        // calls and hideAll fan out the same way.
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.resetKeyPreview();
        }
    }

    /**
     * Maps each item of the entry, in iteration order, through the wrapped ThemeItemMapper, using
     * the entry's name as header. An entry with no items yields a ThemeSet with an empty list.
     * IterableSizes.sizeOrDefault, with 10 as its fallback argument, sets only the list's starting
     * capacity.
     */
    public ThemeSet convertItems(ThemeEntry themeRef) {
        String header = themeRef.name;
        Iterable items = themeRef.items;
        ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object obj = this.value;
            if (!hasNext) {
                return new ThemeSet(header, list);
            }
            list.add(((ThemeItemMapper) obj).convert(header, (ThemeItem) iterator.next()));
        }
    }

    @Override
    public void setEnabledState(int keyCode, boolean enabled) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].setEnabledState(keyCode, enabled);
    }

    // Ready at once when the emoji data is loaded, otherwise a state that the load callback updates.
    public State getReadyState() {
        EmojiLoader loader = EmojiLoader.getInstance();
        int state = loader.getLoadState();
        // Only load state 1 returns at once. Any other state gets a MutableState from w_2.v with
        // Boolean.FALSE, which is registered with the loader through LoadStateCallback together
        // with this wrapper.
        if (state == 1) {
            return new FixedState(true);
        }
        MutableState readyState = w_2.v(Boolean.FALSE);
        loader.registerCallback(new LoadStateCallback(readyState, this));
        return readyState;
    }

    // Returns the weakly held referent, or null.
    @Override
    public Object map(Object obj, MemberBase desc) {
        // Both arguments are ignored. A null comes back when no referent was set or when the
        // garbage collector has cleared it, so callers must expect null at any time.
        WeakReference weakRef = (WeakReference) this.value;
        if (weakRef == null) {
            return null;
        }
        return weakRef.get();
    }

    public void setReferent(Object obj, MemberBase desc, Object ref) {
        // Only ref is used. A null ref clears the value instead of wrapping null, and a non-null
        // ref is held weakly, so this wrapper does not keep it reachable.
        this.value = ref == null ? null : new WeakReference(ref);
    }

    public void setPreferences(EmojiIconStyle value) {
        // Every builder setter calls c() on the builder before writing into its b. The cast
        // decides which builder must be wrapped: StyleBuilder for the ToolbarSettings setters,
        // KeyboardStyleBuilder for the KeyboardStyle setters, and ButtonThemeBuilder here in
        // setSettings only.
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setEmojiIcon((ToolbarSettings) builder.b, value);
    }

    public void setSettings(GradientColors value) {
        // The only setter that writes into a ButtonTheme. getSettings casts a() of the same
        // builder back to ButtonTheme.
        app.keyboard.theme.ExposedBuilder builder = (ButtonThemeBuilder) this.value;
        builder.c();
        ButtonTheme.setPressedBgGradient((ButtonTheme) builder.b, value);
    }

    public void setDebugMode(boolean value) {
        // The boolean goes to ToolbarSettings.setTopMarginPresented.
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setTopMarginPresented((ToolbarSettings) builder.b, value);
    }

    public void setHeader(IconsColorMessage value) {
        // The IconsColorMessage goes to KeyboardStyle.setOneHandMode.
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setOneHandMode((KeyboardStyle) builder.b, value);
    }

    /**
     * Cancel, success and failure all count down the same latch. With the CountDownLatch(1) made
     * for kind 22, whichever outcome arrives first releases any waiter, and later calls leave the
     * count at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    public void setMode(LetterIconStyle value) {
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setYandexButton((ToolbarSettings) builder.b, value);
    }

    public void setRegion(SuggestConfig value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setSuggests((KeyboardStyle) builder.b, value);
    }

    /**
     * Builds the form address from a fixed https scheme, host, path and query parameters, lets the
     * wrapped FormSession work on the same builder, and caps the resulting text length.
     */
    public String buildFeedbackUrl() {
        // The fixed parts are set before the builder is handed to FormSession, so any query
        // parameters it appends follow these.
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.vendor.example").appendPath("support").appendPath("form").appendQueryParameter("id", "4005").appendQueryParameter("iframe", "1").appendQueryParameter("theme", "support").appendQueryParameter("media-type", "mobile").appendQueryParameter("utm_source", "keyboard").appendQueryParameter("utm_content", "feedback");
        ((FormSession) this.value).buildFormUrl(builder);
        String string = builder.build().toString();
        // A 2150-character result is cut to its first 2000 characters. One of 2000 characters or
        // fewer is returned unchanged.
        if (string.length() > 2000) {
            return string.substring(0, 2000);
        }
        return string;
    }

    public void setSource(HeaderStyle2 value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setSuggestBar((KeyboardStyle) builder.b, value);
    }

    public void setTarget(DividerStyle value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setSwipe((KeyboardStyle) builder.b, value);
    }

    public void setOptions(ToolbarSettings value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setVerticalsNavigation((KeyboardStyle) builder.b, value);
    }

    public void setAccount(IconsStyle value) {
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setServicesNavigation((ToolbarSettings) builder.b, value);
    }

    public ToolbarSettings getConfig() {
        // Casts a() of the wrapped StyleBuilder to ToolbarSettings, so a wrapper holding any other
        // builder fails at the first cast.
        return (ToolbarSettings) ((StyleBuilder) this.value).a();
    }

    public ButtonTheme getSettings() {
        return (ButtonTheme) ((ButtonThemeBuilder) this.value).a();
    }

    public void setTimestamp(long value) {
        // The long goes to ToolbarSettings.setSelectedColor.
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setSelectedColor((ToolbarSettings) builder.b, value);
    }

    public void setSpan(HeaderStyle value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setRateRequest((KeyboardStyle) builder.b, value);
    }

    public void setFooter(QuickSettings value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setQuickSettings((KeyboardStyle) builder.b, value);
    }

    public void setDevice(ThemeColors value) {
        // The ThemeColors go to KeyboardStyle.setSpeechRecognizer.
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setSpeechRecognizer((KeyboardStyle) builder.b, value);
    }

    public void setTabBarColors(TabBarColors value) {
        app.keyboard.theme.ExposedBuilder builder = (KeyboardStyleBuilder) this.value;
        builder.c();
        KeyboardStyle.setTabBarColors((KeyboardStyle) builder.b, value);
    }

    public void setConfigItem(IconColors value) {
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setIncognitoButton((ToolbarSettings) builder.b, value);
    }

    public void setRoute(DialogStyle value) {
        app.keyboard.theme.ExposedBuilder builder = (StyleBuilder) this.value;
        builder.c();
        ToolbarSettings.setMediaSearchNavigation((ToolbarSettings) builder.b, value);
    }

    @Override
    public void updateBounds(boolean changed, int left, int top, int right, int bottom) {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.updateBounds(changed, left, top, right, bottom);
        }
    }

    @Override
    public void setScrollPosition(int start, int end, boolean force) {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.setScrollPosition(start, end, force);
        }
    }

    @Override
    public void showMessage(String message, boolean urgent, boolean sticky, boolean animated) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].showMessage(message, urgent, true, animated);
    }

    @Override
    public void dismissPopup() {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.dismissPopup();
        }
    }

    @Override
    public void finishInput() {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.finishInput();
        }
    }

    @Override
    public void onDetach() {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.onDetach();
        }
    }

    @Override
    public void onPressKey(int code, int repeatCount, boolean isSinglePointer) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].onPressKey(code, repeatCount, isSinglePointer);
    }

    @Override
    public void onCodeInput(boolean touched, int code, int x, int y, int count) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].onCodeInput(touched, code, x, y, count);
    }

    @Override
    public void onReleaseKey(int code, boolean withSliding) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].onReleaseKey(code, withSliding);
    }

    @Override
    public void showKeyPreview(app.di.HybridHolder holder) {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.showKeyPreview(holder);
        }
    }

    @Override
    public void dismissKeyPreview(app.di.HybridHolder holder) {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.dismissKeyPreview(holder);
        }
    }

    @Override
    public void hideAll() {
        for (KeyboardActionListener listener : (KeyboardActionListener[]) this.value) {
            listener.hideAll();
        }
    }

    /**
     * Chooses a target view and posts a TaskRunnable to it. A null wrapped View returns at once.
     */
    public void requestInputFocus() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View focused;
        // A view that is in edit mode or reports itself a text editor takes focus itself.
        // Otherwise the root's currently focused descendant is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            // When nothing is focused, the root's android.R.id.content view is the fallback, and
            // that lookup may also give null.
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The post happens only while the target's window has focus, so a call made before that
        // does nothing and is not retried here. post runs the runnable later on the view's message
        // queue, not inside this call.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new TaskRunnable(0, focused));
        }
    }

    public void hideKeyboard() {
        View view = (View) this.value;
        // "input_method" is Context.INPUT_METHOD_SERVICE. Flags 0 hide the keyboard for the view's
        // window token, and a null value does nothing.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public int compareColors(int activeColor, int inactiveColor, boolean active) {
        // Makes the same choice as transitionColor, then applies UiHelpers.withAlpha at 0.6.
        return UiHelpers.withAlpha(!active ? inactiveColor : activeColor, 0.6f);
    }

    @Override
    public int toGrayscale(int color) {
        // Each channel drops by 15 before UiHelpers.rgbClamped. For example, rgb(10, 100, 200)
        // becomes rgbClamped(-5, 85, 185).
        return UiHelpers.rgbClamped(Color.red(color) - 15, Color.green(color) - 15, Color.blue(color) - 15);
    }

    @Override
    public int blendColors(int base, int overlay) {
        // Composites base at weight 0.5 with the overlay at alpha 0.08 through
        // ColorUtils.compositeColors. differenceOf, mixColors, overlayColors and weightedMix
        // repeat this formula separately, so changing one leaves the others as they are.
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override
    public int colorCount() {
        // Returns the constant opaque color rgb(30, 30, 30), which is 0xFF1E1E1E.
        return Color.rgb(30, 30, 30);
    }

    @Override
    public int invertColor(int color) {
        // Drops each channel by 100 and applies alpha 0.4, so rgb(150, 80, 220) becomes
        // rgbClamped(50, -20, 120) at 0.4. desaturate, darken and shadeOf repeat this formula.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4f);
    }

    @Override
    public int desaturate(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4f);
    }

    @Override
    public int complementary(int color) {
        // Keeps the channels and only applies alpha 0.8. monochrome and contrastOf do the same at
        // 0.08, hueOf at 0.1 and justTint at 0.05.
        return UiHelpers.withAlpha(color, 0.8f);
    }

    @Override
    public int darken(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4f);
    }

    @Override
    public int monochrome(int color) {
        return UiHelpers.withAlpha(color, 0.08f);
    }

    @Override
    public int quantizeColor(int color, float alpha) {
        // Channels drop by 20 and the caller's alpha is applied. fadeColor is identical, and
        // scaleAlpha drops by 40 instead.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 20, Color.green(color) - 20, Color.blue(color) - 20), alpha);
    }

    @Override
    public int hueOf(int color) {
        return UiHelpers.withAlpha(color, 0.1f);
    }

    @Override
    public int fadeColor(int color, float alpha) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 20, Color.green(color) - 20, Color.blue(color) - 20), alpha);
    }

    @Override
    public int zeroOut(int color) {
        // Uses the same minus-100 channels as invertColor but with alpha 0.2, as unsetColor does.
        // toOpaque and lighten use 0.1.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.2f);
    }

    @Override
    public int toOpaque(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.1f);
    }

    @Override
    public int valueOf(int color) {
        // Returns the input unchanged, as pureColor and keyColor also do.
        return color;
    }

    @Override
    public int differenceOf(int base, int overlay) {
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override
    public int mixColors(int base, int overlay) {
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override
    public int unsetColor(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.2f);
    }

    @Override
    public int scaleAlpha(int color, float alpha) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 40, Color.green(color) - 40, Color.blue(color) - 40), alpha);
    }

    @Override
    public int defaultColor() {
        // -1 is opaque white as an ARGB int, and it is given alpha 0.5.
        return UiHelpers.withAlpha(-1, 0.5f);
    }

    @Override
    public int lighten(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.1f);
    }

    @Override
    public int contrastOf(int color) {
        return UiHelpers.withAlpha(color, 0.08f);
    }

    @Override
    public int overlayColors(int base, int overlay) {
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override
    public int shadeOf(int color) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4f);
    }

    @Override
    public int tint(int color, float alpha) {
        // Channels rise by 50 before clamping, so rgb(220, 100, 0) becomes rgbClamped(270, 150,
        // 50), and then the caller's alpha is applied. brightnessOf raises the channels the same
        // way but applies no alpha.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(color) + 50, Color.green(color) + 50, Color.blue(color) + 50), alpha);
    }

    @Override
    public int pureColor(int color) {
        return color;
    }

    @Override
    public int weightedMix(int base, int overlay) {
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override
    public int paletteSize() {
        // -16777216 is 0xFF000000, opaque black, and it is given alpha 0.1.
        return UiHelpers.withAlpha(-16777216, 0.1f);
    }

    @Override
    public int brightnessOf(int color) {
        return UiHelpers.rgbClamped(Color.red(color) + 50, Color.green(color) + 50, Color.blue(color) + 50);
    }

    // Black text on light backgrounds, white text otherwise.
    @Override
    public int saturate(int background) {
        // The only color method that reads value, which must be a ColorBrightness here.
        return !((ColorBrightness) this.value).isLight(background) ? -1 : -16777216;
    }

    @Override
    public int justTint(int color) {
        return UiHelpers.withAlpha(color, 0.05f);
    }

    @Override
    public int keyColor(int color) {
        return color;
    }

    /**
     * Leaves value null. map, requestInputFocus and hideKeyboard accept that as a null result or a
     * no-op, while the listener, latch and builder methods throw NullPointerException on it.
     */
    public ObjectWrapper() {
    }

    @Override
    public void onKeyPress(KeyAction action) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].onKeyPress(action);
    }

    @Override
    public void onKeyRelease(KeyAction action) {
        KeyboardActionListener[] listeners = (KeyboardActionListener[]) this.value;
        listeners[0].onKeyRelease(action);
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Kinds not named in the switch, such as 0, 23 or 30, fall to default and get a WeakHashMap
     * like the listed ones. Kind 10 gives an int[20], kind 22 the latch that the task callbacks
     * count down, and kind 29 an empty ArrayMap.
     */
    public ObjectWrapper(int kind) {
        int modern = 1;
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            default:
                this.value = new WeakHashMap();
                break;
            case 5:
                this.value = new LinkedHashSet();
                break;
            case 9:
                // Stores the result of w_2.v(Boolean.FALSE), the same call getReadyState makes for
                // its not-ready state.
                this.value = w_2.v(Boolean.FALSE);
                break;
            case 10:
                this.value = new int[20];
                break;
            case 13:
                // modern drops to 0 only for kind 13 below API 28. That case gets CompatHelper(0),
                // while API 28 and newer get PlatformHelper(19).
                if (Build.VERSION.SDK_INT < 28) {
                    modern = 0;
                }
                this.value = modern != 0 ? new PlatformHelper(19) : new CompatHelper(0);
                break;
            case 17:
                // An ObjectVector backed by a 16-slot Interval array whose slots all start null.
                this.value = new ObjectVector(new androidx.compose.foundation.lazy.layout.IntervalList.Interval[16]);
                break;
            case 22:
                this.value = new CountDownLatch(1);
                break;
            case 29:
                this.value = new ArrayMap(0);
                break;
        }
    }

    public ObjectWrapper(ViewModelStore owner, ViewModelProvider.Factory store, CreationExtras factory) {
        // Wraps the three arguments, in order, in a TaggedHolder created with 22 as its last
        // argument.
        TaggedHolder holder = new TaggedHolder(owner, store, factory, 22);
        this.value = holder;
    }
}
