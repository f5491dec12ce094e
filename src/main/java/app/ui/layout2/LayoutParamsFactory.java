package app.ui.layout2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.functions.Function2;

/**
 * (width, height) constructors of the themed layouts' LayoutParams, handed to their ContextDelegate.
 * FRAME serves FrameLayout and ScrollView (whose params are FrameLayout's).
 */
public final class LayoutParamsFactory implements Function2<Integer, Integer, ViewGroup.LayoutParams> {
    public static final LayoutParamsFactory LINEAR = new LayoutParamsFactory(0);
    public static final LayoutParamsFactory FRAME = new LayoutParamsFactory(1);
    public static final LayoutParamsFactory COORDINATOR = new LayoutParamsFactory(2);

    public final int kind;

    private LayoutParamsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewGroup.LayoutParams invoke(Integer width, Integer height) {
        switch (kind) {
            case 0:
                return new LinearLayout.LayoutParams(width, height);
            case 1:
                return new FrameLayout.LayoutParams(width, height);
            default:
                return new CoordinatorLayout.LayoutParams(width, height);
        }
    }
}
