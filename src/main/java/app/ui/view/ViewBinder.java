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
import app.form.schema.ActionContext;
import app.form.schema.AlignmentHorizontal;
import app.form.schema.AlignmentVertical;
import app.form.schema.DivEntity;
import app.form.schema.DivRoot;
import app.holder.ViewFinder;
import app.keyboard2.InputViewController;
import app.resolve.CachedResolver;
import app.resolve.DisplayContext;
import com.android.inputmethod.latin.LatinIME;
import app.ui.BindingLambda;
import app.ui.RegistryLaunchCallback;
import app.wire.CodedOutput;

import callbacks.VariableCallbacks;

import collections.EmptySet;
import collections.SetOps;

import kotlin.Pair;
import common.Present;


import div.binding.AutoLoginContinuation;
import div.binding.SwipeOutHost;

import divview.Div2View;
import divview.EnumField;




import host.ExpressionSubscriber;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;




import intents.IntentChecker;


import logging.Logger;

import core.ResolveResult;


import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import shared.PopularSettingsContent;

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

/**
 * Five untyped slots whose meaning depends on the constructor that filled them. Each method casts
 * the slots to the types its own constructor stored. Calling a method on an instance built by a
 * different constructor throws ClassCastException or NullPointerException.
 */
public final class ViewBinder implements VariableCallbacks {
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * fifth stays null.
     */
    public ViewBinder() {
        this.first = new Path();
        this.second = new Path();
        this.third = new Path();
        // fourth: a shape path provider default (ime.keyboard.ButtonsHolder, absent); nothing in the tree calls this constructor.
    }

    // ViewBinder(ComponentSet): an image loader's component lists (ComponentSet, absent); nothing in the tree calls it.

