/*
 * Keeps two untyped slots, first and second, whose contents depend on the constructor used and the
 * variant number it records. The variants serve different roles: a pair of node sets, an
 * image-source router, a span collector, an edit-command processor holding the last value and an
 * editing buffer, an input-method lookup for a View, a dictionary model loader, insets bounds, and
 * others. Every method casts first or second to the type its own variant stores, so calling it on
 * another variant throws ClassCastException or NullPointerException. Callers therefore have to
 * know which constructor made the instance before calling anything.
 */
package ime.text;

import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.callbacks.ImageLoader;
import app.config.StyleConfig;
import app.dictionary2.ResourceRange;
import app.graphics.CompatInsets;
import app.input3.EditCommand;
import app.input3.EditingBuffer;
import app.input3.TextFieldValue;
import app.metrics.DictionaryErrorReporter;
import app.prefs.SettingsState;
import app.style2.StyleConfigResult;
import app.text.TextCount;
import app.ui.SwitchFunction0;
import app.ui.SwitchFunction1;
import app.ui.helpers.UiHelpers;

import kotlin.Lazy;

import cache.IntIntMap;

import kotlin.collections.EmptyList;
import collections.IterableHelpers;
import collections.ListUtils;

import compat.ColorResolver;

import app.bouncer.SwitchingFlowCollector;

import glyphs.IntObjectMap;

import graphics.color.ColorOps;

import holders.StringHolder;

import app.imageloading.DataSource;
import loading.SourceProvider;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.DelegatingNode;
import node.LayoutAwareNode;
import androidx.compose.ui.node.LayoutNode;
import node.NodeChainUtils;
import java.util.TreeSet;

import palette.ColorBlend;

import ime.proto.ModelPath;

import paint.PaintUtils;

import richtext.AnnotatedString;
import richtext.TextOffset;

import spans.SpanFlags;
import spans.SpanSetter;
import spans.SpanWrapper;
import spans.SpannableText;


import text.SpanCopier;

import app.version2.Holder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.collection.MutableVector;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ru.yandex.androidkeyboard.nativecode.Native;

public final class ImeController implements SourceProvider, SpanSetter {
    /**
     * Set once by each constructor; toString reads it to choose its format, but the other methods
     * do not check it.
     */
    public final int variant;
    public Object first;
    public Object second;

    /**
     * Assumes the default Holder pair, whose delegate is a TreeSet. With renderOverlays the node
     * goes into both sets; otherwise it goes into second only.
     */
    public void updateNode(LayoutNode node, boolean renderOverlays) {
        Holder detachScheduled = (Holder) this.second;
        Holder attachScheduled = (Holder) this.first;
        if (renderOverlays) {
            attachScheduled.add(node);
            detachScheduled.add(node);
        } else if (!((TreeSet) attachScheduled.delegate).contains(node)) {
            detachScheduled.add(node);
        }
    }

    /**
     * The switch allocates the containers each integer variant works with. Variants not listed
     * fall to default and get a pair of Holder objects, which the node-set methods updateNode,
     * isNodeFocused and hasNodes depend on.
     */
    public ImeController(int modelPath) {
        this.variant = modelPath;
        switch (modelPath) {
            case 6:
                this.first = new MutableVector(new LayoutNode[16], 0);
                break;
            case 8:
                this.first = new MutableVector(new Reference[16], 0);
                this.second = new ReferenceQueue();
                break;
            case 10:
                this.first = new ReentrantReadWriteLock();
                this.second = new HashMap();
                break;
            case 20:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                break;
            case 22:
                this.first = new IntObjectMap(21);
                this.second = new IntIntMap(16);
                break;
            case 24:
                // Variant 24 leaves both slots null, and any method that dereferences them fails
                // until something assigns them.
                break;
            default:
                this.first = new Holder(4);
                this.second = new Holder(4);
                break;
        }
    }

    /**
     * Stores both objects exactly as given, so the caller decides what first and second hold for
     * this variant.
     */
    public ImeController(int modelPath, Object internalModel, Object que) {
        this.variant = modelPath;
        this.first = internalModel;
        this.second = que;
    }

    /** Variant 7 (the keyboard config loader's reporters): first, the event reporter. */
    public Object getEventReporter() {
        return this.first;
    }

    /** Variant 7: second, the error reporter. */
    public Object getErrorReporter() {
        return this.second;
    }

