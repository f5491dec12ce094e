/*
 * Wraps one delegate object whose type is chosen by kind, and exposes many methods that each cast
 * delegate to the type they need. The int constructor and the specialised constructors build the
 * delegate: a request vector, a theme-store builder, a depth-ordered TreeSet, node providers, a
 * thread pool, shared preferences and others. The two-argument constructor accepts any delegate.
 * Callers must only use methods that match the kind they built, since a mismatched call fails with
 * ClassCastException. Most ColorOps methods shift the RGB channels by a fixed amount and pass the
 * result through withAlpha. The store methods serialise, parse and edit ThemeStore protocol
 * buffers.
 */
package app.version2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderLegacy;
import app.callback.ResultCallback;
import app.check.Assertions;
import androidx.compose.runtime.collection.MutableVector;
import app.config.ConfigStore;
import kotlinx.coroutines.CancellableContinuation;
import app.di.Injector;
import app.draw.DrawChecks;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.foundation.text.HandleState;
import app.function.Function1;
import app.graphics.ColorUtils;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.holder.TaggedHolder;
import app.inapp.message.MultiModeHandler;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import keyboard.suggest.EmptySuggestionCallback;
import keyboard.suggest.SuggestionCallback;
import app.tasks.TaskRunner;
import app.keyboard.theme.ButtonStyle2;
import app.keyboard.theme.ButtonStyleBuilder2;
import app.keyboard.theme.EmptyStyle;
import app.keyboard.theme.GradientColors;
import app.keyboard.theme.SolidColor;
import app.keyboard.theme.TabBarStyle;
import app.keyboard.theme.TabBarStyleBuilder;
import app.keyboard.theme.ThemeListBuilder;
import app.keyboard.theme.ThemeStore;
import app.layout.DepthComparators;
import androidx.compose.ui.node.LayoutNode;
import java.util.TreeSet;
import graphics.color.ColorBrightness;
import graphics.color.ColorOps;
import app.precondition.Preconditions;
import app.runtime.NamedThreadFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import com.android.inputmethod.latin.LatinIME;
import app.state3.ExtractingInputConnection;
import androidx.datastore.core.CorruptionException;
import app.storage.CorruptionHandler;
import java.io.OutputStream;
import app.storage.StoreSerializer;
import app.text.TextEditor;
import app.textrange.Booleans;
import androidx.compose.foundation.gestures.ContentInViewNode;
import app.ui.helpers.UiHelpers;
import kotlin.ranges.IntRange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.autofill.AutofillManager;

