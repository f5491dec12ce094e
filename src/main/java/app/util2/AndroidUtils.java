/*
 * Collects static helpers for an input-method app, grouped roughly by concern: showing, hiding,
 * fading and laying out views; temporary-file renaming, stream copying, recursive deletion and
 * free-space queries; resolving theme attributes; and streaming JSON parsers for an experiment
 * config and a keyboard layout description. Compose-facing helpers parse an Android vector XML
 * resource into an ImageVector and cache it in the composer, classify the window size, and load
 * colors. buildOptionsTrie sorts and prunes byte-string options, then calls writeTrieNode
 * recursively to encode them as a flat int trie. The binary-search helpers locate text line boxes
 * by character index, line index or y coordinate. Shared mutable state is limited to the static
 * trace-reflection cache and the synchronized LocaleCache map used during layout parsing.
 */
package app.util2;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import node.PackedReader;
import node.RectUtils;

import app.holder.ChildViewsSequenceKt;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.RowColumnParentData;

import kotlin.io.ByteStreamsKt;
import ru.yandex.mt.views.ViewUtils;

import platform.ComposeLocals;
import platform.PendingComposition;

import core.ConfigLazy;
import core.CornerTypeException;
import kotlin.Lazy;
import lazy.LazyInit;
import lazy.LazyModes;
import lazy.UnsafeLazy;

import collections.ArrayAsCollection;
import collections.ArrayUtilsKt;
import kotlin.collections.EmptyList;
import collections.MutableListUtils;
import kotlin.collections.SetsKt;

import coroutines.CombineElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import locals.CompositionLocalKey;
import locals.CompositionLocalMap;

import paragraphs.LineBox;
import paragraphs.PackedRange;
import paragraphs.ParagraphFormatter;

import app.util3.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.StatFs;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.inputmethod.latin.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.io2.StreamParser;

import androidx.compose.ui.graphics.Brush;
import graphics.ColorUtils;
import vector.VectorNodes;
import graphics.ThemeConstants;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vector.GroupBuilder;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPath;

import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable;

import cache.LanguageMap;

import text.StringHelpers;
import app.animation.StringUtils2;
import app.functional2.ValueMapper;
import app.keyboard.startup.ServiceHolder;
import arrays.ArrayUtils;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlinx.coroutines.CoroutineScope;
import app.pulse.LazyComponentHolder;
import app.locale.LocaleEntry;
import app.locale.LocaleList2;
import app.locale.LocaleSelection;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import enums.EnumOrdinals;
import res.VectorAttrUtils;
import vectorxml.VectorAttrIds;
import vectorxml.VectorParserState;
import checks.BuilderChecks;
import paths.PathParser;
import colors.ColorValue;
import resources.ImageVectorResult;
import okio.ByteString;
import bytes.Options;
import bytes.TrieBuffer;
import app.features.PrismEstimations;
import flags.FlagEntry;
import i18n.LocaleCache;
import app.graphics.CompatInsets;
import sizeclass.HeightSizeClass;
import sizeclass.WidthSizeClass;
import sizeclass.WindowSizeClass;
import androidx.compose.ui.unit.Density;
import units.DpSizes;
import window.MetricsCalculator;
import window.MetricsCalculatorProvider;
import bounds.Bounds;
import paint.PaintUtils;
import sequences.ViewIterator;
import sequences.ViewSequence;
import geometry.Rect2;
import rescompat.FontLoaderCompat;
import rescompat.TypedValueCache;
import androidx.datastore.core.DataStore;
import debug.TextDebug;
import format.DebugFormat;
import tags.ViewTagState;
import json.JsonValue;

/**
 * Abstract base implementing StreamParser with three abstract hooks; every concrete member below
 * is static and needs no instance.
 */
public abstract class AndroidUtils implements StreamParser {
    /**
     * Holds the value of Trace.TRACE_TAG_APP, read by reflection; it is only meaningful once
     * isTagEnabledMethod has been set.
     */
    public static long traceTagApp;
    /**
     * Stays null while Trace.isEnabled works; once the reflective fallback has run, the non-null
     * value makes isTraceEnabled skip the direct call and go straight to reflection.
     */
    public static Method isTagEnabledMethod;
    public static List entries;


    public abstract boolean isReady();
    public abstract Object getValue();
    public abstract Object mapInput(Object input);


    /**
     * Returns the layout weight from row/column parent data, treating absent data (for example the
     * null that asVectorPainterOrNull returns for other parent data) as weight 0.
     */
    public static final float getValueOrZero(RowColumnParentData data) {
        return data != null ? data.getWeight() : 0.0f;
    }