    /**
     * With isCurrentBypassNode only membership in first counts; otherwise membership in either set
     * does. For example, a node present only in second gives false with the flag and true without
     * it.
     */
    public boolean isNodeFocused(LayoutNode node, boolean isCurrentBypassNode) {
        boolean attachScheduled = ((TreeSet) ((Holder) this.first).delegate).contains(node);
        if (!isCurrentBypassNode) {
            return attachScheduled || ((TreeSet) ((Holder) this.second).delegate).contains(node);
        } else {
            return attachScheduled;
        }
    }

    /**
     * Variant 2 routes image requests: first is the general loader, and second is the alternate
     * provider used by selectDelegate.
     */
    public ImeController(ImageLoader loader) {
        this.variant = 2;
        this.first = loader;
        this.second = new com.google.firebase.messaging.r_2(2);
    }

    /**
     * Variant 17 keeps the holder in first and starts second as an empty string.
     */
    public ImeController(StringHolder conf) {
        this.variant = 17;
        this.first = conf;
        this.second = "";
    }

    /**
     * Variant 1 converts the platform lower and upper bounds to the compat insets type, which
     * toString prints.
     */
    public ImeController(WindowInsetsAnimation.Bounds bounds) {
        this.variant = 1;
        this.first = CompatInsets.fromPlatform(bounds.getLowerBound());
        this.second = CompatInsets.fromPlatform(bounds.getUpperBound());
    }

    /**
     * When i is 1 the count check is skipped. Otherwise the first TextCount whose text equals str
     * supplies the count, or 0 if none matches, and i must equal it. For example, with i 3 and an
     * entry ("a", 3), str "a" passes, while i 2 returns without changing map.
     */
    public static final void addWithIndex(HashMap map, TextCount[] textCountArr, List list, String str, int i) {
        if (i != 1) {
            int length = textCountArr.length;
            int i2 = 0;
            int i3 = 0;
            TextCount textCount = null;
            while (true) {
                if (i3 >= length) {
                    textCount = null;
                    break;
                }
                textCount = textCountArr[i3];
                if (textCount.text.equals(str)) {
                    break;
                } else {
                    i3++;
                }
            }
            if (i != (textCount != null ? textCount.count : i2)) {
                return;
            }
        }
        // Entries are numbered by insertion: a new key gets map.size() as its value. The duplicate
        // check uses list, not map.
        if (!list.contains(str)) {
            map.put(str, map.size());
        }
    }

