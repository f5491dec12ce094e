/*
 * Gathers several unrelated helpers behind five untyped slots, first to fifth, whose meaning is
 * fixed by the constructor used. Each method casts the slots to the types it expects, so it works
 * only on an instance built by the matching constructor. One role builds a Picasso instance,
 * another collects image component lists, another draws a circular reveal overlay, another opens a
 * URI through a search-app intent with a fallback, and another tracks per-view entity
 * subscriptions. The static helpers bind label-for links, grid spans, text alignment and shared
 * values for div views.
 */
package app.ui.view;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.L0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.T_2;

import app.animation.StringUtils2;
import app.compose.screens.ObserverLambda;
import app.form.schema.ActionContext;
import app.form.schema.AlignmentHorizontal;
import app.form.schema.AlignmentVertical;
import app.form.schema.DivEntity;
import app.form.schema.DivRoot;
import app.form.schema.DivStateSpec;
import app.form.schema.SerializerHolder3;
import app.form.schema.StateActions;
import app.form.schema.TintSpec;
import app.holder.ViewFinder;
import app.keyboard2.InputViewController;
import app.layout2.LabelForLayoutListener;
import app.resolve.CachedResolver;
import app.resolve.DisplayContext;
import app.resource.uri.UriMapper;
import com.android.inputmethod.latin.LatinIME;
import app.ui.BindingLambda;
import app.ui.RegistryLaunchCallback;
import app.wire.CodedOutput;

import callbacks.VariableCallbacks;

import collections.EmptySet;
import collections.SetOps;

import kotlin.Pair;
import common.Present;

import constraints.FontSpec;
import constraints.LayoutState;

import div.binding.AutoLoginContinuation;
import div.binding.SwipeOutHost;

import divview.BindingSource;
import divview.Div2View;
import divview.EnumField;
import divview.FullscreenElement;

import fetch.SourceFactory;

import fonts.FontKey;

import gridlayout.SpanLayoutParams;

import host.DivItem;
import host.ExpressionSubscriber;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import ime.keyboard.ButtonsHolder;



import intents.IntentChecker;

import labels.LabelBinding;

import logging.Logger;

import core.ResolveResult;

import props.PropertyRef;

import reveal.RevealHost;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import androidx.constraintlayout.widget.SharedValues;

import statepath.StatePath;

import tags.DataTag;

import text.layout2.AccountManager2;