import com.google.protobuf.GeneratedMessageLite;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Holder implements StoreSerializer, ResultCallback, TaskRunner, CorruptionHandler, ColorOps {
    /**
     * Declared volatile, so a write by one thread is visible to reads on other threads.
     */
    public static volatile Holder instance;
    /**
     * Fixed at construction. The style setters and toString branch on it.
     */
    public final int kind;
    // What this object holds depends on kind.
    public Object delegate;
    /** The provider that the sign-in start (ProviderFactory kind 18) gives its communication holder (kind 22). */
    public Object provider;

    /**
     * Kinds 1, 2, 4, 5, 12 and 19 get a dedicated delegate and kind 22 leaves it null. Every other
     * number falls through to an empty HashSet.
     */
    public Holder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 starts as an empty request vector with room for 16 entries.
                // cancelRequests and notifyAllRequests drain it.
                delegate = new MutableVector(new ContentInViewNode.Request[16], 0);
                return;
            case 2:
                delegate = ThemeStore.newBuilder();
                return;
            case 4:
                // Kind 4 keeps nodes ordered by DepthComparators.comparator. addNode and
                // removeNode require the nodes to be attached.
                delegate = new TreeSet(DepthComparators.comparator);
                return;
            case 5:
                // Kind 5 picks the node provider by API level, and both versions receive this
                // holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderLegacy(this);
                }
                return;
            case 12:
                delegate = new EmptySuggestionCallback();
                return;
            case 19:
                delegate = new Rect();
                return;
            case 22:
                return;
            default:
                delegate = new HashSet<>();
                return;
        }
    }

    public Holder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public Holder(NamedThreadFactory threadFactory) {
        kind = 6;
        // Core size 0, an unbounded maximum and a SynchronousQueue mean each task is handed
        // straight to an idle thread or to a new one. Threads idle for 60 seconds end, so an idle
        // pool holds no threads.
        delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
    }

    public Holder(Context context) {
        kind = 13;
        // MODE_PRIVATE keeps this preferences file readable only by this app.
        delegate = context.getSharedPreferences("dictionaries_migrations_preferences", Context.MODE_PRIVATE);
    }

    public Holder(View view) {
        kind = 3;
        // The library's controller picks its API 30 or legacy implementation itself.
        delegate = new SoftwareKeyboardControllerCompat(view);
    }

    public Holder(WindowInsetsController insetsController) {
        kind = 3;
        delegate = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
    }

    public Holder(Injector injector) {
        kind = 24;
        delegate = (ConfigStore) injector.component.services().configStore;
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // The value the stored Function1 returns for the exception is returned as the replacement.
        return ((Function1) this.delegate).invoke(corruptionException);
    }

    @Override
    public int scaleAlpha(int i, float f) {
        // Each channel drops by 80 before rgbClamped, then withAlpha applies f. Red 200, green 150
        // and blue 60 become 120, 70 and -20 before rgbClamped.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 80, Color.green(i) - 80, Color.blue(i) - 80), f);
    }

    public TabBarStyle build() {
        return (TabBarStyle) ((TabBarStyleBuilder) this.delegate).build();
    }

    @Override
    public int paletteSize() {
        // -1 is 0xFFFFFFFF, opaque white, so this passes white to withAlpha with 0.1. colorCount
        // and defaultColor use the same white with 0.9 and 0.3.
        return UiHelpers.withAlpha(-1, 0.1f);
    }

    @Override
    public int toOpaque(int i) {
        // Channels rise by 100 and alpha is fixed at 0.1. unsetColor and zeroOut add the same 100
        // with 0.2, and lighten uses 0.15.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 100, Color.green(i) + 100, Color.blue(i) + 100), 0.1f);
    }

    @Override
    public int contrastOf(int i) {
        // Passes i unchanged to withAlpha with 0.08, as monochrome does. justTint uses 0.05, hueOf
        // 0.1 and complementary 0.8.
        return UiHelpers.withAlpha(i, 0.08f);
    }

    @Override
    public int blendColors(int i, int i2) {
        // Passes i, weight 0.5 and i2 at alpha 0.08 to compositeColors. mixColors, overlayColors,
        // weightedMix and differenceOf compute the same value.
        return ColorUtils.compositeColors(i, 0.5f, UiHelpers.withAlpha(i2, 0.08f));
    }

    @Override
    public int invertColor(int i) {
        // Channels fall by 100 and alpha is fixed at 0.4, as in darken, desaturate and shadeOf.
        // Red 80 becomes -20 before rgbClamped.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 100, Color.green(i) - 100, Color.blue(i) - 100), 0.4f);
    }

    @Override
    public int tint(int i, float f) {
        // Adds 30 per channel, then applies f. brightnessOf adds the same 30 but skips withAlpha.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 30, Color.green(i) + 30, Color.blue(i) + 30), f);
    }

    public void addNode(LayoutNode depthNode) {
        // The attachment check runs before insertion, so an unattached node goes to
        // Preconditions.fail before the TreeSet is touched. A node equal under the comparator to
        // one already present leaves the set unchanged.
        if (!depthNode.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((TreeSet) this.delegate).add(depthNode);
    }

    /** The layout pass's name for addNode (ImeController's attach/detach sets). */
    public void add(LayoutNode node) {
        addNode(node);
    }

    @Override
    public int keyColor(int i) {
        return i;
    }

    public void addAllItems(ArrayList arrayList) {
        // In every ThemeListBuilder method here, c() is called on the builder before its b message
        // is edited. This method calls addAllCustomThemes, while addAllCustomItems calls
        // addAllBuiltInThemes.
        ThemeListBuilder builder = (ThemeListBuilder) this.delegate;
        builder.c();
        ThemeStore.addAllCustomThemes((ThemeStore) builder.b, arrayList);
    }

    @Override
    public int mixColors(int i, int i2) {
        return ColorUtils.compositeColors(i, 0.5f, UiHelpers.withAlpha(i2, 0.08f));
    }

    @Override
    public int defaultColor() {
        return UiHelpers.withAlpha(-1, 0.3f);
    }

    @Override
    public int toGrayscale(int i) {
        // Subtracts 50 per channel and does not call withAlpha.
        return UiHelpers.rgbClamped(Color.red(i) - 50, Color.green(i) - 50, Color.blue(i) - 50);
    }

    @Override
    public int saturate(int i) {
        // Returns opaque white (-1) for a colour ColorBrightness does not rate light, and opaque
        // black (-16777216, 0xFF000000) for a light one. Needs a ColorBrightness delegate.
        return !((ColorBrightness) this.delegate).isLightColor(i) ? -1 : -16777216;
    }

    @Override
    public int justTint(int i) {
        return UiHelpers.withAlpha(i, 0.05f);
    }

    public void addAllCustomItems(ArrayList arrayList) {
        ThemeListBuilder builder = (ThemeListBuilder) this.delegate;
        builder.c();
        ThemeStore.addAllBuiltInThemes((ThemeStore) builder.b, arrayList);
    }

    public void addExtraData(int i, AccessibilityNodeInfoCompat node, String str, Bundle bundle) {
    }

    @Override
    public int pureColor(int i) {
        return i;
    }

    public void cancelRequests(CancellationException cancellationException) {
        MutableVector requests = (MutableVector) this.delegate;
        int size = requests.getSize();
        // The continuations are copied out before any is cancelled, because cancelling them may
        // change the vector. Afterwards the vector must be empty, or Assertions.fail reports the
        // requests that stayed.
        CancellableContinuation[] pending = new CancellableContinuation[size];
        for (int i = 0; i < size; i++) {
            pending[i] = ((ContentInViewNode.Request) requests.getContent()[i]).getContinuation();
        }
        for (int i = 0; i < size; i++) {
            pending[i].cancel(cancellationException);
        }
        if (requests.getSize() != 0) {
            Assertions.fail("uncancelled requests present");
        }
    }

    public void clearEntries() {
        ThemeListBuilder builder = (ThemeListBuilder) this.delegate;
        builder.c();
        ThemeStore.clearBuiltInThemes((ThemeStore) builder.b);
    }

    public void clearItems() {
        ThemeListBuilder builder = (ThemeListBuilder) this.delegate;
        builder.c();
        ThemeStore.clearCustomThemes((ThemeStore) builder.b);
    }

    public AccessibilityNodeInfoCompat getFirstChild(int i) {
        AccessibilityNodeInfoCompat node = null;
        return node;
    }

    public AccessibilityNodeInfoCompat getLastChild(int i) {
        AccessibilityNodeInfoCompat node = null;
        return node;
    }

    public java.util.List getUnmodifiableList() {
        // A read-only view of the message's built-in list, so any attempt to modify it throws
        // UnsupportedOperationException. The 2 and 3 variants do the same for the custom and
        // downloaded lists.
        return Collections.unmodifiableList(((ThemeStore) ((ThemeListBuilder) this.delegate).b).getBuiltInThemesList());
    }

    @Override
    public int compareColors(int i, int i2, boolean z2) {
        // Chooses i when z2 is true and i2 otherwise, then applies alpha 0.6. transitionColor
        // makes the same choice without changing alpha.
        return UiHelpers.withAlpha(z2 ? i : i2, 0.6f);
    }

    public java.util.List getUnmodifiableList2() {
        return Collections.unmodifiableList(((ThemeStore) ((ThemeListBuilder) this.delegate).b).getCustomThemesList());
    }

    @Override
    public int brightnessOf(int i) {
        return UiHelpers.rgbClamped(Color.red(i) + 30, Color.green(i) + 30, Color.blue(i) + 30);
    }

    public java.util.List getUnmodifiableList3() {
        return Collections.unmodifiableList(((ThemeStore) ((ThemeListBuilder) this.delegate).b).getDownloadedThemesList());
    }

    @Override
    public int overlayColors(int i, int i2) {
        return ColorUtils.compositeColors(i, 0.5f, UiHelpers.withAlpha(i2, 0.08f));
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        TaggedHolder taggedHolder = (TaggedHolder) this.delegate;
        Canvas transform = taggedHolder.getMeasurePolicy();
        long measuredSize = taggedHolder.getStoredLong();
        // The stored long packs two floats: the high 32 bits hold the width and the low 32 bits
        // the height.
        float intBitsToFloat = Float.intBitsToFloat((int) (measuredSize >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (measuredSize & 0xffffffffL));
        // Width shrinks by f plus f3 and height by f2 plus f4. A size of 100 by 50 with arguments
        // 10, 5, 10, 5 leaves 80 by 40.
        int widthBits = Float.floatToRawIntBits(intBitsToFloat - (f + f3));
        long combined = ((long) widthBits << 32) | (Float.floatToRawIntBits(intBitsToFloat2 - (f2 + f4)) & 0xffffffffL);
        // The non-short-circuit & evaluates both checks. A negative or NaN result on either axis
        // fails, because NaN compares false.
        if (!((Float.intBitsToFloat((int) (combined >> 32)) >= 0.0f) & (Float.intBitsToFloat((int) (combined & 0xffffffffL)) >= 0.0f))) {
            DrawChecks.fail("Width and height must be greater than or equal to zero");
        }
        // The reduced size is stored first, then the canvas moves by (f, f2), so later drawing
        // starts at the inset origin within the smaller bounds.
        taggedHolder.setRequestTime(combined);
        transform.translate(f, f2);
    }

    @Override
    public int colorCount() {
        return UiHelpers.withAlpha(-1, 0.9f);
    }

    public void notifyAutofill(View view, int i, boolean z2) {
        // notifyViewVisibilityChanged is only called on API 27 and later. On older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.delegate).notifyViewVisibilityChanged(view, i, z2);
        }
    }

    @Override
    public int darken(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 100, Color.green(i) - 100, Color.blue(i) - 100), 0.4f);
    }

    public void onAttach() {
    }

    @Override
    public Object getDefaultValue() {
        return (ThemeStore) this.delegate;
    }

    public boolean performAction(int viewId, int action, Bundle args) {
        switch (viewId) {
            default:
                return false;
        }
    }

    @Override
    public int desaturate(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 100, Color.green(i) - 100, Color.blue(i) - 100), 0.4f);
    }

    public void performEditorAction(int actionId) {
        // A null input connection makes this method do nothing.
        android.view.inputmethod.InputConnection ic = ((LatinIME) this.delegate).getInputConnection();
        if (ic != null) {
            ic.performEditorAction(actionId);
        }
    }

    @Override
    public void reset() {
    }

    public boolean removeNode(LayoutNode depthNode) {
        // Same precondition as addNode. Returns true only when the set held the node.
        if (!depthNode.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((TreeSet) this.delegate).remove(depthNode);
    }

    public void onError(Object obj) {
        Throwable error = (Throwable) obj;
        CancellableContinuation handle = (CancellableContinuation) this.delegate;
        // Only an active continuation is resumed, so an error that arrives after cancellation or
        // an earlier result is dropped. createFailure wraps the throwable as a failed result.
        if (handle.isActive()) {
            handle.resumeWith(ResultKt.createFailure(error));
        }
    }

    public void notifyAllRequests() {
        MutableVector requests = (MutableVector) this.delegate;
        // until(0, size) is empty when size is 0, with last -1, so the loop body is skipped. For
        // size 3 it visits 0, 1 and 2, resuming each continuation with Unit, and then the vector
        // is cleared.
        IntRange iterationRange = RangesKt.until(0, requests.getSize());
        int i = iterationRange.getFirst();
        int last = iterationRange.getLast();
        if (i <= last) {
            while (true) {
                CancellableContinuation request = ((ContentInViewNode.Request) requests.getContent()[i]).getContinuation();
                Unit unit = Unit.INSTANCE;
                request.resumeWith(unit);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        requests.clear();
    }

    @Override
    public int complementary(int i) {
        return UiHelpers.withAlpha(i, 0.8f);
    }

    public void scaleAround(long j, float f) {
        Canvas transform = ((TaggedHolder) this.delegate).getMeasurePolicy();
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL));
        // Translating to the pivot unpacked from j, rotating by f degrees and translating back
        // rotates about that pivot instead of the origin.
        transform.translate(intBitsToFloat, intBitsToFloat2);
        transform.rotate(f);
        transform.translate(-intBitsToFloat, -intBitsToFloat2);
    }

    @Override
    public int shadeOf(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 100, Color.green(i) - 100, Color.blue(i) - 100), 0.4f);
    }

    public void translateAround(float f, float f2, long j) {
        Canvas transform = ((TaggedHolder) this.delegate).getMeasurePolicy();
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL));
        // Same pivot pattern, but it scales by f and f2 about the point packed in j. With pivot
        // (50, 50) and factor 2, that point stays fixed while every other point doubles its
        // distance from it.
        transform.translate(intBitsToFloat, intBitsToFloat2);
        transform.scale(f, f2);
        transform.translate(-intBitsToFloat, -intBitsToFloat2);
    }

    @Override
    public void writeTo(Object obj, OutputStream output) throws java.io.IOException {
        GeneratedMessageLite message = (ThemeStore) obj;
        int size = message.getSerializedSize();
        // The encoder buffer is the serialized size capped at 4096 bytes. A 300-byte message gets
        // a 300-byte buffer and a 10000-byte one gets 4096.
        int bufferSize = size > 4096 ? 4096 : size;
        com.google.protobuf.CodedOutputStream encoder = com.google.protobuf.CodedOutputStream.newInstance(output, bufferSize);
        message.writeTo(encoder);
        // Flush pushes the buffered bytes to output. It is skipped when the message wrote nothing.
        if (encoder.getTotalBytesWritten() > 0) {
            encoder.flush();
        }
    }

    public void addEntry(SolidColor solidColor) {
        // Kind 26 means delegate is a ButtonStyleBuilder2. Any other kind is cast to
        // TabBarStyleBuilder, so a different delegate fails with ClassCastException. addItem,
        // setItemEntry, addItems, setLongValue and setEmptyItem use the same split.
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setBgSolid((ButtonStyle2) builder.b, solidColor);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setBgSolid((TabBarStyle) builder.b, solidColor);
                    return;
                }
        }
    }

    @Override
    public int monochrome(int i) {
        return UiHelpers.withAlpha(i, 0.08f);
    }

    public void addItem(GradientColors gradientColors) {
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setBgGradient((ButtonStyle2) builder.b, gradientColors);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setBgGradient((TabBarStyle) builder.b, gradientColors);
                    return;
                }
        }
    }

    @Override
    public int quantizeColor(int i, float f) {
        // Channels fall by 20 before withAlpha applies f. fadeColor adds 17 instead.
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) - 20, Color.green(i) - 20, Color.blue(i) - 20), f);
    }

    /**
     * Sets the pressed background, where addEntry sets the normal one.
     */
    public void setItemEntry(SolidColor solidColor) {
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setPressedBgSolid((ButtonStyle2) builder.b, solidColor);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setPressedBgSolid((TabBarStyle) builder.b, solidColor);
                    return;
                }
        }
    }

    @Override
    public void notifyWord(String str) {
    }

    /**
     * This method and setEmptyItem both clear the background through setBgNone.
     */
    public void addItems(EmptyStyle emptyStyle) {
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setBgNone((ButtonStyle2) builder.b, emptyStyle);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setBgNone((TabBarStyle) builder.b, emptyStyle);
                    return;
                }
        }
    }

    @Override
    public void onResult(Object result) {
        Object resultValue = result;
        CancellableContinuation handle = (CancellableContinuation) this.delegate;
        // A cancelled or already completed continuation is skipped, so a late result is not
        // delivered.
        if (handle.isActive()) {
            handle.resumeWith(resultValue);
        }
    }

    @Override
    public int hueOf(int i) {
        return UiHelpers.withAlpha(i, 0.1f);
    }

    public void setLongValue(long j) {
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setBgShadowColor((ButtonStyle2) builder.b, j);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setBgShadowColor((TabBarStyle) builder.b, j);
                    return;
                }
        }
    }

    @Override
    public int fadeColor(int i, float f) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 17, Color.green(i) + 17, Color.blue(i) + 17), f);
    }

    public void setEmptyItem(EmptyStyle emptyStyle) {
        switch (this.kind) {
            case 26:
                {
                    ButtonStyleBuilder2 builder = (ButtonStyleBuilder2) this.delegate;
                    builder.c();
                    ButtonStyle2.setBgNone((ButtonStyle2) builder.b, emptyStyle);
                    return;
                }
            default:
                {
                    TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
                    builder.c();
                    TabBarStyle.setBgNone((TabBarStyle) builder.b, emptyStyle);
                    return;
                }
        }
    }

    @Override
    public Object readFrom(FileInputStream stream) throws CorruptionException {
        try {
            // Malformed bytes are rethrown as CorruptionException, the type handleCorruption
            // receives.
            return ThemeStore.parseFrom(stream);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read Keyboard themes proto", e);
        }
    }

    public void setFirstValue(long j) {
        // setFirstValue, setSecondValue and setThirdValue treat delegate as a TabBarStyleBuilder
        // whatever kind is, and set the icon, language and notification point colours.
        TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
        builder.c();
        TabBarStyle.setIconsColor((TabBarStyle) builder.b, j);
    }

    @Override
    public int unsetColor(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 100, Color.green(i) + 100, Color.blue(i) + 100), 0.2f);
    }

    public void setSecondValue(long j) {
        TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
        builder.c();
        TabBarStyle.setLanguageColor((TabBarStyle) builder.b, j);
    }

    @Override
    public int transitionColor(int i, int i2, boolean z2) {
        return z2 ? i : i2;
    }

    public void setThirdValue(long j) {
        TabBarStyleBuilder builder = (TabBarStyleBuilder) this.delegate;
        builder.c();
        TabBarStyle.setNotificationPointColor((TabBarStyle) builder.b, j);
    }

    @Override
    public String toString() {
        // Only kind 4 prints its TreeSet contents. Other kinds use Object's default class name and
        // hash.
        switch (this.kind) {
            case 4:
                return ((TreeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int lighten(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 100, Color.green(i) + 100, Color.blue(i) + 100), 0.15f);
    }

    public void setCount(int i) {
        ThemeListBuilder builder = (ThemeListBuilder) this.delegate;
        builder.c();
        // The int argument is written as the ThemeStore version.
        ThemeStore.setVersion((ThemeStore) builder.b, i);
    }

    @Override
    public int valueOf(int i) {
        return i;
    }

    public void applyTranslation(float f, float f2) {
        ((TaggedHolder) this.delegate).getMeasurePolicy().translate(f, f2);
    }

    @Override
    public int weightedMix(int i, int i2) {
        return ColorUtils.compositeColors(i, 0.5f, UiHelpers.withAlpha(i2, 0.08f));
    }

    public void updateSelection(TextFieldValue appEnvironment, long position, boolean isLongPress, MultiModeHandler formatList) {
        // Booleans.asBoolean converts the result of computeSelection. True selects the Cursor
        // state and false the Selection state, and that state is set on the same manager.
        boolean wasWordCursor = Booleans.asBoolean(TextEditor.computeSelection(
                (TextFieldSelectionManager) this.delegate, appEnvironment, position, isLongPress, false, formatList, false));
        HandleState newMode = wasWordCursor ? HandleState.Cursor : HandleState.Selection;
        TextEditor.setSelectionMode((TextFieldSelectionManager) this.delegate, newMode);
    }

    @Override
    public SuggestionCallback getSuggestionCallback() {
        // Only valid for kind 12, whose delegate is the EmptySuggestionCallback.
        return (EmptySuggestionCallback) this.delegate;
    }

    @Override
    public int differenceOf(int i, int i2) {
        return ColorUtils.compositeColors(i, 0.5f, UiHelpers.withAlpha(i2, 0.08f));
    }

    @Override
    public int zeroOut(int i) {
        return UiHelpers.withAlpha(UiHelpers.rgbClamped(Color.red(i) + 100, Color.green(i) + 100, Color.blue(i) + 100), 0.2f);
    }
}