    /**
     * Maps a single-bit flag from 1 to 256 onto its bit position. For example 1 gives 0, 32 gives
     * 5 and 256 gives 8. Any other value, including combined bits such as 3, is rejected.
     */
    public static int typeToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            // Anything that is not exactly one of the nine powers
                                            // of two ends up here, including 0 and negative
                                            // values.
                                            throw new IllegalArgumentException(StringHelpers.withInt(type,
                                                    "type needs to be >= FIRST and <= LAST, type="));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }


    /**
     * Each call builds a fresh CoroutineScope through ArrayUtils.createEditor and hands it to the
     * new holder, so holders do not share a scope.
     */
    public static LazyComponentHolder createPresenter(ValueMapper wrappedLazy, ServiceHolder floatingRenderer) {
        CoroutineScope barBanner = ArrayUtils.createEditor();
        return new LazyComponentHolder(floatingRenderer, wrappedLazy, barBanner);
    }


    /**
     * Reports whether app-level tracing is on. Trace.isEnabled is tried first. If that API is
     * missing, the result comes from the reflective isTagEnabled(TRACE_TAG_APP) instead, and both
     * looked-up values are cached in the static fields.
     */
    public static boolean isTraceEnabled() {
        boolean zBooleanValue = false;
        try {
            // The direct call is only attempted while no reflective method is cached; a
            // NoClassDefFoundError or NoSuchMethodError falls through to the reflective block.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoClassDefFoundError | NoSuchMethodError unused) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // The field and the method are looked up together on first use, so later calls
                // only pay for Method.invoke.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            zBooleanValue = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
            return zBooleanValue;
        } catch (Exception e) {
            // Reflection failures such as a missing field or method return false. An exception
            // thrown inside isTagEnabled is unwrapped: it is rethrown as is if it is a
            // RuntimeException, otherwise wrapped in one.
            if (!(e instanceof InvocationTargetException)) {
                return zBooleanValue;
            }
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Checks only the primary locale's language code, returning true for "ja", "th" and "zh" and
     * false for every other language, including regional variants of other languages.
     */
    public static boolean isCjkLocale(LocaleList2 list) {
        String language = list.getPrimaryLocale().getLanguage();
        // Makes a null language fail with NullPointerException before the switch.
        language.getClass();
        switch (language) {
            case "ja":
            case "th":
            case "zh":
                return true;
            default:
                return false;
        }
    }


    /**
     * True only for a non-null view whose visibility is 0, the value show sets.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == 0;
    }


    /**
     * Chooses the Lazy implementation by the ordinal of the mode: 0 gives ConfigLazy, 1 gives
     * UnsafeLazy, and 2 gives a LazyInit. Any other ordinal throws CornerTypeException.
     */
    public static <T> Lazy<T> createSourceByMode(int mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        Lazy lazyUnsafeLazy;
        int ordinal = EnumOrdinals.ordinal(mode);
        if (ordinal == 0) {
            lazyUnsafeLazy = new ConfigLazy(initializer);
        } else if (ordinal == 1) {
            lazyUnsafeLazy = new UnsafeLazy(initializer);
        } else {
            if (ordinal != 2) {
                throw new CornerTypeException(false);
            }
            // LazyInit is built by field assignment, with the UNINITIALIZED sentinel marking that
            // the initializer has not run yet.
            LazyInit lazyInit = new LazyInit();
            lazyInit.initializer = initializer;
            lazyInit.value = LazyModes.UNINITIALIZED;
            lazyUnsafeLazy = lazyInit;
        }
        return (Lazy<T>) lazyUnsafeLazy;
    }


    /**
     * Joins path segments with exactly one slash at each seam and drops empty segments. For
     * example ("a/", "/b", "", "c"): "a/" and "/b" both have a slash, so only "b" is appended,
     * giving "a/b". Then "/b" and "c" have none, so "/" is inserted, giving "a/b/c".
     */
    public static String joinPaths(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            // Empty segments are removed before joining, so they never cause doubled or stray
            // separators.
            if (!str.isEmpty()) {
                arrayList.add(str);
            }
        }
        StringBuilder sb2 = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            String str2 = (String) arrayList.get(i);
            if (i <= 0) {
                sb2.append(str2);
            } else {
                // The seam test looks at the previous kept segment as written, not at the text
                // built so far.
                String str3 = (String) arrayList.get(i - 1);
                boolean zEndsWith = str3.endsWith("/");
                boolean zStartsWith = str2.startsWith("/");
                if (zEndsWith || zStartsWith) {
                    // A slash on one side is enough. When both sides have one, the leading slash
                    // of the current segment is dropped, so "a/" + "/b" becomes "a/b".
                    if (!zEndsWith || !zStartsWith) {
                        sb2.append(str2);
                    } else {
                        sb2.append(str2.substring(1));
                    }
                } else {
                    sb2.append("/");
                    sb2.append(str2);
                }
            }
        }
        return sb2.toString();
    }


    public static ConfigLazy createDefaultSource(Callback callback) {
        return new ConfigLazy(callback);
    }


    /**
     * Parses a vector drawable whose root start tag the parser is currently on. Root attributes
     * set the size, viewport, tint and mirroring. Then group, clip-path and path tags are walked,
     * using the builder's nodes list as a stack whose last element is the open group. The result
     * pairs the built ImageVector with the caller's changingConfigurations.
     */
    public static final ImageVectorResult parseVectorImage(Resources.Theme theme, Resources resources, XmlResourceParser parser, int changingConfigurations)
            throws IOException, XmlPullParserException {
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        VectorParserState vectorParserState = new VectorParserState(parser);
        TypedArray rootAttributes = VectorAttrUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrIds.ROOT);
        vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
        // autoMirrored is read from index 5 only when the attribute is present in the XML;
        // otherwise it is false.
        boolean autoMirrored = !VectorAttrUtils.hasAttribute("autoMirrored", parser) ? false : rootAttributes.getBoolean(5, false);
        vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
        float viewportWidth = vectorParserState.readFloat(rootAttributes, "viewportWidth", 7, 0.0f);
        float viewportHeight = vectorParserState.readFloat(rootAttributes, "viewportHeight", 8, 0.0f);
        // A zero or negative viewport in either direction aborts parsing with the parser's
        // position in the message. A missing attribute falls back to 0.0 and so also fails here.
        if (viewportWidth <= 0.0f) {
            String message = rootAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
            throw new XmlPullParserException(message);
        }
        if (viewportHeight <= 0.0f) {
            String message = rootAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
            throw new XmlPullParserException(message);
        }
        // Width (index 3) and height (index 2) come back in pixels and are converted to dp further
        // down.
        float dimension = rootAttributes.getDimension(3, 0.0f);
        vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
        float dimension2 = rootAttributes.getDimension(2, 0.0f);
        vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
        long tintColor;
        if (rootAttributes.hasValue(1)) {
            TypedValue typedValue = new TypedValue();
            rootAttributes.getValue(1, typedValue);
            // A tint value of TypedValue type 2 is not resolved into a color and leaves the tint
            // unspecified. Other values go through the color state list, whose default color
            // becomes the tint.
            if (typedValue.type == 2) {
                tintColor = ThemeConstants.UNSPECIFIED;
            } else {
                ColorStateList colorStateList = VectorAttrUtils.loadColorStateList(rootAttributes, parser, theme);
                vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
                tintColor = colorStateList != null ? ColorUtils.toColor(colorStateList.getDefaultColor()) : ThemeConstants.UNSPECIFIED;
            }
        } else {
            tintColor = ThemeConstants.UNSPECIFIED;
        }
        int tintMode = rootAttributes.getInt(6, -1);
        vectorParserState.addConfigurations(rootAttributes.getChangingConfigurations());
        int blendMode;
        // Maps the tint mode to a blend mode: 3 stays 3, 9 stays 9, 14 becomes 13, 15 becomes 14,
        // 16 becomes 12, and everything else becomes 5. That includes an absent attribute (-1) and
        // mode 5.
        if (tintMode != -1) {
            if (tintMode == 3) {
                blendMode = 3;
            } else if (tintMode != 5) {
                if (tintMode == 9) {
                    blendMode = 9;
                } else {
                    switch (tintMode) {
                        case 14:
                            blendMode = 13;
                            break;
                        case 15:
                            blendMode = 14;
                            break;
                        case 16:
                            blendMode = 12;
                            break;
                        default:
                            blendMode = 5;
                            break;
                    }
                }
            } else {
                blendMode = 5;
            }
        } else {
            blendMode = 5;
        }
        // Pixel size divided by screen density gives dp. For example, 48 px at density 2.0 gives a
        // default width of 24.
        float defaultWidth = dimension / resources.getDisplayMetrics().density;
        float defaultHeight = dimension2 / resources.getDisplayMetrics().density;
        rootAttributes.recycle();
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored, 1);
        // nodes starts with the builder's root group. Groups and clip paths are pushed here and
        // popped into their parent's children.
        ArrayList nodes = imageVectorBuilder.nodes;
        // Clip paths are pushed as extra groups that are closed together with the enclosing group
        int clipPathCount = 0;
        // Runs until the end of the document, or until an end tag at a depth below 1. Each pass
        // handles the current event and then advances with parser.next().
        while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
            XmlPullParser xmlPullParser = vectorParserState.parser;
            int eventType = xmlPullParser.getEventType();
            if (eventType != 2) {
                if (eventType == 3 && "group".equals(xmlPullParser.getName())) {
                    // Closing a group pops the clip-path groups opened since the last group end,
                    // plus the group itself. For example, <group><clip-path/><path/></group>
                    // pushes G and then C. The path lands in C, and the end tag pops C into G and
                    // G into the root.
                    int groupsToClose = clipPathCount + 1;
                    for (int i = 0; i < groupsToClose; i++) {
                        if (imageVectorBuilder.built) {
                            BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // Each popped builder is frozen into a VectorGroup and appended to the
                        // children of the new top of the stack, which keeps the nesting.
                        GroupBuilder groupBuilder = (GroupBuilder) nodes.remove(nodes.size() - 1);
                        ArrayList children = ((GroupBuilder) StringHelpers.fromEnd(nodes, 1)).children;
                        children.add(new VectorGroup(groupBuilder.name, groupBuilder.rotation, groupBuilder.pivotX, groupBuilder.pivotY,
                                groupBuilder.scaleX, groupBuilder.scaleY, groupBuilder.translationX, groupBuilder.translationY,
                                groupBuilder.clipPathData, groupBuilder.children));
                    }
                    clipPathCount = 0;
                }
            } else {
                // Only start tags are handled here. Tags other than group, path and clip-path are
                // skipped, but their children are still visited.
                String name = xmlPullParser.getName();
                if (name != null) {
                    int hashCode = name.hashCode();
                    List pathData = EmptyList.INSTANCE;
                    PathParser pathParser = vectorParserState.pathParser;
                    // The hash codes only narrow the choice; each branch still confirms with
                    // equals before acting on the tag.
                    if (hashCode != -1649314686) {
                        if (hashCode != 3433509) {
                            if (hashCode == 98629247 && name.equals("group")) {
                                TypedArray groupAttributes = VectorAttrUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrIds.GROUP);
                                vectorParserState.addConfigurations(groupAttributes.getChangingConfigurations());
                                float rotation = vectorParserState.readFloat(groupAttributes, "rotation", 5, 0.0f);
                                float pivotX = groupAttributes.getFloat(1, 0.0f);
                                vectorParserState.addConfigurations(groupAttributes.getChangingConfigurations());
                                float pivotY = groupAttributes.getFloat(2, 0.0f);
                                vectorParserState.addConfigurations(groupAttributes.getChangingConfigurations());
                                float scaleX = vectorParserState.readFloat(groupAttributes, "scaleX", 3, 1.0f);
                                float scaleY = vectorParserState.readFloat(groupAttributes, "scaleY", 4, 1.0f);
                                float translateX = vectorParserState.readFloat(groupAttributes, "translateX", 6, 0.0f);
                                float translateY = vectorParserState.readFloat(groupAttributes, "translateY", 7, 0.0f);
                                String string = groupAttributes.getString(0);
                                vectorParserState.addConfigurations(groupAttributes.getChangingConfigurations());
                                String groupName = string == null ? "" : string;
                                groupAttributes.recycle();
                                int defaultType = VectorDefaults.defaultType;
                                if (imageVectorBuilder.built) {
                                    BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                }
                                // A group is pushed with no clip path (the empty list), so paths
                                // that follow are added to it until its end tag.
                                nodes.add(new GroupBuilder(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512));
                            }
                        } else if (name.equals("path")) {
                            TypedArray pathAttributes = VectorAttrUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrIds.PATH);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            // A path without a pathData attribute makes the whole parse fail.
                            if (!VectorAttrUtils.hasAttribute("pathData", xmlPullParser)) {
                                throw new IllegalArgumentException("No path data available");
                            }
                            String string = pathAttributes.getString(0);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            String pathName = string == null ? "" : string;
                            String string2 = pathAttributes.getString(2);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            // If the string cannot be read, pathData stays the empty list and the
                            // path is still added.
                            if (string2 == null) {
                                int defaultType = VectorDefaults.defaultType;
                            } else {
                                pathData = PathParser.parse(pathParser, string2);
                            }
                            ColorValue fillColor = VectorAttrUtils.loadColorValue(pathAttributes, xmlPullParser, theme, "fillColor", 1);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            float fillAlpha = vectorParserState.readFloat(pathAttributes, "fillAlpha", 12, 1.0f);
                            int lineCapValue;
                            if (!VectorAttrUtils.hasAttribute("strokeLineCap", xmlPullParser)) {
                                lineCapValue = -1;
                            } else {
                                lineCapValue = pathAttributes.getInt(8, -1);
                            }
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            int lineCap;
                            // Line cap 1 and 2 are kept; 0, an absent attribute (-1) and any other
                            // value all become 0.
                            if (lineCapValue != 0) {
                                if (lineCapValue == 1) {
                                    lineCap = 1;
                                } else if (lineCapValue == 2) {
                                    lineCap = 2;
                                } else {
                                    lineCap = 0;
                                }
                            } else {
                                lineCap = 0;
                            }
                            int lineJoinValue;
                            if (!VectorAttrUtils.hasAttribute("strokeLineJoin", xmlPullParser)) {
                                lineJoinValue = -1;
                            } else {
                                lineJoinValue = pathAttributes.getInt(9, -1);
                            }
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            // Line join 0 and 1 are kept as is; every other value, including an
                            // absent attribute (-1), becomes 2.
                            int lineJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? 2 : 1 : 0;
                            float miterLimit = vectorParserState.readFloat(pathAttributes, "strokeMiterLimit", 10, 1.0f);
                            ColorValue strokeColor = VectorAttrUtils.loadColorValue(pathAttributes, xmlPullParser, theme, "strokeColor", 3);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            float strokeAlpha = vectorParserState.readFloat(pathAttributes, "strokeAlpha", 11, 1.0f);
                            float strokeWidth = vectorParserState.readFloat(pathAttributes, "strokeWidth", 4, 1.0f);
                            float trimPathEnd = vectorParserState.readFloat(pathAttributes, "trimPathEnd", 6, 1.0f);
                            float trimPathOffset = vectorParserState.readFloat(pathAttributes, "trimPathOffset", 7, 0.0f);
                            float trimPathStart = vectorParserState.readFloat(pathAttributes, "trimPathStart", 5, 0.0f);
                            // fillType is 0 when the attribute is absent or 0, and 1 for any other
                            // stored value.
                            int fillTypeValue = !VectorAttrUtils.hasAttribute("fillType", xmlPullParser) ? 0 : pathAttributes.getInt(13, 0);
                            vectorParserState.addConfigurations(pathAttributes.getChangingConfigurations());
                            pathAttributes.recycle();
                            Shader fillShader = (Shader) fillColor.shader;
                            Brush fillBrush;
                            // A shader takes precedence over a plain color. A zero color with no
                            // shader gives a null brush, so the path draws no fill; stroke follows
                            // the same rule below.
                            if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) {
                                    fillBrush = androidx.compose.ui.graphics.BrushKt.ShaderBrush(fillShader);
                                } else {
                                    long color = ColorUtils.toColor(fillColor.color);
                                    fillBrush = VectorNodes.solidColor(color);
                                }
                            } else {
                                fillBrush = null;
                            }
                            Shader strokeShader = (Shader) strokeColor.shader;
                            Brush strokeBrush;
                            if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) {
                                    strokeBrush = androidx.compose.ui.graphics.BrushKt.ShaderBrush(strokeShader);
                                } else {
                                    long color = ColorUtils.toColor(strokeColor.color);
                                    strokeBrush = VectorNodes.solidColor(color);
                                }
                            } else {
                                strokeBrush = null;
                            }
                            // The path is appended to the children of the current top group, which
                            // is the innermost open group or clip path.
                            int fillType = fillTypeValue == 0 ? 0 : 1;
                            if (imageVectorBuilder.built) {
                                BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            }
                            ((GroupBuilder) StringHelpers.fromEnd(nodes, 1)).children
                                    .add(VectorNodes.path(pathName, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                        }
                    } else if (name.equals("clip-path")) {
                        TypedArray clipAttributes = VectorAttrUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrIds.CLIP_PATH);
                        vectorParserState.addConfigurations(clipAttributes.getChangingConfigurations());
                        String string = clipAttributes.getString(0);
                        vectorParserState.addConfigurations(clipAttributes.getChangingConfigurations());
                        String clipName = string == null ? "" : string;
                        String string2 = clipAttributes.getString(1);
                        vectorParserState.addConfigurations(clipAttributes.getChangingConfigurations());
                        if (string2 == null) {
                            int defaultType = VectorDefaults.defaultType;
                        } else {
                            pathData = PathParser.parse(pathParser, string2);
                        }
                        clipAttributes.recycle();
                        if (imageVectorBuilder.built) {
                            BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // A clip path is modeled as an untransformed group (rotation 0, scale 1,
                        // translation 0) that carries the clip data and is counted so the next
                        // group end pops it too.
                        nodes.add(new GroupBuilder(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512));
                        clipPathCount++;
                    }
                }
            }
            parser.next();
        }
        if (imageVectorBuilder.built) {
            BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Groups still open when the loop stops are closed innermost first until only the root is
        // left.
        while (nodes.size() > 1) {
            if (imageVectorBuilder.built) {
                BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            GroupBuilder groupBuilder = (GroupBuilder) nodes.remove(nodes.size() - 1);
            ArrayList children = ((GroupBuilder) StringHelpers.fromEnd(nodes, 1)).children;
            children.add(new VectorGroup(groupBuilder.name, groupBuilder.rotation, groupBuilder.pivotX, groupBuilder.pivotY,
                    groupBuilder.scaleX, groupBuilder.scaleY, groupBuilder.translationX, groupBuilder.translationY,
                    groupBuilder.clipPathData, groupBuilder.children));
        }
        // The root builder becomes the top VectorGroup of the image, together with the size,
        // viewport and tint given to the builder's constructor.
        GroupBuilder groupBuilder2 = imageVectorBuilder.root;
        VectorGroup vectorGroup = new VectorGroup(groupBuilder2.name, groupBuilder2.rotation, groupBuilder2.pivotX, groupBuilder2.pivotY,
                groupBuilder2.scaleX, groupBuilder2.scaleY, groupBuilder2.translationX, groupBuilder2.translationY,
                groupBuilder2.clipPathData, groupBuilder2.children);
        int i15 = imageVectorBuilder.tintBlendMode;
        boolean z2 = imageVectorBuilder.autoMirror;
        String str = imageVectorBuilder.name;
        float f22 = imageVectorBuilder.defaultWidth;
        float f23 = imageVectorBuilder.defaultHeight;
        float f24 = imageVectorBuilder.viewportWidth;
        float f25 = imageVectorBuilder.viewportHeight;
        long j2 = imageVectorBuilder.tintColor;
        ImageVector imageVectorData = VectorNodes.imageVector(str, f22, f23, f24, f25, vectorGroup, j2, i15, z2);
        // Marks the builder as used; any later add would hit the single-use check.
        imageVectorBuilder.built = true;
        return new ImageVectorResult(imageVectorData, changingConfigurations);
    }


    /**
     * Builds an Options lookup from byte strings. The strings are sorted, each sorted slot
     * remembers its caller position, and options that an earlier-listed prefix would always shadow
     * are dropped. Options ends up holding a copy of the caller's array plus the int trie from
     * writeTrieNode.
     */
    public static Options buildOptionsTrie(ByteString... byteStringArr) {
        int length = byteStringArr.length;
        int i = 0;
        // No options gives a fixed two-int trie instead of calling the trie writer, which requires
        // at least one string.
        if (length == 0) {
            return new Options(new ByteString[0], new int[]{0, -1});
        }
        // The sort works on a copy, so the caller's order, which decides which of two overlapping
        // options wins, is kept in byteStringArr.
        ArrayList arrayList = new ArrayList<>(new ArrayAsCollection(byteStringArr, false));
        MutableListUtils.sort(arrayList);
        int size = arrayList.size();
        ArrayList arrayList2 = new ArrayList<>(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList2.add(Integer.valueOf(-1));
        }
        int callerIndex = 0;
        // Fills the parallel list: sorted position to caller index. For example, input ["b", "a"]
        // sorts to ["a", "b"] with caller indices [1, 0].
        for (ByteString byteString : byteStringArr) {
            arrayList2.set(ArrayUtilsKt.binarySearch(arrayList, byteString), callerIndex);
            callerIndex++;
        }
        // After sorting, an empty string would come first, so checking index 0 covers the whole
        // list.
        if (((ByteString) arrayList.get(0)).size() <= 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that can never match because an earlier-listed prefix always wins
        int next;
        // Sorting places every string right after any prefix of it. For example, with caller order
        // ["a", "ab"] the entry "ab" (index 1) follows "a" (index 0) and is removed. With ["ab",
        // "a"], "ab" has index 0, is kept, and is matched before "a".
        for (int i3 = 0; i3 < arrayList.size(); i3 = next) {
            ByteString prefix = (ByteString) arrayList.get(i3);
            int i4;
            next = i4 = i3 + 1;
            while (i4 < arrayList.size()) {
                ByteString longString = (ByteString) arrayList.get(i4);
                if (!longString.rangeEquals(0, prefix, 0, prefix.size())) {
                    break;
                }
                // A string whose bytes and length match the current one is a duplicate and is
                // rejected.
                if (longString.size() == prefix.size()) {
                    throw new IllegalArgumentException(("duplicate option: " + longString).toString());
                }
                // Removing shifts the next candidate into slot i4, so the loop continues without
                // incrementing.
                if (((Number) arrayList2.get(i4)).intValue() > ((Number) arrayList2.get(i3)).intValue()) {
                    arrayList.remove(i4);
                    arrayList2.remove(i4);
                    continue;
                }
                i4++;
            }
        }
        TrieBuffer trieBuffer = new TrieBuffer();
        // The trie is written from byte offset 0 at int offset 0 over all surviving options.
        writeTrieNode(0L, trieBuffer, 0, arrayList, 0, arrayList.size(), arrayList2);
        // The buffer holds 4-byte ints, so its byte size divided by 4 is the number of trie
        // entries read back.
        int i5 = (int) (trieBuffer.size / 4);
        int[] iArr2 = new int[i5];
        for (; i < i5; i++) {
            iArr2[i] = trieBuffer.readInt();
        }
        return new Options(Arrays.copyOf(byteStringArr, byteStringArr.length), iArr2);
    }


    /**
     * Streams a UTF-8 JSON object into config. "testid" sets testId, "flags" replaces the flag
     * list, "pers" is parsed by PrismEstimations, and any other key is skipped. The
     * try-with-resources closes the reader, and with it the input stream.
     */
    public static void parseAbtConfig(InputStream is, AbtConfigParcelable config) throws IOException {
        try (JsonReader jsonReader = new JsonReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String strNextName = jsonReader.nextName();
                int iHashCode = strNextName.hashCode();
                int field;
                // Hash codes preselect the key, and equals confirms it; field -1 means an unknown
                // key.
                if (iHashCode != -877169363) {
                    if (iHashCode != 3437302) {
                        if (iHashCode == 97513095 && strNextName.equals("flags")) {
                            field = 1;
                        } else {
                            field = -1;
                        }
                    } else if (strNextName.equals("pers")) {
                        field = 2;
                    } else {
                        field = -1;
                    }
                } else if (strNextName.equals("testid")) {
                    field = 0;
                } else {
                    field = -1;
                }
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            jsonReader.skipValue();
                        } else {
                            config.pers = PrismEstimations.parse(jsonReader);
                        }
                    } else {
                        // A repeated "flags" key starts a new list, so only the last array counts.
                        config.flags = new ArrayList<>();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            String strNextString = jsonReader.nextString();
                            FlagEntry entry = null;
                            if (strNextString != null) {
                                // Entries are split at the first '='. For example, "a=b=c" gives
                                // key "a" and value "b=c". Entries with no '=' are dropped.
                                int iIndexOf = strNextString.indexOf('=');
                                if (iIndexOf >= 0) {
                                    String strSubstring = strNextString.substring(0, iIndexOf);
                                    String strSubstring2 = strNextString.substring(iIndexOf + 1);
                                    entry = new FlagEntry(strSubstring, strSubstring2);
                                }
                            }
                            if (entry != null) {
                                config.flags.add(entry);
                            }
                        }
                        jsonReader.endArray();
                    }
                } else {
                    config.testId = jsonReader.nextString();
                }
            }
        }
    }


    /**
     * An empty second context returns the first unchanged. Otherwise each element of cxt is folded
     * onto context through CombineElement.combiner.
     */
    public static CoroutineContext combineModifiers(CoroutineContext context, CoroutineContext cxt) {
        if (cxt != EmptyCoroutineContext.INSTANCE) {
            return (CoroutineContext) cxt.fold(context, CombineElement.combiner);
        }
        return context;
    }


    /**
     * Reads one layout object: the group name, the language tag, the ASCII flag, and a list of
     * options whose Caption, Layout, Type and AltHash fields fill LocaleEntry. Unknown keys at
     * either level are skipped. The language tag is resolved through the shared LocaleCache.
     */
    public static LocaleSelection parseLayoutInfo(JsonReader reader) throws IOException {
        reader.beginObject();
        ArrayList arrayList = new ArrayList<>();
        Locale locale = null;
        String languageTag = null;
        String layoutGroup = null;
        boolean asciiCapable = false;
        while (reader.hasNext()) {
            String strNextName = reader.nextName();
            strNextName.getClass();
            switch (strNextName) {
                case "LayoutGroup":
                    layoutGroup = reader.nextString();
                    continue;
                case "LayoutOptions":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        LocaleEntry localeEntry = new LocaleEntry();
                        while (reader.hasNext()) {
                            String optionName = reader.nextName();
                            optionName.getClass();
                            switch (optionName) {
                                case "Caption":
                                    localeEntry.displayName = reader.nextString();
                                    continue;
                                case "Layout":
                                    localeEntry.tag = reader.nextString();
                                    continue;
                                case "Type":
                                    localeEntry.description = reader.nextString();
                                    continue;
                                case "AltHash":
                                    localeEntry.nativeName = reader.nextString();
                                    continue;
                                default:
                                    reader.skipValue();
                                    continue;
                            }
                        }
                        reader.endObject();
                        arrayList.add(localeEntry);
                    }
                    reader.endArray();
                    continue;
                case "LanguageTag":
                    languageTag = reader.nextString();
                    continue;
                case "AsciiCapable":
                    asciiCapable = reader.nextBoolean();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        if (languageTag == null) {
            LanguageMap languageMap = LocaleCache.cache;
        } else {
            LanguageMap languageMap = LocaleCache.cache;
            // The cache is shared, so the lookup and insert happen under its lock. The raw tag is
            // the key, and underscores become hyphens before parsing. For example, "en_US" is
            // parsed as "en-US".
            synchronized (languageMap) {
                locale = (Locale) languageMap.get(languageTag);
                if (locale == null) {
                    locale = Locale.forLanguageTag(languageTag.replace('_', '-'));
                    languageMap.put(languageTag, locale);
                }
            }
        }
        // These calls make a missing LanguageTag or LayoutGroup fail with NullPointerException
        // instead of building a selection with null fields.
        locale.getClass();
        layoutGroup.getClass();
        return new LocaleSelection(locale, layoutGroup, arrayList, asciiCapable);
    }


    /**
     * Reads the reader to its end in 8192-char chunks, stopping when read returns a negative
     * count. The reader is not closed here.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        int i = reader.read(cArr);
        while (i >= 0) {
            stringWriter.write(cArr, 0, i);
            i = reader.read(cArr);
        }
        return stringWriter.toString();
    }


    /**
     * Turns a file made by toTemporaryFile back into its final name by renaming it in place, for
     * example "x.json.temporary" to "x.json".
     */
    public static File renameFromTemporary(File file) {
        String absolutePath = file.getAbsolutePath();
        if (!absolutePath.endsWith(".temporary")) {
            throw new IllegalStateException("Invalid temporary file: ".concat(absolutePath));
        }
        // Removes the last 10 characters, the length of ".temporary".
        File file2 = new File(absolutePath.substring(0, absolutePath.length() - 10));
        boolean zRenameTo = false;
        try {
            // A SecurityException is treated like a failed rename, and both cases end in
            // IllegalStateException.
            zRenameTo = file.renameTo(file2);
        } catch (SecurityException unused) {
        }
        if (!zRenameTo) {
            throw new IllegalStateException("Can not rename temporary file: ".concat(absolutePath));
        }
        return file2;
    }


    /**
     * Resolves the attribute against the context theme, following references because resolveRefs
     * is true. Returns null when the theme does not define it.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }


    /**
     * Only a resolved value of TypedValue type 18 is read as a boolean, with nonzero data meaning
     * true. An unresolved attribute or any other type gives defaultValue.
     */
    public static boolean getThemeBoolean(Context context, int attrRes, boolean defaultValue) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, attrRes);
        return (typedValueResolveThemeAttribute == null || typedValueResolveThemeAttribute.type != 18) ? defaultValue : typedValueResolveThemeAttribute.data != 0;
    }


    /**
     * Like resolveThemeAttribute, but a missing attribute throws. The message names the component
     * and the attribute's resource name.
     */
    public static TypedValue requireThemeAttribute(Context context, String componentName, int attrResId) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, attrResId);
        if (typedValueResolveThemeAttribute != null) {
            return typedValueResolveThemeAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attrResId)));
    }


    /**
     * Sets visibility 8 unless the view is null or already has it, which avoids redundant
     * setVisibility calls.
     */
    public static void hide(View v) {
        if (v == null || v.getVisibility() == 8) {
            return;
        }
        v.setVisibility(8);
    }


    /**
     * Applies hide to each argument; null entries are passed through and ignored by hide.
     */
    public static void hideAll(View... views) {
        for (View view : views) {
            hide(view);
        }
    }


    /**
     * Sets the given values as left and right margins and keeps top and bottom. setLayoutParams is
     * called again so the change is applied to the view.
     */
    public static void setHorizontalMargins(View view, int marginStart, int marginEnd) {
        if (view == null) {
            return;
        }
        // Assumes MarginLayoutParams; any other layout params type throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginStart, marginLayoutParams.topMargin, marginEnd, marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }


    /**
     * Sets visibility 0 unless the view is null or already has it.
     */
    public static void show(View v) {
        if (v == null || v.getVisibility() == 0) {
            return;
        }
        v.setVisibility(0);
    }


    /**
     * Returns a new insertion-ordered set when given null. Otherwise it adds to the given set and
     * returns null, so callers must keep their own reference in that case.
     */
    public static final Set addOrCreateSet(Set set, Object obj) {
        if (set == null) {
            Set created = new LinkedHashSet();
            created.add(obj);
            return created;
        }
        set.add(obj);
        return null;
    }


    /**
     * Opens SettingsActivity with fixed intent flags. The story link extra is added only when str3
     * is non-null, the source extra is always added, and the UI mode comes from str. The start
     * goes through CommonUtils.startActivityQuietly.
     */
    public static final void openNewFeatureStory(Context context, String str, String str2, String str3) {
        Intent flags = new Intent().setClass(context, SettingsActivity.class).setFlags(335544320);
        if (str3 != null) {
            flags.putExtra("new_feature_story_link", str3);
        }
        flags.putExtra("settings_screen_source", str2);
        CommonUtils.putUiMode(flags, str);
        CommonUtils.startActivityQuietly(context, flags);
    }


    /**
     * prepare() runs before reading size, so the emptiness check sees the prepared content; empty
     * content is swapped for the shared EMPTY value.
     */
    public static JsonValue resetIfEmpty(JsonValue jsonValue) {
        jsonValue.content.prepare();
        return jsonValue.content.size <= 0 ? JsonValue.EMPTY : jsonValue;
    }


    /**
     * Same launch pattern as openNewFeatureStory, but it sets the themes-screen flag and its
     * source extra instead of a story link.
     */
    public static final void openThemesScreen(Context context, String str, String str2) {
        Intent intentPutExtra = new Intent().setClass(context, SettingsActivity.class).setFlags(335544320).putExtra("open_themes_screen", true).putExtra("themes_screen_source", str2);
        CommonUtils.putUiMode(intentPutExtra, str);
        CommonUtils.startActivityQuietly(context, intentPutExtra);
    }


    // Writes one trie node for the sorted options in [fromIndex, toIndex): either a select node
    // branching on the byte at byteOffset, or a scan node for a shared run of bytes.
    public static void writeTrieNode(long nodeOffset, TrieBuffer trieBuffer, int byteOffset, ArrayList arrayList, int fromIndex, int toIndex, ArrayList arrayList2) {
        // Preconditions: the range [fromIndex, toIndex) is non-empty, and every string in it is at
        // least byteOffset long, so the byte read at byteOffset is valid except for a string
        // ending exactly there.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i5 = fromIndex; i5 < toIndex; i5++) {
            if (((ByteString) arrayList.get(i5)).size() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString byteString = (ByteString) arrayList.get(fromIndex);
        ByteString byteString2 = (ByteString) arrayList.get(toIndex - 1);
        int prefixIndex;
        // Sorting puts a string that ends exactly at byteOffset first in the range. Its caller
        // index becomes this node's prefix match, and it is excluded from the branching below.
        if (byteOffset == byteString.size()) {
            prefixIndex = ((Number) arrayList2.get(fromIndex)).intValue();
            fromIndex++;
            byteString = (ByteString) arrayList.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Since the range is sorted, the first and last strings differ at byteOffset exactly when
        // the strings do not all share that byte. Differing bytes give a select node; a common
        // byte gives a scan node.
        if (byteString.getByte(byteOffset) != byteString2.getByte(byteOffset)) {
            int selectChoiceCount = 1;
            for (int i6 = fromIndex + 1; i6 < toIndex; i6++) {
                if (((ByteString) arrayList.get(i6 - 1)).getByte(byteOffset) != ((ByteString) arrayList.get(i6)).getByte(byteOffset)) {
                    selectChoiceCount++;
                }
            }
            long bufferSize = trieBuffer.size;
            long intSize = 4;
            // Child nodes go right after this node. The select node's layout is: count, prefix
            // index, count bytes, and count entries, hence 2 + 2 * count ints past the current
            // end. For example, 2 choices at the start of an empty root buffer put the first child
            // at int 6.
            long childNodesOffset = bufferSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            trieBuffer.writeInt(selectChoiceCount);
            trieBuffer.writeInt(prefixIndex);
            for (int i7 = fromIndex; i7 < toIndex; i7++) {
                byte rangeByte = ((ByteString) arrayList.get(i7)).getByte(byteOffset);
                if (i7 == fromIndex || rangeByte != ((ByteString) arrayList.get(i7 - 1)).getByte(byteOffset)) {
                    // Each distinct byte is written once, in sorted order, as an unsigned value 0
                    // to 255.
                    trieBuffer.writeInt(rangeByte & 0xff);
                }
            }
            TrieBuffer childNodes = new TrieBuffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteString) arrayList.get(fromIndex)).getByte(byteOffset);
                int scan;
                int rangeStart = scan = fromIndex + 1;
                while (true) {
                    if (scan >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) arrayList.get(scan)).getByte(byteOffset)) {
                        rangeEnd = scan;
                        break;
                    }
                    scan++;
                }
                // A byte shared by a single string that ends right after it needs no child node,
                // so the caller index is stored directly.
                if (rangeStart == rangeEnd && byteOffset + 1 == ((ByteString) arrayList.get(fromIndex)).size()) {
                    trieBuffer.writeInt(((Number) arrayList2.get(fromIndex)).intValue());
                } else {
                    // Child references are stored as negative int offsets, which keeps them apart
                    // from caller indices, which are zero or positive. The offset is where the
                    // child will start inside childNodes once appended.
                    trieBuffer.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    writeTrieNode(childNodesOffset, childNodes, byteOffset + 1, arrayList, fromIndex, rangeEnd, arrayList2);
                }
            }
            // Children are built in a separate buffer and appended only after all entries of this
            // node, which matches the offsets computed above.
            trieBuffer.writeAll(childNodes);
        } else {
            // Counts the bytes that the first and last strings share from byteOffset, up to the
            // shorter length; by sorting, every string between them shares the same run.
            int iMin = Math.min(byteString.size(), byteString2.size());
            int scanByteCount = 0;
            for (int i11 = byteOffset; i11 < iMin && byteString.getByte(i11) == byteString2.getByte(i11); i11++) {
                scanByteCount++;
            }
            long bufferSize = trieBuffer.size;
            long intSize = 4;
            // The scan node's layout is: negated run length, prefix index, the run bytes, and one
            // next entry. For example, "ab" and "ac" at offset 0 give -1, -1, 'a' and a pointer -4
            // to a select node on 'b' and 'c' at int 4.
            long childNodesOffset = bufferSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
            trieBuffer.writeInt(-scanByteCount);
            trieBuffer.writeInt(prefixIndex);
            int scanEnd = scanByteCount + byteOffset;
            for (; byteOffset < scanEnd; byteOffset++) {
                trieBuffer.writeInt(byteString.getByte(byteOffset) & 0xff);
            }
            // With a single string left, the run must consume it fully, so its caller index ends
            // the node.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) arrayList.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                trieBuffer.writeInt(((Number) arrayList2.get(fromIndex)).intValue());
            } else {
                TrieBuffer childNodes = new TrieBuffer();
                // Otherwise the strings diverge right after the run, and the child is written
                // starting at scanEnd.
                trieBuffer.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                writeTrieNode(childNodesOffset, childNodes, scanEnd, arrayList, fromIndex, toIndex, arrayList2);
                trieBuffer.writeAll(childNodes);
            }
        }
    }


    public static final InsetsValues toInsets(CompatInsets compatInsets) {
        int i = compatInsets.left;
        return new InsetsValues(i, compatInsets.top, compatInsets.right, compatInsets.bottom);
    }


    /**
     * Computes a window size class from the activity's current window bounds converted to dp. For
     * each axis it walks the ordered class values in the supported set and stops at the first
     * whose breakpoint the size reaches; otherwise it keeps the last supported value visited.
     */
    public static final WindowSizeClass computeWindowSizeClass(Activity activity, Composer composer) {
        // Reading the configuration local ties this call to configuration changes in composition,
        // even though the value itself is unused.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Density density = (Density) composer.consume(ComposeLocals.localDensity);
        MetricsCalculator.INSTANCE.getClass();
        Bounds bounds = MetricsCalculatorProvider.calculator.computeCurrentMetrics(activity).bounds;
        bounds.getClass();
        int right = bounds.right;
        int bottom = bounds.bottom;
        int left = bounds.left;
        int top = bounds.top;
        // The bounds are in pixels, and the composition's density turns them into a packed dp
        // size.
        long size = DpSizes.toDpSize(density, new Rect(left, top, right, bottom));
        Set widthClasses = WidthSizeClass.defaultSet;
        Set heightClasses = HeightSizeClass.defaultSet;
        float width = DpSizes.width(size);
        int i = 0;
        float zero = 0;
        if (Float.compare(width, zero) < 0) {
            throw new IllegalArgumentException("Width must not be negative");
        }
        if (((Collection) widthClasses).isEmpty()) {
            throw new IllegalArgumentException("Must support at least one size class");
        }
        List widthValues = WidthSizeClass.orderedValues;
        int widthCount = widthValues.size();
        int widthClass = 0;
        // widthClass starts at 0 and is replaced by each supported value checked, so when no
        // breakpoint is reached the last supported value visited wins.
        for (int j = 0; j < widthCount; j++) {
            int value = ((WidthSizeClass) widthValues.get(j)).value;
            if (widthClasses.contains(new WidthSizeClass(value))) {
                if (Float.compare(width, PaintUtils.widthBreakpoint(value)) >= 0) {
                    widthClass = value;
                    break;
                }
                widthClass = value;
            }
        }
        Set heightDefaults = HeightSizeClass.defaultSet;
        float height = DpSizes.height(size);
        if (Float.compare(height, zero) < 0) {
            throw new IllegalArgumentException("Width must not be negative");
        }
        if (((Collection) heightClasses).isEmpty()) {
            throw new IllegalArgumentException("Must support at least one size class");
        }
        List heightValues = HeightSizeClass.orderedValues;
        int heightCount = heightValues.size();
        // The height starts at 2 instead of 0 but is chosen by the same first-reached-breakpoint
        // walk as the width.
        int heightClass = 2;
        for (; i < heightCount; i++) {
            int value = ((HeightSizeClass) heightValues.get(i)).value;
            if (heightClasses.contains(new HeightSizeClass(value))) {
                if (Float.compare(height, com.yandex.passport.internal.util.SizeBreakpoints.heightBreakpoint(value)) >= 0) {
                    heightClass = value;
                    break;
                }
                heightClass = value;
            }
        }
        return new WindowSizeClass(widthClass, heightClass);
    }


    /**
     * Returns the ImageVector for resource id i, remembered in the composer. It is re-parsed only
     * when the id, the resources, the theme or the configuration has changed, or when nothing has
     * been remembered yet.
     */
    public static final ImageVector rememberImageVector(int i, int i2, Composer composer) {
        try {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = PaintUtils.resources(composer);
            Resources.Theme theme = context.getTheme();
            Configuration configuration = resources.getConfiguration();
            // The bits of i2 come from the caller's change flags and decide whether a possibly
            // changed id must be checked with composer.changed(i). The other three changed calls
            // are always evaluated because non-short-circuit | is used.
            boolean zB = ((i2 & 0x70 ^ 0x30) > 32 && composer.changed(i) || (i2 & 0x30) == 32) | composer.changed(resources)
                    | composer.changed(theme) | composer.changed(configuration);
            Object objH = composer.rememberedValue();
            if (zB || objH == Composer.Companion.getEmpty()) {
                TypedValue typedValue = new TypedValue();
                resources.getValue(i, typedValue, true);
                XmlResourceParser xml = resources.getXml(i);
                try {
                    int next = xml.next();
                    // Skips any leading events until the first start tag (2); reaching the
                    // document end (1) first means the resource has no root element.
                    while (next != 2 && next != 1) {
                        next = xml.next();
                    }
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    objH = parseVectorImage(theme, resources, xml, typedValue.changingConfigurations).imageVector;
                } finally {
                    // The parser is closed even when parsing throws, and the remembered value is
                    // only updated after a successful parse.
                    xml.close();
                }
                composer.updateRememberedValue(objH);
            }
            return (ImageVector) objH;
        } catch (Throwable thrown) {
            // rethrow passes any Throwable through unchanged, including checked exceptions,
            // instead of wrapping it.
            throw rethrow(thrown);
        }
    }


    /**
     * Walks the views from ChildViewsSequence for view and disposes every pending composition
     * recorded in each view's tag state.
     */
    public static final void disposeViewCompositions(View view) {
        Iterator it = new ViewSequence(ChildViewsSequenceKt.ChildViewsSequence(view)).iterator();
        while (true) {
            ViewIterator viewIterator = (ViewIterator) it;
            if (!viewIterator.hasNext()) {
                return;
            }
            // getViewTagState creates and attaches an empty state to views that had none, so this
            // walk also leaves a tag on every visited view.
            ArrayList arrayList = getViewTagState((View) viewIterator.next()).pending;
            // Compositions are disposed from the last recorded to the first.
            for (int index = CollectionsKt.getLastIndex(arrayList); -1 < index; index--) {
                ((PendingComposition) arrayList.get(index)).composition.dispose();
            }
        }
    }


    /**
     * Takes the reader's bounds and maps the top-left and bottom-right corners through
     * transformPosition. Each point is packed into a long with x in the high 32 bits and y in the
     * low 32 bits, as raw float bits.
     */
    public static final Rect2 readRectPacked(PackedReader packedReader) {
        Rect2 bounds = RectUtils.boundsOf(packedReader);
        // Masking the low word keeps a negative y's sign bits from overwriting the x bits held in
        // the high half.
        long j = (((long) Float.floatToRawIntBits(bounds.left)) << 32) | (Float.floatToRawIntBits(bounds.top) & 4294967295L);
        long j2 = (((long) Float.floatToRawIntBits(bounds.right)) << 32) | (Float.floatToRawIntBits(bounds.bottom) & 4294967295L);
        long topLeft = packedReader.transformPosition(j);
        long bottomRight = packedReader.transformPosition(j2);
        return new Rect2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (4294967295L & bottomRight)));
    }


    /**
     * Validates a [fromIndex, toIndex) range against size. The bounds check comes first: (2, 5, 4)
     * throws IndexOutOfBoundsException, while (3, 2, 4) passes that and throws
     * IllegalArgumentException.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(StringHelpers.rangeMessage(i, i2, "fromIndex: ", ", toIndex: ", ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(StringUtils2.rangeText("fromIndex: ", i, i2, " > toIndex: "));
        }
    }


    /**
     * Loads the color resource against the current context theme and converts the int color to a
     * Compose color long.
     */
    public static final long colorResource(int i, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = PaintUtils.resources(composer);
        Resources.Theme theme = context.getTheme();
        ThreadLocal holder = TypedValueCache.holder;
        return ColorUtils.toColor(FontLoaderCompat.getColor(resources, i, theme));
    }


    /**
     * Orders nulls before all non-null values. The same reference, including two nulls, compares
     * equal without calling compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }


    /**
     * Copies the whole stream into file, replacing any existing content. An IOException from
     * opening or copying is rethrown as RuntimeException. The input stream is not closed here.
     */
    public static void writeStreamToFile(File file, InputStream stream) {
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
            try {
                // Copies the whole stream in 8 KiB chunks (kotlin.io copyTo).
                ByteStreamsKt.copyTo(stream, fileOutputStream, 8192);
                fileOutputStream.close();
            } catch (Throwable th) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
                throw th;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            fileOutputStream.close();
        } catch (IOException unused) {
        }
    }


    /**
     * A directory is deleted with all its contents. A SecurityException from any check or delete
     * is reported as false.
     */
    public static boolean deleteFileOrDirectory(File file) {
        try {
            return file.isDirectory() ? deleteDirectory(file, true) : file.delete();
        } catch (SecurityException unused) {
            return false;
        }
    }


    /**
     * Deletes depth first and keeps going after individual failures, returning false if any single
     * delete failed. With deleteRoot false, only the contents are removed.
     */
    public static boolean deleteDirectory(File dir, boolean deleteRoot) {
        if (!dir.isDirectory()) {
            return false;
        }
        boolean z = true;
        File[] fileArrListFiles = dir.listFiles();
        // listFiles can return null, for example on an I/O error; that case is treated as an empty
        // directory.
        if (fileArrListFiles != null) {
            for (File file : fileArrListFiles) {
                z &= file.isDirectory() ? deleteDirectory(file, true) : file.delete();
            }
        }
        // z & dir.delete() is not short-circuit, so the root delete is still attempted after a
        // child failed.
        return deleteRoot ? z & dir.delete() : z;
    }


    /**
     * Delegates to the preferences DataStore edit call, passing the continuation through so the
     * caller suspends until the edit is done.
     */
    public static final Object runSuspended(DataStore dataStore, Function2 function2, Continuation continuation) {
        return PreferencesKt.edit(dataStore, function2, continuation);
    }


    /**
     * Fades the view in over j milliseconds. If it was not visible, alpha is reset to 0 first so
     * the fade starts from transparent. A null view is ignored.
     */
    public static void fadeIn(View view, long j) {
        if (view != null) {
            if (!isVisible(view)) {
                view.setAlpha(0.0f);
                show(view);
            }
            view.animate().alpha(1.0f).withLayer().setDuration(j).withEndAction(null);
        }
    }


    /**
     * Fades a visible view out over j milliseconds, then hides it through ViewUtils.hide and runs
     * the callback. If the view is null or not visible, nothing is animated and the callback is
     * not run.
     */
    public static void fadeOut(View view, long j, Runnable runnable) {
        if (isVisible(view)) {
            view.animate().alpha(0.0f).withLayer().setDuration(j).withEndAction(() -> {
                ViewUtils.hide(view);
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }


    /**
     * Binary-searches line boxes for the one whose [startIndex, endIndex) holds character i. For
     * example, with boxes [0,5) and [5,9), i = 7 gives 1. An index past the last end, or one with
     * no containing box, is reported through TextDebug.fail.
     */
    public static final int findParagraphIndex(int i, List list) {
        int lastEnd = ((LineBox) CollectionsKt.last(list)).endIndex;
        // The check allows i equal to the last end, but the end is exclusive, so i = 9 in the
        // example finds no box and reaches the range check below with index -3.
        if (i > ((LineBox) CollectionsKt.last(list)).endIndex) {
            TextDebug.fail("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int size = list.size() - 1;
        int i3 = 0;
        int index;
        while (true) {
            if (i3 > size) {
                // A miss gives the negative insertion point -(low + 1), the same convention as
                // binarySearchParagraph.
                index = -(i3 + 1);
                break;
            }
            index = (i3 + size) >>> 1;
            LineBox lineBox = (LineBox) list.get(index);
            int comparison;
            if (lineBox.startIndex > i) {
                comparison = 1;
            } else if (lineBox.endIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                i3 = index + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            size = index - 1;
        }
        if (index < 0 || index >= ((Collection) list).size()) {
            TextDebug.fail(StringHelpers.indexMessage(index, "Found paragraph index ", " should be in range [0, ").append(list.size())
                    .append(").\nDebug info: index=").append(i).append(", paragraphs=[")
                    .append(DebugFormat.join(list, null, ParagraphFormatter.formatter, 31)).append(']').toString());
        }
        return index;
    }


    /**
     * Same search as findParagraphIndex, but over [startLineIndex, endLineIndex) and without
     * reporting. A miss returns -(insertion point + 1).
     */
    public static final int binarySearchParagraph(int i, List list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int mid = (i2 + size) >>> 1;
            LineBox lineBox = (LineBox) list.get(mid);
            int comparison;
            if (lineBox.startLineIndex > i) {
                comparison = 1;
            } else if (lineBox.endLineIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                i2 = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            size = mid - 1;
        }
        return -(i2 + 1);
    }


    /**
     * Finds the box whose [top, bottom) contains y. Values at or above the top of the first box
     * are clamped to 0, and values at or below the last bottom are clamped to the last index. A y
     * inside a gap between boxes returns a negative insertion value.
     */
    public static final int findLineIndexForY(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((LineBox) CollectionsKt.last(arrayList)).bottom) {
            return CollectionsKt.getLastIndex(arrayList);
        }
        int size = arrayList.size() - 1;
        int i = 0;
        while (i <= size) {
            int mid = (i + size) >>> 1;
            LineBox lineBox = (LineBox) arrayList.get(mid);
            int comparison;
            if (lineBox.top > f) {
                comparison = 1;
            } else if (lineBox.bottom <= f) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                i = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            size = mid - 1;
        }
        return -(i + 1);
    }


    /**
     * Calls function1 for each non-empty box overlapping the packed character range j. It starts
     * at the box containing the range start and stops at the first box starting at or after the
     * range end.
     */
    public static final void forEachLineInRange(ArrayList arrayList, long j, Function1 function1) {
        int iFindParagraphIndex = findParagraphIndex(PackedRange.start(j), arrayList);
        int size = arrayList.size();
        while (iFindParagraphIndex < size) {
            LineBox lineBox = (LineBox) arrayList.get(iFindParagraphIndex);
            if (lineBox.startIndex >= PackedRange.end(j)) {
                return;
            }
            // Boxes with equal start and end cover no characters and are skipped.
            if (lineBox.startIndex != lineBox.endIndex) {
                function1.invoke(lineBox);
            }
            iFindParagraphIndex++;
        }
    }


    public static final Object getCompositionLocalValue(CompositionLocalMap compositionLocalMap, CompositionLocalKey compositionLocalKey) {
        Object value = compositionLocalMap.values.get(compositionLocalKey);
        return value == null ? null : value;
    }


    /**
     * A Y rotation of 180 degrees mirrors the view horizontally; false restores the default of 0.
     */
    public static void setFlipped(View view, boolean z) {
        view.setRotationY(z ? 180.0f : 0.0f);
    }


    /**
     * Free bytes available at path, computed as block size times available blocks. Any failure,
     * such as a path StatFs cannot open, gives 0.
     */
    public static long availableStorageBytes(String path) {
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } catch (Exception unused) {
            return 0L;
        }
    }


    /**
     * Only null views and visibility 8 count as zero height; views with any other visibility still
     * report their measured height.
     */
    public static int getHeightIfVisible(View v) {
        if (v == null || v.getVisibility() == 8) {
            return 0;
        }
        return v.getHeight();
    }


    /**
     * Returns the view's single tag state stored under a fixed tag key, creating and storing one
     * on first access so later calls get the same object.
     */
    public static final ViewTagState getViewTagState(View view) {
        ViewTagState viewTagState = (ViewTagState) view.getTag(2131428380);
        if (viewTagState != null) {
            return viewTagState;
        }
        ViewTagState viewTagState2 = new ViewTagState();
        view.setTag(2131428380, viewTagState2);
        return viewTagState2;
    }


    /**
     * Returns the parent data only when it is RowColumnParentData, and null for any other or
     * missing data.
     */
    public static final RowColumnParentData asVectorPainterOrNull(IntrinsicMeasurable aiFeaturesController) {
        Object data = aiFeaturesController.getParentData();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }


    /**
     * Appends ".temporary" to the path; renameFromTemporary removes that suffix again.
     */
    public static File toTemporaryFile(String str) {
        return new File(StringUtils2.concat(str, ".temporary"));
    }


    /**
     * The cast to T is erased at runtime, so the original Throwable propagates unchanged even if
     * it is a checked exception; the declared return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the language writes its words without spaces between them (the session's rule, CommitInfo.usesNoSpaces). */
    public static boolean isSpacelessLanguage(app.locale.LocaleList2 locales) {
        return wordinfo.CommitInfo.usesNoSpaces(locales);
    }
}