import ui.controls.ClosableHandle;
import ui.controls.ErrorNotifier;
import ui.controls.PrioritySequenceScheduler3;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ViewBinder implements VariableCallbacks {
    /**
     * Depends on the constructor: a Path, the interceptor list, the application context, a
     * FontKey, the reveal host, the input method service, or a binding source; being final, only
     * constructors set it.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /** The search kind's (appComponent, web callback, widget) suggestion listener; the search presenter detaches it on destroy. */
    public Object listener;

    /**
     * Puts three empty Paths into first to third and the default holder into fourth; fifth stays
     * null.
     */
    public ViewBinder() {
        this.first = new Path();
        this.second = new Path();
        this.third = new Path();
        this.fourth = ButtonsHolder.DEFAULT;
    }

    /**
     * Copies each collection into its own ArrayList, so later addMapper (second) and
     * addSourceFactory (fourth) calls append to these copies and leave the ComponentSet's
     * collections unchanged.
     */
    public ViewBinder(ComponentSet components) {
        Collection interceptors = (Collection) components.interceptors;
        this.first = new ArrayList<>(interceptors);
        Collection mappers = (Collection) components.mappers;
        this.second = new ArrayList<>(mappers);
        Collection keyers = (Collection) components.keyers;
        this.third = new ArrayList<>(keyers);
        Collection sourceFactories = (Collection) components.sourceFactories;
        this.fourth = new ArrayList<>(sourceFactories);
        Collection decoders = (Collection) components.decoders;
        this.fifth = new ArrayList<>(decoders);
    }

    /**
     * Picasso-builder role: only the application context is kept in first; build() fills second,
     * fourth and fifth when they are still null, and third is an optional executor.
     */
    public ViewBinder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        this.first = context.getApplicationContext();
    }

    /**
     * Font-asset role: first is a FontKey, second and third are empty maps, and fifth is the
     * default ".ttf" extension. fourth becomes the view's AssetManager, or null with a warning
     * when the callback is not a View.
     */
    public ViewBinder(Drawable.Callback callback) {
        this.first = new FontKey(2);
        this.second = new HashMap<>();
        this.third = new HashMap<>();
        this.fifth = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
            return;
        }
        this.fourth = ((View) callback).getContext().getAssets();
    }

    /**
     * Stores the values as given. onVariableChanged expects first to be the current state id
     * String, second a StatePath, third a DivStateSpec and fourth a Div2View. bindLabelFor expects
     * fifth to be a PrioritySequenceScheduler3, setValueUpdater expects a SwipeOutHost there, and
     * bindTint and bindSpans expect first to be an AccountManager2.
     */
    public ViewBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Sets first and third to empty lists and fourth to the layout state; second and fifth stay
     * null.
     */
    public ViewBinder(LayoutState layoutState) {
        this.first = new ArrayList<>();
        this.third = new ArrayList<>();
        this.fourth = layoutState;
    }

    /**
     * Reveal role: first and second are the same host object, seen as FrameLayout and as View.
     * setWillNotDraw(false) keeps the view's own draw pass from being skipped. third is the scrim
     * paint; color 0 has zero alpha, so draw() skips the scrim until a color is set.
     */
    public ViewBinder(RevealHost revealHost) {
        this.first = (FrameLayout) revealHost;
        View view = (View) revealHost;
        this.second = view;
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        this.third = paint;
        paint.setColor(0);
    }

    /**
     * Search-opener role: openUri uses first to check that an intent resolves, reports result
     * codes to second, and reads the InputViewController from third's field a.
     */
    public ViewBinder(LatinIME appComponent, com.yandex.passport.internal.ui.webview.c_2 appAttach, L0_2 appActivation) {
        this.first = appComponent;
        this.second = appAttach;
        this.third = appActivation;
        this.fourth = "";
    }

    /**
     * Subscription-tracker role. third maps each view to the set of entities bound to it, fourth
     * maps each entity to its subscription and view reference, and fifth marks views that already
     * got a cleanup handle. The weak keys in third and fifth let views be collected without
     * explicit removal.
     */
    public ViewBinder(BindingSource source, BindingSource secondSource) {
        this.first = source;
        this.second = secondSource;
        this.third = new WeakHashMap<>();
        this.fourth = new HashMap<>();
        this.fifth = new WeakHashMap<>();
    }

    /**
     * Tests the text against the binding's condition and writes "true" or "false" to the named div
     * variable. It then points the label view at this view: with no match, labelFor is set to this
     * view's id; with a match, it is set to -1. Lookup failures are reported through
     * viewBinder.fifth's notifier, not thrown.
     */
    public static final void bindLabelFor(ViewBinder viewBinder, LabelBinding labelBinding, String str, AutoLoginContinuation autoLoginContinuation, Div2View div2View) {
        boolean matches = labelBinding.condition.test(str);
        String matchesText = String.valueOf(matches);
        div2View.setVariable(labelBinding.variableName, matchesText);
        String labelId = labelBinding.labelId;
        // Built before the branch so the same instance is either reported here or handed to the
        // layout listener for a later failure.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringUtils2.appendWithChar(new StringBuilder("Can't find label with id '"), labelId, '\''));
        DataTag dataTag = div2View.getDataTag();
        DivRoot divData = div2View.getDivData();
        ErrorNotifier errorNotifier = ((PrioritySequenceScheduler3) viewBinder.fifth).getNotifier(divData, dataTag);
        divview.ViewComponent.IdMapper codedOutput = div2View.getViewComponent$div_release().getIdMapper();
        WeakHashMap viewRegistry = ViewFinder.viewRegistry;
        // The label can be looked up right away only when the view has been laid out and no new
        // layout is pending.
        if (autoLoginContinuation.isLaidOut() && !autoLoginContinuation.isLayoutRequested()) {
            int idForKey = codedOutput.getIdForKey(labelId);
            int noLabel = -1;
            // getIdForKey yields -1 for an id key it does not know, and that case is reported like
            // a missing view.
            if (idForKey != -1) {
                View findViewById = autoLoginContinuation.getRootView().findViewById(idForKey);
                if (findViewById != null) {
                    findViewById.setLabelFor(!matches ? autoLoginContinuation.getId() : noLabel);
                } else {
                    errorNotifier.report(illegalArgumentException);
                }
            } else {
                errorNotifier.report(illegalArgumentException);
            }
        } else {
            // The label view can only be looked up once the layout is done.
            autoLoginContinuation.addOnLayoutChangeListener(new LabelForLayoutListener(codedOutput, labelBinding, autoLoginContinuation, matches, errorNotifier, illegalArgumentException));
        }
    }

    /**
     * Reads the column and row span expressions and writes each into the view's SpanLayoutParams
     * only when it differs from the stored value, requesting a layout each time. A missing
     * expression means span 1. Views whose params are not SpanLayoutParams are left untouched.
     */
    public static void applySpans(ActionContext actionContext, View view, DisplayContext displayContext) {
        CachedResolver columnSpanResolver = actionContext.columnSpan();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        boolean isSpanParams = layoutParams instanceof SpanLayoutParams;
        SpanLayoutParams rowParams = null;
        SpanLayoutParams columnParams;
        if (isSpanParams) {
            columnParams = (SpanLayoutParams) layoutParams;
        } else {
            columnParams = null;
        }
        int rowSpan = Integer.MIN_VALUE;
        if (columnParams != null) {
            int columnSpan;
            if (columnSpanResolver != null) {
                long longValue = ((Number) columnSpanResolver.evaluate(displayContext)).longValue();
                // Clamp values outside the int range.
                long high = longValue >> 31;
                // A long fits in an int only if shifting it right by 31 leaves 0 or -1. For
                // example, 3000000000 >> 31 is 1, so the span becomes Integer.MAX_VALUE.
                if (high != 0L && high != -1L) {
                    if (longValue > 0L) {
                        columnSpan = Integer.MAX_VALUE;
                    } else {
                        columnSpan = Integer.MIN_VALUE;
                    }
                } else {
                    columnSpan = (int) longValue;
                }
            } else {
                columnSpan = 1;
            }
            if (columnParams.getColumnSpan() != columnSpan) {
                PropertyRef property = SpanLayoutParams.PROPERTIES[0];
                Number number = columnSpan;
                T_2 columnDelegate = columnParams.columnSpan;
                // Values of zero or less are stored as 1, so a span of 0 or Integer.MIN_VALUE ends
                // up as 1.
                columnDelegate.b = number.doubleValue() <= 0.0 ? Integer.valueOf(1) : number;
                view.requestLayout();
            }
        }
        CachedResolver rowSpanResolver = actionContext.rowSpan();
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 instanceof SpanLayoutParams) {
            rowParams = (SpanLayoutParams) layoutParams2;
        }
        if (rowParams != null) {
            if (rowSpanResolver != null) {
                long longValue = ((Number) rowSpanResolver.evaluate(displayContext)).longValue();
                long high = longValue >> 31;
                // A too-large negative value leaves rowSpan at its initial Integer.MIN_VALUE,
                // which the assignment below also turns into 1.
                if (high != 0L && high != -1L) {
                    if (longValue > 0L) {
                        rowSpan = Integer.MAX_VALUE;
                    }
                } else {
                    rowSpan = (int) longValue;
                }
            } else {
                rowSpan = 1;
            }
            if (rowParams.getRowSpan() != rowSpan) {
                PropertyRef property = SpanLayoutParams.PROPERTIES[1];
                Number number = rowSpan;
                T_2 rowDelegate = rowParams.rowSpan;
                rowDelegate.b = number.doubleValue() <= 0.0 ? Integer.valueOf(1) : number;
                view.requestLayout();
            }
        }
    }

    /**
     * Sets gravity from both alignments, then chooses text alignment from the horizontal one
     * through the switch map. Mapped value 2 gives 4, mapped 3 or 5 gives 6, and every other case
     * keeps 5, including null (mapped -1), 1 and 4.
     */
    public static void applyAlignment(AutoLoginContinuation autoLoginContinuation, AlignmentHorizontal horizontal, AlignmentVertical vertical) {
        autoLoginContinuation.setGravity(com.yandex.passport.common.util.h_2.I(horizontal, vertical));
        int mapped;
        if (horizontal == null) {
            mapped = -1;
        } else {
            mapped = app.layout2.T_2.$SwitchMap$D8$r0_2[horizontal.ordinal()];
        }
        int textAlignment = 5;
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped == 3 || mapped != 4 && mapped == 5) {
                    textAlignment = 6;
                }
            } else {
                textAlignment = 4;
            }
        }
        autoLoginContinuation.setTextAlignment(textAlignment);
    }

    /**
     * Adds a listener for the font spec's value id straight into SharedValues' "mValuesListeners"
     * map, read through libraryField, and creates that id's set on first use. The listener is
     * wrapped in a WeakReference, as that map's entries are.
     */
    public static void registerSharedValueListener(FontSpec fontSpec) {
        SharedValues sharedValues = ConstraintLayout.getSharedValues();
        int valueId = fontSpec.valueId;
        com.yandex.passport.data.network.token.l_2 listener = new com.yandex.passport.data.network.token.l_2(19);
        HashMap hashMap = (HashMap) compose.LibraryFieldsKt.libraryField(sharedValues, "mValuesListeners");
        HashSet hashSet = (HashSet) hashMap.get(valueId);
        if (hashSet == null) {
            hashSet = new HashSet<>();
            hashMap.put(valueId, hashSet);
        }
        hashSet.add(new WeakReference<>(listener));
    }

    /**
     * Wraps each StateActions in a DivItem that shares the same resolver. The list is presized
     * with the input's size, or 10 when the input is not a Collection.
     */
    public static ArrayList toItems(List list, DisplayContext displayContext) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (StateActions stateActions : (Iterable<StateActions>) iterable) {
            arrayList.add(new DivItem(stateActions, displayContext));
        }
        return arrayList;
    }

    /**
     * Appends a (factory, class) pair to the source-factory copy in fourth; valid only on an
     * instance built from a ComponentSet.
     */
    public void addSourceFactory(SourceFactory sourceFactory, Class cls) {
        ((ArrayList) this.fourth).add(new Pair(sourceFactory, cls));
    }

    /**
     * Runs only when the new value is non-null and differs from the state id held in first. It
     * builds a new StatePath under the same root: the old states plus a pair of (divId, falling
     * back to id, then "") and the new value. It then switches the Div2View to that path. The old
     * path's list is copied first, so the original StatePath is not changed.
     */
    @Override
    public void onVariableChanged(Object obj) {
        String str = (String) obj;
        if (str != null && !str.equals((String) this.first)) {
            DivStateSpec stateSpec = (DivStateSpec) this.third;
            String str2 = stateSpec.divId;
            if (str2 == null) {
                str2 = stateSpec.id;
                if (str2 == null) {
                    str2 = "";
                }
            }
            StatePath statePath = (StatePath) this.second;
            Collection collection = (Collection) statePath.states;
            ArrayList arrayList = new ArrayList<>(collection);
            arrayList.add(new Pair(str2, str));
            StatePath newPath = new StatePath(statePath.rootId, arrayList);
            ((Div2View) this.fourth).switchToState(newPath, true);
        }
    }

    public void addMapper(UriMapper uriMapper, Class cls) {
        ((ArrayList) this.second).add(new Pair(uriMapper, cls));
    }

    /**
     * Forwards to the SwipeOutHost held in fifth.
     */
    @Override
    public void setValueUpdater(RegistryLaunchCallback album) {
        ((SwipeOutHost) this.fifth).setValueUpdater(album);
    }

    /**
     * Evaluates the tint color, using 0 when divFirst has no tint or no color. A nonzero tint is
     * applied to the native background, and that drawable is passed on. Otherwise null is passed,
     * and the background is left untinted. Tinting comes before bindView so the base binding gets
     * the tinted drawable, and bindChanges then subscribes to later changes through the same host.
     */
    public void bindTint(AutoLoginContinuation autoLoginContinuation, FullscreenElement context, SerializerHolder3 divFirst, SerializerHolder3 divSecond) {
        DisplayContext expressionResolver = context.resolver;
        TintSpec tint = divFirst.tint;
        CachedResolver color;
        int tintColor;
        if (tint != null && (color = tint.color) != null) {
            tintColor = ((Number) color.evaluate(expressionResolver)).intValue();
        } else {
            tintColor = 0;
        }
        Drawable drawable;
        if (tintColor != 0 && (drawable = autoLoginContinuation.getNativeBackground$div_release()) != null) {
            drawable.setTint(tintColor);
        } else {
            drawable = null;
        }
        ExpressionSubscriber orCreateHost = com.yandex.passport.internal.badges.b_2.t(autoLoginContinuation);
        ((AccountManager2) this.first).bindView(autoLoginContinuation, context, divFirst, divSecond, orCreateHost, drawable);
        AccountManager2.bindChanges(autoLoginContinuation, divFirst, divSecond, expressionResolver, orCreateHost);
    }

    /**
     * Binds the base properties, applies the spans once, and, for views that accept subscriptions,
     * subscribes both span expressions with one callback so later value changes re-apply them.
     * When an expression is absent, null is passed in place of a subscription.
     */
    public void bindSpans(ActionContext actionContext, View view, DisplayContext displayContext) {
        ExpressionSubscriber orCreateHost = com.yandex.passport.internal.badges.b_2.t(view);
        ((AccountManager2) this.first).bindBase(view, actionContext, null, displayContext, orCreateHost);
        applySpans(actionContext, view, displayContext);
        if (!(view instanceof ExpressionSubscriber)) {
            return;
        }
        kotlin.jvm.functions.Function1 callback = new BindingLambda(this, view, displayContext, actionContext, 14);
        ExpressionSubscriber subscriber = (ExpressionSubscriber) view;
        CachedResolver columnSpan = actionContext.columnSpan();
        subscriber.addSubscription(columnSpan != null ? columnSpan.handle(displayContext, callback) : null);
        CachedResolver rowSpan = actionContext.rowSpan();
        subscriber.addSubscription(rowSpan != null ? rowSpan.handle(displayContext, callback) : null);
    }

    /**
     * Fills each missing slot and stores the result back, so a second build() reuses the same
     * downloader, memory cache and transformer. The default downloader uses OkHttp with a disk
     * cache in the app cache's "picasso-cache" folder. When StatFs throws, the cache size stays at
     * 5 MB. A custom executor is used only when third is non-null.
     */
    public Picasso build() {
        OkHttp3Downloader downloader = (OkHttp3Downloader) this.second;
        Context context = (Context) this.first;
        if (downloader == null) {
            File cacheDir = context.getApplicationContext().getCacheDir();
            File file = new File(cacheDir, "picasso-cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            long size = 5242880L;
            try {
                String absolutePath = file.getAbsolutePath();
                StatFs fs = new StatFs(absolutePath);
                // 2% of the volume, bounded to 5..50 MB below.
                size = fs.getBlockCountLong() * fs.getBlockSizeLong() / 50L;
            } catch (IllegalArgumentException ignored) {}
            // For example, an 8 GB volume gives about 164 MB, which is capped to 50 MB; a 100 MB
            // volume gives 2 MB, which is raised to 5 MB.
            long max = Math.max(Math.min(size, 52428800L), 5242880L);
            OkHttpClient.Builder settings = new OkHttpClient.Builder();
            settings.cache(new okhttp3.Cache(file, max));
            OkHttpClient client = settings.build();
            this.second = new OkHttp3Downloader(client);
        }
        if ((LruCache) this.fourth == null) {
            this.fourth = new LruCache(context);
        }
        // An executor not given is Picasso's own (three threads, queued requests ordered by priority).
        if ((Picasso.RequestTransformer) this.fifth == null) {
            this.fifth = Picasso.RequestTransformer.IDENTITY;
        }
        // Picasso's dispatcher, stats and requests all share the single LruCache in fourth.
        Picasso.Builder picasso = new Picasso.Builder(context).downloader((OkHttp3Downloader) this.second).memoryCache((LruCache) this.fourth);
        if (this.third != null) {
            picasso.executor((ExecutorService) this.third);
        }
        return picasso.requestTransformer((Picasso.RequestTransformer) this.fifth).build();
    }

    /**
     * Removes the entity's entry from fourth and closes its subscription. If the view is still
     * reachable, it also drops the entity from that view's set in third. An entity with no entry
     * does nothing.
     */
    public void unsubscribe(DivEntity divEntity) {
        try {
            EnumField entry = (EnumField) ((HashMap) this.fourth).remove(divEntity);
            if (entry == null) {
                return;
            }
            entry.subscription.close();
            View view = (View) entry.viewRef.get();
            if (view == null) {
                return;
            }
            Set set = (Set) ((WeakHashMap) this.third).get(view);
            if (set != null) {
                set.remove(divEntity);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The downloader can be set only once; a call after another setDownloader, or after build()
     * filled second, throws.
     */
    public void setDownloader(OkHttp3Downloader downloader) {
        if ((OkHttp3Downloader) this.second != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        this.second = downloader;
    }

    /**
     * A radius of Float.MAX_VALUE, set by setRevealInfo, marks a full reveal. In either case, the
     * host's base content is drawn, then the scrim rectangle over the whole view when the paint is
     * not fully transparent.
     */
    public void draw(Canvas canvas) {
        RevealInfo revealInfo = (RevealInfo) this.fourth;
        int fullyRevealed = revealInfo != null && revealInfo.radius != Float.MAX_VALUE ? 0 : 1;
        Paint paint = (Paint) this.third;
        FrameLayout host = (FrameLayout) this.first;
        View view = (View) this.second;
        if (fullyRevealed == 0) {
            ((RevealHost) host).drawBase(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            ((RevealHost) host).drawBase(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable drawable = (Drawable) this.fifth;
        // The overlay drawable is centered on the reveal center. For example, center (100, 80)
        // with 40x20 bounds translates by (80, 70), and the inverse translate restores the canvas.
        if (drawable != null && (RevealInfo) this.fourth != null) {
            Rect bounds = drawable.getBounds();
            float f2 = ((RevealInfo) this.fourth).centerX - bounds.width() / 2.0f;
            float f3 = ((RevealInfo) this.fourth).centerY - bounds.height() / 2.0f;
            canvas.translate(f2, f3);
            ((Drawable) this.fifth).draw(canvas);
            canvas.translate(-f2, -f3);
        }
    }

    /**
     * Brings the view's bound entities in line with the given list. Kept entities stay. Dropped
     * entities have their subscriptions closed. New entities get a fresh isEnabled subscription,
     * and the view's set in third is replaced. For example, previous {A, B} with list [B, C] keeps
     * B, closes A, subscribes C, and stores {B, C}.
     */
    public void bindEntities(StateActions stateActions, View view, ArrayList list, DisplayContext displayContext, Div2View div2View) {
        try {
            WeakHashMap trackedViews = (WeakHashMap) this.fifth;
            // Adds the cleanup handle once per view; fifth records which views already have one,
            // so rebinding does not add another.
            if (!trackedViews.containsKey(view) && view instanceof ExpressionSubscriber) {
                ((ExpressionSubscriber) view).addSubscription(new ClosableHandle(2, this, view));
                trackedViews.put(view, Present.INSTANCE);
            }
            WeakHashMap viewEntities = (WeakHashMap) this.third;
            Set previous = (Set) viewEntities.get(view);
            if (previous == null) {
                previous = EmptySet.INSTANCE;
            }
            Set kept = SetOps.intersect(list, (Iterable) previous);
            Set updated = SetOps.toMutableSet(kept);
            Iterator iterator = previous.iterator();
            HashMap subscriptions;
            // Close subscriptions of entities that are no longer bound.
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reread on each pass so that subscriptions holds fourth after the loop ends.
                subscriptions = (HashMap) this.fourth;
                if (!hasNext) {
                    break;
                }
                DivEntity divEntity = (DivEntity) iterator.next();
                if (!kept.contains(divEntity)) {
                    EnumField entry = (EnumField) subscriptions.remove(divEntity);
                    if (entry != null) {
                        entry.subscription.close();
                    }
                }
            }
            for (DivEntity divEntity : (ArrayList<DivEntity>) list) {
                if (!kept.contains(divEntity)) {
                    updated.add(divEntity);
                    // Clears any entry C still has, for instance on another view, so at most one
                    // subscription per entity stays in fourth.
                    unsubscribe(divEntity);
                    ResolveResult subscription = divEntity.isEnabled().handle(displayContext, new ObserverLambda(this, div2View, displayContext, view, stateActions, divEntity, 1));
                    subscriptions.put(divEntity, new EnumField(subscription, view));
                }
            }
            viewEntities.put(view, updated);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * URL-encodes the URI as UTF-8 and wraps it in a custom scheme aimed at a fixed package. If
     * that intent resolves, it reports code 1 and then launches it. Otherwise it launches a
     * fallback intent built from the plain URI and reports code 2 afterwards. If encoding fails,
     * the fallback is used.
     */
    public void openUri(Uri uri, int id) {
        Intent intent = null;
        String encoded = null;
        try {
            encoded = URLEncoder.encode(uri.toString(), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {}
        Uri searchAppUri;
        if (encoded == null) {
            searchAppUri = null;
        } else {
            searchAppUri = Uri.parse("ya-search-app-open://?uri=".concat(encoded));
        }
        if (searchAppUri != null) {
            Intent searchIntent = new Intent("android.intent.action.VIEW").setPackage("ru.yandex.searchplugin")
                    .addCategory("android.intent.category.BROWSABLE").addFlags(268435456).setData(searchAppUri);
            if (IntentChecker.canResolve((LatinIME) this.first, searchIntent)) {
                intent = searchIntent;
            }
        }
        com.yandex.passport.internal.ui.webview.c_2 callback = (com.yandex.passport.internal.ui.webview.c_2) this.second;
        InputViewController controller = (InputViewController) ((L0_2) this.third).a;
        if (intent == null) {
            Intent fallback = com.yandex.passport.common.util.e_2.n(uri);
            controller.launcher.launch(fallback);
            callback.B(id, 2);
        } else {
            callback.B(id, 1);
            controller.launcher.launch(intent);
        }
    }

    /**
     * A null value clears the reveal. Otherwise the values are copied into a new or the existing
     * RevealInfo, so the caller's object is never stored. When the radius reaches the distance
     * computed from the center and view size, it is replaced with Float.MAX_VALUE, which draw()
     * treats as a full reveal. The 0.0001 slack absorbs float rounding, and invalidate schedules
     * the redraw.
     */
    public void setRevealInfo(RevealInfo textureProgressBar) {
        View view = (View) this.second;
        if (textureProgressBar == null) {
            this.fourth = null;
        } else {
            RevealInfo current = (RevealInfo) this.fourth;
            if (current == null) {
                this.fourth = new RevealInfo(textureProgressBar);
            } else {
                float f = textureProgressBar.centerX;
                float f2 = textureProgressBar.centerY;
                float f3 = textureProgressBar.radius;
                current.centerX = f;
                current.centerY = f2;
                current.radius = f3;
            }
            if (textureProgressBar.radius + 0.0001f >= com.yandex.passport.common.util.e_2.p(textureProgressBar.centerX, textureProgressBar.centerY, view.getWidth(), view.getHeight())) {
                ((RevealInfo) this.fourth).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