    /**
     * Visits the layout tree depth first. For each positioned node it gives every LayoutAwareNode
     * in its modifier chain that has kind bit 256 the coordinator from requireKind. It then clears
     * the node's dispatch flag and recurses into its children. Recursion depth equals tree depth.
     */
    public static void updateNodeTree(LayoutNode layoutNode) {
        int index = 0;
        if (NodeChainUtils.isPositioned(layoutNode)) {
            Modifier.Node head = NodeChainUtils.head(layoutNode);
            // The aggregate child kind set lets the walk skip the whole chain when no node in it
            // has bit 256.
            if ((head.getAggregateChildKindSet$ui_release() & 256) != 0) {
                // Walk every node of kind 256, including those nested in delegating nodes
                for (Modifier.Node node = head; node != null; node = node.getChild$ui_release()) {
                    if ((node.getKindSet$ui_release() & 256) != 0) {
                        Modifier.Node modifierNode = node;
                        MutableVector mutableVector = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof LayoutAwareNode) {
                                LayoutAwareNode layoutAwareModifierNode = (LayoutAwareNode) modifierNode;
                                // This is where TextInputModifierNode receives its coordinates,
                                // which CursorAnchorInfoUpdater later reads.
                                layoutAwareModifierNode.setLayoutCoordinates(NodeChainUtils.requireKind(layoutAwareModifierNode, 256));
                            } else if ((modifierNode.getKindSet$ui_release() & 256) != 0 && (modifierNode instanceof DelegatingNode)) {
                                // A delegating node is searched through its delegate chain. The
                                // first match becomes the next node to visit, and further matches
                                // move it and themselves into mutableVector so none is lost.
                                Modifier.Node delegate = ((DelegatingNode) modifierNode).getDelegate$ui_release();
                                int matchCount = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 256) != 0) {
                                        matchCount++;
                                        if (matchCount == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (modifierNode != null) {
                                                mutableVector.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            mutableVector.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate the loop continues on it
                                // directly, without using the vector.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the vector, or ends the inner loop
                            // when there is none.
                            modifierNode = NodeChainUtils.collapse(mutableVector);
                        }
                    }
                    // Stops once no later node in the chain has bit 256, saving the rest of the
                    // walk.
                    if ((node.getAggregateChildKindSet$ui_release() & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared before the children are visited, so each node in the subtree gets
        // the same treatment.
        NodeChainUtils.setNeedsDispatch(layoutNode, false);
        MutableVector children = NodeChainUtils.children(layoutNode);
        Object[] content = children.getContent();
        int size = children.getSize();
        for (; index < size; index++) {
            updateNodeTree((LayoutNode) content[index]);
        }
    }

    /**
     * Builds a StyleConfigResult from one StyleConfig. Each nullable field, when set, overrides
     * the color colorOps would otherwise compute, and several later colors are derived from those
     * earlier results: tint feeds blendColors, the fade color feeds mixColors, and the transition
     * color feeds weightedMix. Overrides therefore also change the colors derived from them.
     */
    public static StyleConfigResult resolveStyle(StyleConfig o, ColorOps colorOps) {
        int paletteIndex = o.size;
        float saturation = o.alpha;
        Integer num = o.paddingStart;
        int iTint = num != null ? num.intValue() : colorOps.tint(paletteIndex, saturation);
        Integer num2 = o.marginStart;
        int iFadeColor = num2 != null ? num2.intValue() : colorOps.fadeColor(paletteIndex, saturation);
        int baseColor = o.marginTop;
        Integer num3 = o.radius;
        int iJustTint = num3 != null ? num3.intValue() : colorOps.justTint(baseColor);
        int iToOpaque = colorOps.toOpaque(baseColor);
        int iBlendColors = colorOps.blendColors(iTint, baseColor);
        int iMixColors = colorOps.mixColors(iFadeColor, baseColor);
        int iKeyColor = colorOps.keyColor(paletteIndex);
        float scale = o.scale;
        Integer num4 = o.strokeWidth;
        int iQuantizeColor = num4 != null ? num4.intValue() : colorOps.quantizeColor(paletteIndex, scale);
        Integer num5 = o.elevation;
        int iScaleAlpha = num5 != null ? num5.intValue() : colorOps.scaleAlpha(paletteIndex, scale);
        int iMonochrome = colorOps.monochrome(baseColor);
        int iOverlayColors = colorOps.overlayColors(iQuantizeColor, baseColor);
        int iDifferenceOf = colorOps.differenceOf(iScaleAlpha, baseColor);
        int iPaletteSize = colorOps.paletteSize(paletteIndex);
        int paletteIndex2 = o.paddingEnd;
        int iSaturate = colorOps.saturate(paletteIndex2);
        int iValueOf = colorOps.valueOf(paletteIndex2);
        boolean enabled = o.enabled;
        Integer num6 = o.rotation;
        int iTransitionColor = num6 != null ? num6.intValue() : colorOps.transitionColor(iSaturate, baseColor, enabled);
        Integer num7 = o.translationX;
        int iCompareColors = num7 != null ? num7.intValue() : colorOps.compareColors(iSaturate, baseColor, enabled);
        int iWeightedMix = colorOps.weightedMix(paletteIndex2, iTransitionColor);
        int iInvertColor = colorOps.invertColor(paletteIndex2);
        Integer num8 = o.zIndex;
        int iUnsetColor = num8 != null ? num8.intValue() : colorOps.unsetColor(paletteIndex);
        int iDarken = colorOps.darken(baseColor);
        int iShadeOf = colorOps.shadeOf(paletteIndex);
        int iGreenOf = colorOps.greenOf(paletteIndex);
        int iZeroOut = colorOps.zeroOut(paletteIndex);
        int iBlendChannels = ColorBlend.blendChannels(iUnsetColor, paletteIndex);
        int iContrast = com.yandex.passport.internal.util.r_2.B(iUnsetColor, paletteIndex);
        int iHalfAlpha = UiHelpers.withAlpha(iDarken, 0.5f);
        int iDefaultColor = colorOps.defaultColor();
        int iFallbackColor = colorOps.fallbackColor();
        int iBrightness = colorOps.brightnessOf(iDefaultColor);
        int iColorCount = colorOps.colorCount();
        int iContrastOf = colorOps.contrastOf(paletteIndex2);
        int iLighten = colorOps.lighten(paletteIndex2);
        int iHue = colorOps.hueOf(paletteIndex);
        int iPure = colorOps.pureColor(baseColor);
        int iDesaturate = colorOps.desaturate(baseColor);
        // Arguments are positional: baseColor, iJustTint, iToOpaque and iDarken each fill two
        // positions, and the null entries fill positions with no computed value here, so
        // reordering any value changes which field it lands in.
        return new StyleConfigResult(paletteIndex, o.maxWidth, o.paddingTop, paletteIndex2, iTint, iFadeColor, o.marginEnd, null, baseColor, iJustTint, iToOpaque, iBlendColors, iMixColors, null, null, iKeyColor, iQuantizeColor, iScaleAlpha, o.shadow, null, baseColor, iJustTint, iMonochrome, iOverlayColors, iDifferenceOf, null, null, iPaletteSize, iSaturate, iValueOf, o.translationY, iTransitionColor, iCompareColors, iToOpaque, iWeightedMix, null, iInvertColor, iUnsetColor, iDarken, iShadeOf, iGreenOf, iZeroOut, iBlendChannels, iContrast, iDarken, iHalfAlpha, iDefaultColor, iFallbackColor, iBrightness, iColorCount, iContrastOf, iLighten, iHue, iPure, iDesaturate);
    }

    /**
     * Both fetch methods pass the url to selectDelegate, so routing depends only on the url, not
     * on options.
     */
    @Override
    public DataSource fetchPrimary(String url, com.yandex.passport.common.util.PassportUtils options) {
        return selectDelegate(url).fetchPrimary(url, options);
    }

    @Override
    public DataSource fetchSecondary(String url, com.yandex.passport.common.util.PassportUtils options) {
        return selectDelegate(url).fetchSecondary(url, options);
    }

    /**
     * Maps each InputMethodInfo to its id and keeps the ids that begin with the fixed package
     * prefix. An empty input gives an empty list.
     */
    public static ArrayList filterOwnInputMethods(List list) {
        List<InputMethodInfo> list2 = list;
        ArrayList arrayList = new ArrayList(IterableHelpers.sizeOrDefault(list2, 10));
        for (InputMethodInfo inputMethodInfo : list2) {
            arrayList.add(inputMethodInfo.getId());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (SpanCopier.startsWith((String) next, "ru.yandex.androidkeyboard", false)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Variant 9 keeps the application context in first and, in second, the ids of the input
     * methods that match the fixed prefix.
     */
    public ImeController(Application application) {
        this.variant = 9;
        Context context = application.getApplicationContext();
        this.first = context;
        List emptyList;
        try {
            Object systemService = ColorResolver.resolveService(context, InputMethodManager.class);
            if (systemService == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            emptyList = ((InputMethodManager) systemService).getInputMethodList();
        } catch (Exception e) {
            emptyList = EmptyList.INSTANCE;
        }
        this.second = filterOwnInputMethods(emptyList);
    }

    /**
     * Variant 0 stores the view and creates the InputMethodManager lazily on first use. The NONE
     * mode does no locking, so the first access should come from one thread.
     */
    public ImeController(View host) {
        this.variant = 0;
        this.first = host;
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchFunction0(14, this));
    }

    /**
     * Applies the commands in order to the editing buffer in second, then builds a new value from
     * the buffer's text, selection and composition and stores it in first as the previous value
     * for the next batch.
     */
    public TextFieldValue applyEditCommands(List commands) {
        TextOffset keptSelection = null;
        EditCommand editCommand = null;
        try {
            int size = ((Collection) commands).size();
            editCommand = null;
            for (int i = 0; i < size; i++) {
                editCommand = (EditCommand) commands.get(i);
                editCommand.applyTo((EditingBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.second).text.length();
            String composition = String.valueOf(((EditingBuffer) this.second).getComposition());
            EditingBuffer editingBuffer = (EditingBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextOffset.describe(PaintUtils.packRange(editingBuffer.selectionStart, editingBuffer.selectionEnd)) + "):");
            sb.append('\n');
            ListUtils.joinToBuffer(commands, sb, new SwitchFunction1(24, editCommand, this), 60);
            throw new RuntimeException(sb.toString(), e);
        }
        EditingBuffer buffer = (EditingBuffer) this.second;
        buffer.getClass();
        AnnotatedString annotated = new AnnotatedString(buffer.text.toString());
        EditingBuffer editingBuffer2 = (EditingBuffer) this.second;
        long packedSelection = PaintUtils.packRange(editingBuffer2.selectionStart, editingBuffer2.selectionEnd);
        TextOffset bufferSelection = new TextOffset(packedSelection);
        // Keep the buffer's selection unless the previous value's selection says otherwise; then swap its ends
        if (!TextOffset.isUnspecified(((TextFieldValue) this.first).selection)) {
            keptSelection = bufferSelection;
        }
        // When the previous value's selection is unspecified, the ends are ordered: a buffer
        // selection packed as start 5 and end 2 becomes (2, 5).
        long selection = keptSelection != null ? keptSelection.packedValue : PaintUtils.packRange(TextOffset.getMin(packedSelection), TextOffset.getMax(packedSelection));
        TextOffset compositionRange = ((EditingBuffer) this.second).getComposition();
        TextFieldValue value = new TextFieldValue(annotated, selection, compositionRange);
        this.first = value;
        return value;
    }

    @Override
    public Object getSpannable() {
        return (SpannableText) this.first;
    }

    /**
     * True when either node set has an entry; false only when both are empty.
     */
    public boolean hasNodes() {
        return (((TreeSet) ((Holder) this.second).delegate).isEmpty() && ((TreeSet) ((Holder) this.first).delegate).isEmpty()) ? false : true;
    }

    /**
     * Only valid for variant 0. The first call runs the lazy initializer, and later calls return
     * the same manager.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.second).getValue();
    }

    /**
     * The url's query string is ignored when testing the extension. For example, "icons/a.svg?v=1"
     * is cut to "icons/a.svg", matches, and goes to second. Anything else, or any url when second
     * is null, goes to the loader in first.
     */
    public SourceProvider selectDelegate(String str) {
        SourceProvider c = (com.google.firebase.messaging.r_2) this.second;
        if (c != null) {
            // SVG urls (query string ignored) go to the dedicated loader
            int queryStart = SpanCopier.indexOf(str, '?', 0, 6);
            if (str.substring(0, queryStart == -1 ? str.length() : queryStart).endsWith(".svg")) {
                return c;
            }
        }
        c = (ImageLoader) this.first;
        return c;
    }

    /**
     * Always returns true. When flag bit 4 is set nothing is recorded. Otherwise the span wraps
     * the flags and is added over the range i to i2.
     */
    @Override
    public boolean setSpan(CharSequence charSequence, int i, int i2, SpanFlags spanFlags) {
        if ((spanFlags.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first recorded span. An input that is already Spannable
        // is wrapped; otherwise its text is copied into a new SpannableString.
        if (((SpannableText) this.first) == null) {
            this.first = new SpannableText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((IntObjectMap) this.second).getClass();
        SpanWrapper span = new SpanWrapper(spanFlags);
        ((SpannableText) this.first).setSpan(span, i, i2, 33);
        return true;
    }

    /**
     * Uses the path of the resource range in second. When that is missing it reports a dictionary
     * load error through the reporter in first and continues with an empty path, so the native
     * model load is still attempted.
     */
    public void syncDictionary() {
        ResourceRange resourceRange = (ResourceRange) this.second;
        String path;
        if (resourceRange != null) {
            path = resourceRange.path;
        } else {
            DictionaryErrorReporter reporter = (DictionaryErrorReporter) this.first;
            reporter.sendDictionaryError(false, "multi_autocc", "dict_load", reporter.uuidParams(), null);
            path = "";
        }
        app.keyboard.theme.ExposedBuilder modelPathBuilder = ModelPath.newBuilder();
        modelPathBuilder.c();
        ModelPath.setModelPath((ModelPath) modelPathBuilder.b, path);
        // The path travels to native code inside a built ModelPath message.
        Native.MultiAutocc.loadModel((ModelPath) modelPathBuilder.build());
    }

    @Override
    public String toString() {
        // Only variant 1 has its own format, printing the lower and upper insets. Every other
        // variant uses the default Object form.
        switch (this.variant) {
            case 1:
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Variant 15 keeps the settings in first and, in second, a collector built over the settings'
     * state flow.
     */
    public ImeController(SettingsState conf) {
        this.variant = 15;
        this.first = conf;
        this.second = new SwitchingFlowCollector((StateFlow) conf.secretDebugOrResultFlow, 0);
    }
}
