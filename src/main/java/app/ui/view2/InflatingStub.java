/*
 * A zero-size, non-drawing placeholder view that replaces itself in its parent with a layout
 * inflated on demand. The layout and the id for the inflated root come from styled attributes or
 * the int constructor. Inflation happens through getView, through inflate2, or by making the stub
 * visible or invisible. After that, setVisibility is forwarded to the inflated view, which is held
 * only weakly.
 */
package app.ui.view2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

import ru.yandex.androidkeyboard.R;

public class InflatingStub extends View {
    /**
     * Id given to the inflated root; -1 keeps the id from the layout.
     */
    public final int inflatedId;
    /**
     * Null until inflation; it is weak, so the stub does not keep the inflated view alive.
     */
    public WeakReference inflatedRef;
    public int layoutResource;

    public InflatingStub(Context context) {
        this(context, 0);
    }

    public InflatingStub(Context context, int layoutResource) {
        this(context, ((AttributeSet)null));
        // Assigned after the attribute constructor, so the argument overrides any layout read from
        // the default style.
        this.layoutResource = layoutResource;
    }

    public InflatingStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InflatingStub(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public InflatingStub(Context context, AttributeSet attrs, int defStyle, int flags) {
        super(context, attrs, defStyle);
        int[] attributeSet = R.styleable.InflatingStub;
        TypedArray a = context.obtainStyledAttributes(attrs, attributeSet, defStyle, flags);
        // Index 0 of the styleable is the inflated id (default -1), and index 1 is the layout
        // (default 0, which inflate2 rejects).
        int id = a.getResourceId(0x0, -1);
        this.inflatedId = id;
        int layout = a.getResourceId(0x1, 0);
        this.layoutResource = layout;
        a.recycle();
        // 8 is GONE; inflatedRef is still null here, so the overridden setVisibility only hides
        // the stub and does not inflate.
        this.setVisibility(8);
        this.setWillNotDraw(true);
    }

    /** The inflated view: the one already inflated while it is alive, else inflated now (the rate prompt's lazy view). */
    public final View getView() {
        // If the earlier view was collected, inflate2 runs again, but the stub has already left
        // its parent, so it throws IllegalStateException.
        View view = this.inflatedRef != null ? (View) this.inflatedRef.get() : null;
        return view != null ? view : inflate2();
    }

    public View inflate2() {
        ViewParent parent = this.getParent();
        boolean b = parent instanceof ViewGroup;
        if(parent == null || !b) {
            IllegalStateException illegalState = new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent");
            throw illegalState;
        }

        int layoutResource = this.layoutResource;
        if(layoutResource != 0) {
            ViewGroup group = (ViewGroup)parent;
            Context context = this.getContext();
            LayoutInflater factory = LayoutInflater.from(context);
            View inflated = factory.inflate(layoutResource, group, false);
            int newId = this.inflatedId;
            if(newId != -1) {
                inflated.setId(newId);
            }

            // The inflated view takes the stub's index and, when present, its layout params, so it
            // fills the same slot.
            int childIndex = group.indexOfChild(this);
            group.removeViewInLayout(this);
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            if(layoutParams != null) {
                group.addView(inflated, childIndex, layoutParams);
            }
            else {
                group.addView(inflated, childIndex);
            }

            this.inflatedRef = new WeakReference(inflated);
            return inflated;
        }
        else {
            IllegalArgumentException illegalArgument = new IllegalArgumentException("ViewStub must have a valid layoutResource");
            throw illegalArgument;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0x0, 0x0);
    }

    @Override
    public void setVisibility(int visibility) {
        WeakReference inflatedRef = this.inflatedRef;
        if(inflatedRef != null) {
            View inflatedView = (View)inflatedRef.get();
            if(inflatedView != null) {
                inflatedView.setVisibility(visibility);
                return;
            }

            // Once inflated, a collected view cannot take the visibility, so this throws rather
            // than falling back to the stub.
            IllegalStateException illegalState = new IllegalStateException("setVisibility called on un-referenced view");
            throw illegalState;
        }

        super.setVisibility(visibility);
        // Only VISIBLE (0) and INVISIBLE (4) trigger inflation; GONE (8) just hides the stub.
        if(visibility != 0 && visibility != 4) {
            return;
        }

        this.inflate2();
    }
}
