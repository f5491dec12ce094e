package app.settings.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The child handling of a layout built in code (the themed layouts of app.ui.layout2): adds the
 * views built for the host to it, and makes the host's layout params with the factory it was given,
 * a (width, height) constructor of the host's LayoutParams type.
 */
public final class ContextDelegate {
    public final Context context;
    public final Function2<? super Integer, ? super Integer, ?> layoutParamsFactory;
    /** The layout this delegate adds children to; set by the layout right after it builds the delegate. */
    public ViewGroup host;
    /** The same layout, under the name the constraint layouts (app.functional) set it by. */
    public ViewGroup container;
    /** The same layout, under the name the scroll views of the account screens set it by. */
    public ViewGroup owner;

    public ContextDelegate(Context context, Function2<? super Integer, ? super Integer, ?> layoutParamsFactory) {
        this.context = context;
        this.layoutParamsFactory = layoutParamsFactory;
    }

    /** The layout this delegate adds to: whichever of host, container or owner its layout set. */
    private ViewGroup target() {
        return host != null ? host : container != null ? container : owner;
    }

    public void onChildAttached(View view) {
        target().addView(view);
    }

    /** The same as onChildAttached. */
    public void attach(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached. */
    public void attachChild(View view) {
        onChildAttached(view);
    }

    public ViewGroup.LayoutParams generateLayoutParams(int width, int height) {
        return (ViewGroup.LayoutParams) layoutParamsFactory.invoke(width, height);
    }

    /** The same as generateLayoutParams. */
    public ViewGroup.LayoutParams layoutParams(int width, int height) {
        return generateLayoutParams(width, height);
    }

    /**
     * Runs init on the child (it gives the child its layout params), then adds the child to the
     * host unless it already has a parent.
     */
    public void dispatchInsets(View view, Function1<? super View, ?> init) {
        init.invoke(view);
        if (view.getParent() == null) {
            target().addView(view);
        }
    }

    /** The same as dispatchInsets. */
    public void addChild(View view, Function1<? super View, ?> init) {
        dispatchInsets(view, init);
    }

    /** The same as dispatchInsets, under the name the sloth web screen calls. */
    public void addWithParams(View view, Function1<? super View, ?> init) {
        dispatchInsets(view, init);
    }

    /** The same as dispatchInsets, under the name the account list's rows (AddAccountViewHolder) call. */
    public void attach(View view, Function1<? super View, ?> init) {
        dispatchInsets(view, init);
    }

    /** The same as dispatchInsets, under the name the roundabout bottom sheet calls. */
    public void setChildListener(View view, Function1<? super View, ?> init) {
        dispatchInsets(view, init);
    }
}
