/*
 * Lays out three children (a view that can be shown partly or fully, a content view placed right
 * under the shown part, and a floating button the container inflates itself) and animates between
 * partial and full height when the button is clicked. InitializationState registers each child by
 * its LayoutParams type, and measuring and layout stay inert until all three exist. onMeasure
 * derives the collapsed and expanded heights and the current offset, and onLayout places content
 * and button at that offset. A click starts ExpandAnimationController, whose per-frame layout
 * requests let onMeasure read the animated fraction, and whose end callback settles the state.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.yandex.searchlib.util.GraphicsUtils;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.R;

public class ExpandableViewContainer extends ViewGroup {
    /**
     * Child roles, matched against LayoutParams.type; the layout_type XML attribute accepts
     * exactly the values 0, 1 and 2.
     */
    static final int EXPANDABLE = 0;
    static final int CONTENT = 1;
    static final int EXPAND_BUTTON = 2;

    /**
     * EXPANDING and COLLAPSING hold only while the animator set runs, and onMeasure then takes the
     * height from the animator.
     */
    static final int STATE_COLLAPSED = 0;
    static final int STATE_EXPANDING = 1;
    static final int STATE_EXPANDED = 2;
    static final int STATE_COLLAPSING = 3;

    /**
     * Divides the remaining travel in dp to give the animation length in milliseconds, so a
     * smaller factor means a slower animation.
     */
    private static final float DEFAULT_ANIMATION_DURATION_FACTOR = 0.3f;

    private final InitializationState initState = new InitializationState();
    /**
     * Wanted collapsed height in px, taken from the screen height at construction; collapsedSize
     * is derived from it on each measure.
     */
    private int collapsedHeight;
    /**
     * Percent of the expandable view's height at or above which collapsing is skipped, because it
     * would hide too little.
     */
    private float thresholdPercent;
    float animationDurationFactor;

    View.OnClickListener externalClickListener;
    View expandableView;
    View contentView;
    View expandButton;
    /**
     * Visible height of the expandable view in px as set by the last onMeasure; content, button
     * and the next click all work from it.
     */
    int currentOffset;
    ExpandAnimationController animationController;

    /**
     * Both stay -1 until the first measure with all three children; the click handler checks this
     * before animating.
     */
    int collapsedSize = -1;
    int expandedSize = -1;

    int state = STATE_COLLAPSED;

    public ExpandableViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableViewContainer(Context context, AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
        initAttributes(context, attrs, defAttrStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defAttrStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableViewContainer, defAttrStyle, 0);
        try {
            final float collapsedHeightPercent = a.getFloat(R.styleable.ExpandableViewContainer_collapsedHeightPercent, 15);
            // Example: on a 2000 px tall screen with the default 15 percent, collapsedHeight is
            // 300 px.
            collapsedHeight = (int) (GraphicsUtils.getScreenSize(context).y / 100.0f * collapsedHeightPercent);

            thresholdPercent = a.getFloat(R.styleable.ExpandableViewContainer_expandThresholdPercent, 85);

            animationDurationFactor = a.getFloat(R.styleable.ExpandableViewContainer_animationDurationFactor, DEFAULT_ANIMATION_DURATION_FACTOR);
        } finally {
            a.recycle();
        }
        // The button must exist before the controller, which takes it as the rotation target.
        addExpandButton();
        this.animationController = new ExpandAnimationController(expandButton);
    }

    private void addExpandButton() {
        // Inflating with this container as parent but not attached gives the button LayoutParams
        // from generateLayoutParams(AttributeSet); they are rewrapped below with the EXPAND_BUTTON
        // type.
        FloatingActionButton fab = (FloatingActionButton) LayoutInflater.from(getContext()).inflate(R.layout.expand_button, this, false);
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the state changes, for the instant toggle in the else branch.
                boolean collapsed = state == STATE_COLLAPSED || state == STATE_COLLAPSING;
                // False until a full onMeasure has replaced the -1 sentinels.
                final boolean hasAnimationBounds = collapsedSize != -1 && expandedSize != -1;
                if (hasAnimationBounds && hasExpandableContent()) {
                    float fraction;
                    float delta = expandedSize - collapsedSize;
                    float rotation = expandButton.getRotation();
                    float targetRotation = 0;
                    float value;
                    final int targetState;
                    if (state == STATE_COLLAPSED || state == STATE_COLLAPSING) {
                        // fraction is the share of travel already covered toward the target, so an
                        // interrupted opposite animation resumes from its current height. Example:
                        // collapsedSize 150, expandedSize 450, collapsing and now at 300; a click
                        // gives value 150, fraction 0.5, and the height animator runs 0.5 to 1,
                        // which onMeasure turns into 150 + 0.5 × 300 = 300 as the start.
                        value = currentOffset - collapsedSize;
                        fraction = value / delta;
                        // Keeps the sign of the current rotation, so a reversal mid-turn goes back
                        // the way it came; from rest at 0 it turns to -180, which shows the same
                        // as the 180 that expand() sets at the end.
                        targetRotation = (rotation > 0) ? 180 : -180;
                        targetState = STATE_EXPANDING;
                    } else {
                        // Mirror of the expanding case: the covered share is measured down from
                        // expandedSize, and onMeasure subtracts the animated share from
                        // expandedSize.
                        value = expandedSize - currentOffset;
                        fraction = value / delta;
                        targetState = STATE_COLLAPSING;
                    }

                    animationController.heightAnimator.setFloatValues(fraction, 1);
                    animationController.rotationAnimator.setValues(
                            PropertyValuesHolder.ofFloat(View.ROTATION, rotation, targetRotation)
                    );
                    // Duration is the remaining travel in px, |distance × fraction − distance|,
                    // converted to dp, rounded and divided by animationDurationFactor. Example:
                    // distance 300 and fraction 0.5 leave 150 px; if that is 75 dp, the animation
                    // lasts 75 / 0.3 = 250 ms.
                    int distance = expandedSize - collapsedSize;
                    long duration = (long) (
                            Math.round(ViewUtils.pxToDp(getResources(), Math.abs((int)(distance * fraction) -  distance))) / animationDurationFactor
                    );
                    animationController.animatorSet.setDuration(duration);

                    // Cancelling an AnimatorSet also fires onAnimationEnd, which settles through
                    // collapse() or expand() with the old targetState; state and targetState are
                    // assigned only after it, so the new animation does not run while the
                    // container is marked settled.
                    if (animationController != null && animationController.animatorSet.isStarted()) {
                        animationController.animatorSet.cancel();
                    }

                    state = targetState;
                    animationController.targetState = targetState;
                    animationController.animatorSet.start();
                } else {
                    // Without measured bounds, or with nothing to hide, the click just flips state
                    // and rotation with no animation.
                    if (collapsed) {
                        expand();
                    } else {
                        collapse();
                    }
                }
                // Runs after every click, animated or not.
                if (externalClickListener != null) {
                    externalClickListener.onClick(v);
                }
            }
        });
        ViewGroup.LayoutParams lp0 = fab.getLayoutParams();
        LayoutParams lp;
        if (lp0 == null) {
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, EXPAND_BUTTON);
        } else {
            lp = new LayoutParams(lp0, EXPAND_BUTTON);
        }
        // addViewInLayout skips the addView override, so the child is registered with initState
        // directly.
        addViewInLayout(fab, -1, lp);
        initState.addChild(fab, lp);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Params of any other class make the child the expandable view, so only one such child may
        // be added.
        if (lp instanceof LayoutParams) {
            return (LayoutParams)lp;
        } else {
            return new LayoutParams(lp, EXPANDABLE);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only this class's LayoutParams carry a type; children inflated from XML get them through
        // generateLayoutParams(AttributeSet).
        if (!(params instanceof LayoutParams)) {
            throw new IllegalArgumentException("params must be instance of LayoutParams");
        }
        super.addView(child, index, params);
        // Registers the child's role; a second child with the same role throws here.
        initState.addChild(child, (LayoutParams) params);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            // Returns to the settled end of whatever was in progress, without animating; any
            // unknown value expands.
            switch (savedState.expandState) {
                case STATE_COLLAPSED:
                case STATE_COLLAPSING:
                    collapse();
                    break;

                default:
                case STATE_EXPANDING:
                case STATE_EXPANDED:
                    expand();
                    break;
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until all three children are registered, measures as a plain ViewGroup and leaves the
        // size fields untouched.
        if (!initState.hasAllChildren()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        collapsedSize = 0;
        expandedSize = 0;

        // Measured with no height used, so expandedSize is the full height plus margins.
        int measuredHeight = measureChildHeight(expandableView, widthMeasureSpec, heightMeasureSpec, 0);
        expandedSize = measuredHeight;
        // Example with collapsedHeight 300: an expandable view of 250 gives collapsedSize 250; one
        // of 600 has threshold 510, so collapsedSize is 300; one of 340 has threshold 289, which
        // 300 passes, so collapsedSize becomes 340 and nothing can expand.
        if (collapsedHeight >= measuredHeight) {
            collapsedSize = measuredHeight;
        } else {
            collapsedSize = collapsedHeight;
            if (collapsedSize >= measuredHeight / 100.0f * thresholdPercent) {
                collapsedSize = measuredHeight;
            }
        }

        // STATE_EXPANDED keeps the full measured height.
        switch (state) {
            case STATE_EXPANDING:
            case STATE_COLLAPSING: {
                ValueAnimator heightAnimator = animationController.heightAnimator;
                // The fraction runs toward 1 and counts from the starting end of the current
                // direction.
                Float animatedValue = (Float) heightAnimator.getAnimatedValue();
                int distance = expandedSize - collapsedSize;
                float offsets = animatedValue * distance;

                measuredHeight = (int) (state == STATE_COLLAPSING ? expandedSize - offsets : collapsedSize + offsets);
                break;
            }
            case STATE_COLLAPSED:
                measuredHeight = collapsedSize;
                break;
        }

        currentOffset = measuredHeight;

        // The visible expandable height is passed as used height, so the content gets the space
        // left below it.
        final int contentHeight = measureChildHeight(contentView, widthMeasureSpec, heightMeasureSpec, measuredHeight);
        int fabHeight = 0;
        // Button visibility is decided here from the sizes just computed.
        if (hasExpandableContent()) {
            expandButton.setVisibility(VISIBLE);
            fabHeight = measureChildHeight(expandButton, widthMeasureSpec, heightMeasureSpec, 0);
        } else {
            expandButton.setVisibility(GONE);
        }
        int measuredWidth = Math.max(
                Math.max(getMeasuredWidthWithMargins(expandableView), getMeasuredWidthWithMargins(contentView)),
                getMeasuredWidthWithMargins(expandButton)
        ) + getPaddingLeft() + getPaddingRight();

        // Visible expandable part plus content, but at least the button height, plus vertical
        // padding.
        measuredHeight = Math.max(measuredHeight + contentHeight, fabHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                Math.max(measuredWidth, getSuggestedMinimumWidth()),
                Math.max(measuredHeight, getSuggestedMinimumHeight())
        );
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // SavedState needs a non-null parent state, so the framework's empty state is used
        // instead.
        if (superState == null) {
            superState = AbsSavedState.EMPTY_STATE;
        }
        return new SavedState(superState, state);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!initState.hasAllChildren()) {
            return;
        }
        int myPl = getPaddingLeft();
        int myPt = getPaddingTop();

        LayoutParams expandableViewLP = (LayoutParams) expandableView.getLayoutParams();
        int expandableHeight = expandableView.getMeasuredHeight();
        int expandableWidth = expandableView.getMeasuredWidth();
        myPt += expandableViewLP.topMargin;
        // The expandable view keeps its full measured height; the content's top is set at
        // currentOffset below it, so its lower part shares space with the content.
        expandableView.layout(myPl, myPt, myPl + expandableWidth, myPt + expandableHeight);
        myPt += currentOffset;

        final int buttonWidth = expandButton.getMeasuredWidth();
        final int buttonHeight = expandButton.getMeasuredHeight();

        // Centres the button on the expandable view: (2 × paddingLeft + width) / 2 − buttonWidth /
        // 2; with padding 0, width 400 and a 56 px button, left is 172.
        int l1 = Math.max(
                0,
                (myPl + expandableWidth + myPl) / 2 - buttonWidth / 2
        );
        // Vertically the button straddles the boundary at currentOffset, clamped so it never
        // starts above 0.
        int t1 = Math.max(
                0,
                myPt - buttonHeight / 2
        );

        expandButton.layout(
                l1,
                t1,
                l1 + buttonWidth,
                t1 + buttonHeight
        );

        LayoutParams contentViewLP = (LayoutParams) contentView.getLayoutParams();

        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();

        // getTop already includes the top padding and the expandable view's top margin.
        int t2 = expandableView.getTop() + currentOffset + contentViewLP.topMargin;
        contentView.layout(
                myPl,
                t2,
                myPl + contentWidth,
                t2 + contentHeight
        );
    }

    private static int getMeasuredHeightWithMargins(View child) {
        // The cast holds only for children registered through this container, which all carry its
        // LayoutParams.
        MarginLayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private int measureChildHeight(View child, int widthMeasureSpec, int heightMeasureSpec, int heightUsed) {
        // No width is marked used, so each child may take the full width.
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        return getMeasuredHeightWithMargins(child);
    }

    private static int getMeasuredWidthWithMargins(View child) {
        MarginLayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    /**
     * Settles without animation; used on restore, for the instant toggle and when the animator set
     * ends. Rotation 0 marks collapsed.
     */
    final void collapse() {
        state = STATE_COLLAPSED;
        expandButton.setRotation(0);
    }

    final void expand() {
        state = STATE_EXPANDED;
        // Rotation 180 marks expanded.
        expandButton.setRotation(180);
    }

    /**
     * False before the first full measure, when both sizes are -1, and whenever collapsing would
     * hide nothing.
     */
    public final boolean hasExpandableContent() {
        return collapsedSize != expandedSize;
    }

    /**
     * Moves the button to the end of the child list, so it is drawn over the other two.
     */
    final void bringExpandButtonToFront() {
        bringChildToFront(expandButton);
    }

    /**
     * Called after the container has handled the click itself.
     */
    public void setExpandButtonClickListener(View.OnClickListener clickListener) {
        this.externalClickListener = clickListener;
    }

    static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * One of the four state values; the Parcel constructor replaces anything else with
         * STATE_COLLAPSED.
         */
        final int expandState;

        SavedState(Parcel source) {
            // Reads in the order writeToParcel writes: parent state first, then the int.
            super(source);
            int expandState = source.readInt();
            expandState = (expandState != STATE_COLLAPSED && expandState != STATE_COLLAPSING && expandState != STATE_EXPANDING && expandState != STATE_EXPANDED) ? STATE_COLLAPSED : expandState;
            this.expandState = expandState;
        }

        SavedState(Parcelable superState, int expandState) {
            super(superState);
            this.expandState = expandState;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(expandState);
        }
    }

    static class LayoutParams extends MarginLayoutParams {
        /**
         * One of EXPANDABLE, CONTENT or EXPAND_BUTTON.
         */
        final int type;

        LayoutParams(int width, int height, int type) {
            super(width, height);
            this.type = type;
        }

        LayoutParams(ViewGroup.LayoutParams source, int type) {
            super(source);
            this.type = type;
        }

        LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ExpandableViewContainer_Layout);
            try {
                // layout_type defaults to 0, so an XML child without it becomes the expandable
                // view; values outside 0 to 2 throw.
                final int type = a.getInt(R.styleable.ExpandableViewContainer_Layout_layout_type, 0);
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                        this.type = type;
                        break;
                    default:
                        throw new IllegalStateException("Invalid type for child of ExpandableViewContainer (" + type + ")");
                }
            } finally {
                a.recycle();
            }
        }
    }

    class InitializationState {
        /**
         * Bit 1 marks the expandable view, 2 the content view and 4 the button.
         */
        int flags = 0;

        private boolean hasFlag(int flag) {
            return (flags & flag) == flag;
        }

        private void addFlag(int flag) {
            flags |= flag;
        }

        final void addChild(View view, LayoutParams lp) {
            int flag;
            switch (lp.type) {
                case EXPANDABLE:
                    if (hasFlag(1)) {
                        throw new IllegalArgumentException("Only one expandable view can be added");
                    }
                    flag = 1;
                    expandableView = view;
                    break;
                case CONTENT:
                    if (hasFlag(2)) {
                        throw new IllegalArgumentException("Only one content view can be added");
                    }
                    flag = 2;
                    contentView = view;
                    break;
                // Any type other than EXPANDABLE and CONTENT is taken as the button.
                default:
                    if (hasFlag(4)) {
                        throw new IllegalArgumentException("Only one expand button can be added");
                    }
                    flag = 4;
                    expandButton = view;
                    break;
            }

            addFlag(flag);
            // The container adds its own button first, so this fires when the later of the other
            // two children is added.
            if (hasAllChildren()) {
                bringExpandButtonToFront();
            }
        }

        final boolean hasAllChildren() {
            return hasFlag(1) && hasFlag(2) && hasFlag(4);
        }
    }

    class ExpandAnimationController {
        /**
         * Values are set by each click; the update listener turns every frame into a layout pass
         * whose onMeasure reads the animated fraction.
         */
        final ValueAnimator heightAnimator;
        final ObjectAnimator rotationAnimator;
        final AnimatorSet animatorSet;
        /**
         * Direction of the running animation, read on end; it is assigned after any cancel, so a
         * cancelled animation ends in its own direction.
         */
        int targetState;

        ExpandAnimationController(View button) {
            this.heightAnimator = new ValueAnimator();
            this.rotationAnimator = new ObjectAnimator();
            this.rotationAnimator.setTarget(button);
            this.animatorSet = new AnimatorSet();
            this.animatorSet.playTogether(heightAnimator, rotationAnimator);
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    requestLayout();
                }
            });
            this.animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs on normal end and on cancel, settling state and rotation for the
                    // recorded direction.
                    if (targetState == STATE_COLLAPSING) {
                        getContainer().collapse();
                    } else {
                        getContainer().expand();
                    }
                }
            });
        }

        final ExpandableViewContainer getContainer() {
            return ExpandableViewContainer.this;
        }
    }
}