    public ViewBinder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // Only the application context is kept. build reads it back from first.
        this.first = context.getApplicationContext();
    }

    public ViewBinder(Drawable.Callback callback) {
        this.first = new com.airbnb.lottie.model.MutablePair<>();
        this.second = new HashMap<>();
        this.third = new HashMap<>();
        // fourth stays null when callback is not a View, so no assets can be opened.
        this.fifth = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
            return;
        }
        this.fourth = ((View) callback).getContext().getAssets();
    }

    public ViewBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    // ViewBinder(LayoutState): a constraint layout state holder (constraints.LayoutState, absent); nothing in the tree calls it.

    // ViewBinder(RevealHost): material's circular reveal helper on a reveal host (reveal.RevealHost, absent); nothing in the tree calls it.

    public ViewBinder(LatinIME appComponent, com.yandex.passport.internal.ui.webview.c_2 appAttach, L0_2 appActivation) {
        this.first = appComponent;
        this.second = appAttach;
        this.third = appActivation;
        this.fourth = "";
    }

    // ViewBinder(BindingSource, BindingSource): the div-layout SDK's entity binder (divview.BindingSource, absent); nothing in the tree calls it.

    // bindLabelFor: the div-layout SDK's label-for binding (LabelBinding, LabelForLayoutListener, view component: absent); nothing in the tree calls it.

    // applySpans: the div-layout SDK's grid span params (gridlayout.SpanLayoutParams, props.PropertyRef: absent); nothing in the tree calls it.

    /**
     * Sets gravity from both alignments, then text alignment from the horizontal one alone.
     */
    public static void applyAlignment(AutoLoginContinuation autoLoginContinuation, AlignmentHorizontal horizontal, AlignmentVertical vertical) {
        autoLoginContinuation.setGravity(com.yandex.passport.common.util.h_2.I(horizontal, vertical));
        int mapped;
        if (horizontal == null) {
            mapped = -1;
        } else {
            mapped = app.layout2.T_2.$SwitchMap$D8$r0_2[horizontal.ordinal()];
        }
        // Mapped 2 gives 4, mapped 3 or 5 gives 6, and anything else, including a null horizontal,
        // keeps 5.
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

    // registerSharedValueListener: constraint layout's shared-value listeners (constraints.FontSpec and the shrunk listener token.l_2: absent); nothing in the tree calls it.

    // toItems: the div-layout SDK's state items (StateActions, absent); nothing in the tree calls it.

    // addSourceFactory: the image loader's source factories (fetch.SourceFactory, absent); nothing in the tree calls it.

    @Override
    public void onVariableChanged(Object obj) {
        // onVariableChanged: the div-layout SDK's state switch (DivStateSpec, absent); nothing in the tree builds this binder with a state spec.
    }

    // addMapper: the image loader's URI mappers (app.resource.uri.UriMapper, absent); nothing in the tree calls it.

    @Override
    public void setValueUpdater(RegistryLaunchCallback album) {
        // setValueUpdater: the div-layout SDK's swipe-out host updater (SwipeOutHost.setValueUpdater, absent); nothing in the tree builds this binder with that host.
    }

    // bindTint: the div-layout SDK's background tint (SerializerHolder3, TintSpec: absent); nothing in the tree calls it.

    // bindSpans: the div-layout SDK's grid span binding (badges.b_2 host lookup, the span params: absent); nothing in the tree calls it.

    /**
     * Fills only the slots still null and writes the defaults back, so a second call reuses them.
     */
    public Picasso build() {
        OkHttp3Downloader downloader = (OkHttp3Downloader) this.second;
        Context context = (Context) this.first;
        if (downloader == null) {
            File cacheDir = context.getApplicationContext().getCacheDir();
            File file = new File(cacheDir, "picasso-cache");
            // The cache directory is created if missing. mkdirs failure is not checked.
            if (!file.exists()) {
                file.mkdirs();
            }
            // 5 MB is kept when StatFs rejects the path.
            long size = 5242880L;
            try {
                String absolutePath = file.getAbsolutePath();
                StatFs fs = new StatFs(absolutePath);
                // 2% of the volume, bounded to 5..50 MB below.
                size = fs.getBlockCountLong() * fs.getBlockSizeLong() / 50L;
            } catch (IllegalArgumentException ignored) {}
            // A 64 GB volume gives about 1.28 GB, which is capped to 50 MB. A 100 MB volume gives
            // 2 MB, which is raised to 5 MB.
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
     * Drops the entity's subscription and removes the entity from its view's set, if that view is
     * still alive.
     */
    public void unsubscribe(DivEntity divEntity) {
        try {
            EnumField entry = (EnumField) ((HashMap) this.fourth).remove(divEntity);
            if (entry == null) {
                return;
            }
            // The subscription is closed before the view lookup, so it is closed even when the
            // view has been collected.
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
            // Rethrows checked throwables unchanged, without wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Allowed only while no downloader is set. After build has filled a default, this always
     * throws.
     */
    public void setDownloader(OkHttp3Downloader downloader) {
        if ((OkHttp3Downloader) this.second != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        this.second = downloader;
    }

    // draw: material's circular reveal drawing on a reveal host (reveal.RevealHost, absent); nothing in the tree calls it.

    // bindEntities: the div-layout SDK's entity subscriptions (StateActions, ObserverLambda kind: absent); nothing in the tree calls it.

    public void openUri(Uri uri, int id) {
        // openUri: the search panel's link opening (InputViewController.launcher, webview c_2.B: absent); nothing in the tree calls it.
    }

    /**
     * A null argument clears the reveal. The first non-null value creates new RevealInfo, and
     * later values update that object in place.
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
            // The 0.0001 tolerance absorbs float rounding. A radius that reaches the bound
            // computed from the center and view size becomes Float.MAX_VALUE, which draw treats as
            // fully revealed.
            if (textureProgressBar.radius + 0.0001f >= com.yandex.passport.common.util.e_2.p(textureProgressBar.centerX, textureProgressBar.centerY, view.getWidth(), view.getHeight())) {
                ((RevealInfo) this.fourth).radius = Float.MAX_VALUE;
            }
        }
        // Redraw after every change, including clearing.
        view.invalidate();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
