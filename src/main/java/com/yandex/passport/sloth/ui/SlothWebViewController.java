/*
 * Builds the Sloth screen: a themed frame holding a hidden WebView, with the view built from a
 * SlothBinding presenter on top. The constructor creates the WebView and the presenter once per
 * controller. createView then makes the root frame, sets its background and adds both children,
 * reusing that single WebView.
 */
package com.yandex.passport.sloth.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.dispatch2.AbstractViewHandler;

import app.ui.layout2.ThemedFrameLayout;

import app.views.HasContext;

import builders.ViewCollector;

import display.DisplayMetricsHolder;

import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.ui.authsdk.SlothViewFactory;
import com.yandex.passport.sloth.ui.dependencies.ResourceBackground;
import com.yandex.passport.sloth.ui.dependencies.SlothBackground;
import com.yandex.passport.sloth.ui.dependencies.SlothUiDependencies;
import com.yandex.passport.sloth.ui.string.StringsProvider;

public final class SlothWebViewController extends AbstractViewHandler
{
    public final Activity activity;
    public final SlothUiDependencies dependencies;
    public final SlothBinding presenter;
    public final WebView webView;

    public SlothWebViewController(final Activity activity, final StringsProvider stringsProvider, final SlothUiDependencies dependencies) {
        super(activity, 2);
        this.activity = activity;
        this.dependencies = dependencies;
        final View view = (View)WebViewFactory.INSTANCE.createWebView(com.bumptech.glide.d_2.W((Context)activity, 0), 0, 0);
        // The WebView is registered with this controller when the controller is itself a
        // ViewCollector; createView does the same for the root frame with the layout context.
        if ((Object)this instanceof ViewCollector) {
            ((ViewCollector)(Object)this).collectView(view);
        }
        final WebView webView = (WebView)view;
        // 8 is View.GONE: the WebView starts hidden and takes no layout space until something
        // makes it visible.
        webView.setVisibility(8);
        this.webView = webView;
        this.presenter = new SlothBinding(activity, stringsProvider, dependencies);
    }

    @Override
    public final View createView(final HasContext layoutContext) {
        final Context w = com.bumptech.glide.d_2.W(layoutContext.getCtx(), 0);
        final ThemedFrameLayout themedFrameLayout = new ThemedFrameLayout(w, 0, 0);
        if (layoutContext instanceof ViewCollector) {
            ((ViewCollector)layoutContext).collectView(themedFrameLayout);
        }
        final LayoutTransition layoutTransition = new LayoutTransition();
        // LayoutTransition animates child additions, removals and visibility changes in the frame,
        // such as the WebView leaving GONE.
        themedFrameLayout.setLayoutTransition(layoutTransition);
        final SlothBackground d = this.dependencies.background();
        // A ResourceBackground supplies a drawable resource id; any other SlothBackground falls
        // back to the theme's backgroundColor.
        if (d instanceof ResourceBackground) {
            themedFrameLayout.setBackgroundResource(((ResourceBackground)d).resId);
        }
        else {
            com.bumptech.glide.c_2.U((View)themedFrameLayout, this.dependencies.theme().backgroundColor);
        }
        final LambdaDispatcher m1 = new LambdaDispatcher(17, (View)themedFrameLayout, this);
        // The WebView is added before the presenter view, so FrameLayout draws the presenter above
        // it.
        themedFrameLayout.delegate.addWithParams((View)this.webView, m1);
        final View presenterView = (View)new SlothViewFactory(this.presenter, 2).buildView(com.bumptech.glide.d_2.W(themedFrameLayout.getCtx(), 0), 0, 0);
        themedFrameLayout.onChildAttached(presenterView);
        // The wrap-content values (-2) from generateLayoutParams are replaced right after with
        // match-parent (-1); the cast relies on the frame returning FrameLayout.LayoutParams.
        final ViewGroup.LayoutParams generateLayoutParams = themedFrameLayout.generateLayoutParams(-2, -2);
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)generateLayoutParams;
        layoutParams.width = -1;
        layoutParams.height = -1;
        // 17 is Gravity.CENTER.
        layoutParams.gravity = 17;
        final float n2 = 44.0f;
        // 44 dp converted to pixels and truncated: at density 2.0 that is 88 px and at 1.5 it is
        // 66 px, used as the left and right margins.
        final int n3 = (int)(n2 * DisplayMetricsHolder.displayMetrics.density);
        layoutParams.leftMargin = n3;
        layoutParams.rightMargin = n3;
        presenterView.setLayoutParams(generateLayoutParams);
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        // -1 is FrameLayout's unspecified gravity, which leaves the root's placement to its
        // parent's default.
        layoutParams2.gravity = -1;
        themedFrameLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        return (View)themedFrameLayout;
    }
}
