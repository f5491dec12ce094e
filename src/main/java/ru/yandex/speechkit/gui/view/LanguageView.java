/*
 * Shows a horizontal strip of language items and slides it so the chosen item sits at the center,
 * letting the user pick by tapping, dragging or flinging. setLanguages builds one child per
 * language in an inner container, getOffsets gives the container position that centers each item,
 * and currentPosition indexes both lists. Drags in onScroll and animation steps in animate move
 * the container, then updateItemsView scales and highlights items by their distance from center.
 * onClick and the gesture detector pick a target index and startAnimation runs the container
 * there, with a duration of 300 per item travelled.
 */
package ru.yandex.speechkit.gui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.j;
import com.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.speechkit.gui.ResourceRegistery;
import ru.yandex.speechkit.gui.SupportedLanguage;

public class LanguageView extends LinearLayout implements View.OnClickListener {

    /**
     * Bridges the animator to this view: each animated value from 0 to 1 goes to animate, and
     * reads return the last progress.
     */
    private a_2<LanguageView> animateProperty= new a_2<LanguageView>("animateProperty") {
        @Override
        public void setValue(LanguageView object, float value) {
            object.animate(value);
        }

        @Override
        public Float get(LanguageView object) {
            return object.animationProgress;
        }
    };
    private float animationProgress;
    private LinearLayout container;
    /**
     * One position per language: entry 0 centers the first item, and each later entry is itemWidth
     * lower.
     */
    private List<Float> containerOffsets;
    private List<SupportedLanguage> languages;
    private j mCurrentAnimator;
    /**
     * Index into languages, into containerOffsets and among the container's children, whose ids
     * equal their index.
     */
    private int currentPosition;
    private boolean isScrolling;
    private int disabledTextColor;
    private float itemWidth;
    private int textTranslation;
    private float startPosition;
    private float endPosition;
    private boolean isInit;
    float maxFlingVelocity;
    private ResourceRegistery R;
    private OnClickListener onLanguageClickListener;

    private boolean isFling;

    public LanguageView(Context context) {
        super(context);
        init(context);
    }

    public LanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        animationProgress = 0;
        R = ResourceRegistery.getInstance();
        textTranslation = getResources().getDimensionPixelSize(R.get("dimen", "ysk_language_item_text_margin_top"));
        disabledTextColor = Color.parseColor("#DDDDDD");
        itemWidth = getResources().getDimension(R.get("dimen", "ysk_language_item_width"));
    }

    /**
     * setLanguages must run before selectLanguage, which looks the language up in the new list.
     * Offsets are computed only after the next layout pass.
     */
    public void initialize(List<SupportedLanguage> languages, SupportedLanguage selectedLanguage, OnClickListener onLanguageClickListener, int witdh) {
        this.onLanguageClickListener = onLanguageClickListener;
        this.setLanguages(languages);
        this.selectLanguage(selectedLanguage);
        onConfigurationChanged(witdh);
    }

    public void setOnLanguageClickListener(OnClickListener onLanguageClickListener) {
        this.onLanguageClickListener = onLanguageClickListener;
    }

    /**
     * Does nothing while an animation runs, so a second request can't restart from a mid-flight
     * position. Start and end are captured once, and animate interpolates between them.
     */
    private void startAnimation(long time) {
        if (!isAnimationRuning()) {
            startPosition = com.a.c.a_2.d(container);
            endPosition = containerOffsets.get(currentPosition);
            animationProgress = 0;
            mCurrentAnimator = j.a(this, animateProperty, new float[]{0, 1});
            mCurrentAnimator.a(time);
            mCurrentAnimator.a(new LinearInterpolator());
            mCurrentAnimator.a();
        }
    }

    private boolean isAnimationRuning() {
        return mCurrentAnimator != null && mCurrentAnimator.d();
    }

    /**
     * Linear blend of start and end: with start -100, end -300 and value 0.5, dx is 100 and the
     * container goes to -200.
     */
    private void animate(float value) {
        this.animationProgress = value;
        float dx = (startPosition - endPosition) * value;
        com.a.c.a_2.e(container, startPosition - dx);
        updateItemsView();
    }

    /**
     * Weight falls from 1 at the center to 0 one itemWidth away. With itemWidth 200 and an item 50
     * off center, value is 0.75. Items farther than itemWidth are skipped and keep their last
     * state.
     */
    private void updateItemsView() {
        float center = com.a.c.a_2.d(container);
        int count = containerOffsets.size();
        for (int i = 0; i < count; i++) {
            float offset = Math.abs(containerOffsets.get(i)-center);
            if (offset > itemWidth) {
                continue;
            }
            float value = 1 - offset / itemWidth;
            setItemState((ViewHolder) container.getChildAt(i).getTag(), value);
        }
    }

    /**
     * At value 1 the icon grows to about 1.4 times, the title to about 1.2 times and moves down by
     * textTranslation. At value 0 all stay at normal size. Above 0.5 the item counts as selected.
     */
    private void setItemState(ViewHolder holder, float value) {
        float titleTranslation = textTranslation * value;
        float iconScale = 1 + value * 0.39999998f;
        float titleScale = 1 + value * 0.20000005f;
        com.a.c.a_2.b(holder.icon, iconScale);
        com.a.c.a_2.c(holder.icon, iconScale);
        com.a.c.a_2.d(holder.title, titleTranslation);
        com.a.c.a_2.b(holder.title, titleScale);
        com.a.c.a_2.c(holder.title, titleScale);
        holder.setSelected(value>0.5);
    }

    /**
     * Null selects the first item. A language not in the list gives -1 from indexOf.
     */
    public void selectLanguage(SupportedLanguage language) {
        if (language == null) {
            currentPosition = 0;
        } else {
            currentPosition = languages.indexOf(language);
        }
    }

    /**
     * Offsets depend on laid-out sizes, so the work waits for a global layout. The listener
     * removes itself so it runs only once.
     */
    public void onConfigurationChanged(final int witdh) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // (width - itemWidth) / 2 centers the first item: width 1080 and itemWidth 200
                // give 440, then 240, 40 and so on.
                containerOffsets = getOffsets((witdh-itemWidth)/2);
                com.a.c.a_2.e(container, containerOffsets.get(currentPosition));
            }
        });
    }

    private List<Float> getOffsets(float offset) {
        List<Float> result = new ArrayList<Float>();
        // The first offset is added even when languages is empty, so index 0 always exists.
        result.add(offset);
        for (int i=1;i<languages.size();i++) {
            result.add(offset - i * itemWidth);
        }
        return result;
    }

    /**
     * Replaces all children. currentPosition is not reset here.
     */
    public void setLanguages(List<SupportedLanguage> languages) {
        removeAllViews();
        container = new LinearLayout(getContext());
        Resources r = getResources();
        ResourceRegistery rr = ResourceRegistery.getInstance();
        this.languages = languages;
        int height = r.getDimensionPixelSize(rr.get("dimen", "ysk_language_item_height"));
        int width = r.getDimensionPixelSize(rr.get("dimen", "ysk_language_item_width"));
        int i = 0;
        for (SupportedLanguage language : languages) {
            View v = View.inflate(getContext(), rr.get("layout", "ysk_layout_language_item"), null);
            // The id is the item's index. onClick reads it back as the target position.
            v.setId(i++);
            ViewHolder holder = new ViewHolder(v);
            holder.container.setOnClickListener(this);
            holder.container.setTag(holder);
            holder.icon.setImageResource(language.getDrawableRes(rr));
            holder.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.title.setText(language.getTitleRes(rr));
            holder.title.setTextColor(disabledTextColor);
            container.addView(v);
            // Params can be read only after addView, because an item inflated with no parent has
            // none. The cast holds because the container is a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.height = height;
            lp.width = width;
        }
        int containerHeight = r.getDimensionPixelSize(rr.get("dimen", "ysk_language_container_height"));
        // The container is exactly as wide as all items side by side.
        container.setLayoutParams(new LinearLayout.LayoutParams(languages.size() * width, containerHeight));
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    /**
     * Clicks are ignored during an animation. Tapping the centered item forwards to the outside
     * listener, and any other item is scrolled to. Going from item 1 to item 4 gives a duration of
     * 900.
     */
    @Override
    public void onClick(View v) {
        if (!isAnimationRuning()) {
            int id = v.getId();
            if (currentPosition == id) {
                onLanguageClickListener.onClick(v);
            } else {
                int currentPos = currentPosition;
                currentPosition = id;
                startAnimation(300 * Math.abs((currentPosition-currentPos)));
            }
        }
    }

    /**
     * Acts only on the first call. It puts the current item fully into its selected state, since
     * nothing has moved the container yet. setLanguages must have run.
     */
    public void onResume() {
        if (!isInit) {
            isInit = true;
            setItemState((ViewHolder) container.getChildAt(currentPosition).getTag(), 1);
        }
    }

    private class ViewHolder {
        ImageView icon;
        TextView title;
        View container;

        ViewHolder(View v) {
            icon = (ImageView) v.findViewById(R.get("id", "language_icon"));
            title = (TextView) v.findViewById(R.get("id", "language_title"));
            container = v;
        }

        boolean isSelected = false;

        /**
         * Changes background and text color only when the state flips, so repeated calls with the
         * same value do no work.
         */
        public void setSelected(boolean isSelected) {
            if (this.isSelected && !isSelected) {
                icon.setBackgroundResource(0);
                title.setTextColor(disabledTextColor);
            } else if (!this.isSelected && isSelected) {
                icon.setBackgroundResource(R.get("drawable", "ysk_selected_language_background"));
                title.setTextColor(Color.BLACK);
            }
            this.isSelected = isSelected;
        }


    }

    public SupportedLanguage getLanguage() {
        return languages.get(currentPosition);
    }

    /**
     * Takes the gesture from the items once the detector consumes it, such as a scroll or fling,
     * or on the release that ends a drag without a fling. A drag therefore never ends in an item
     * click.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mGestureDetector.onTouchEvent(ev) || (!isFling && isScrolling && ev.getAction() == MotionEvent.ACTION_UP);
    }

    /**
     * During an animation no touches are handled. A release the detector didn't claim as a fling
     * snaps the strip to the item under the center.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnimationRuning()) {
            return false;
        }
        if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            currentPosition = getCurrentPositionByOffset();
            scrollToCurrentPosition();
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Duration scales with distance: 150 pixels with itemWidth 100 is 1.5 widths, giving 450.
     */
    private void scrollToCurrentPosition() {
        scrollToCurrentPosition(Math.abs(com.a.c.a_2.d(container)-containerOffsets.get(currentPosition))/itemWidth);
    }

    // value is the distance to travel, in item widths
    private void scrollToCurrentPosition(float value) {
        startAnimation((long) (300 * value));
    }

    /**
     * Item i owns the band from its offset minus half a width up to its offset plus half a width.
     * With offsets 440 and 240 and width 200, position 300 falls in item 1's band from 140 to 340.
     * Positions outside every band give 0.
     */
    private int getCurrentPositionByOffset() {
        float center = com.a.c.a_2.d(container);
        for (int i=0;i<containerOffsets.size();i++) {
            float offset = containerOffsets.get(i)-itemWidth/2;
            if (center>=offset && center <offset+itemWidth) {
                return i;
            }
        }
        return 0;
    }

    GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

        // Filled on each touch-down and used by onScroll and onFling for the same gesture.
        private int currentPos;
        // Neighbour at the lower index, whose offset is larger, or currentPos at the first item.
        private int nextPos;
        // Neighbour at the higher index, whose offset is smaller, or currentPos at the last item.
        private int prevPos;
        private boolean isFirstTouch;

        @Override
        public boolean onDown(MotionEvent e) {
            currentPos = getCurrentPositionByOffset();
            nextPos = currentPos>0?currentPos-1:currentPos;
            prevPos = currentPos<languages.size()-1?currentPos+1:currentPos;
            isScrolling = false;
            isFling = false;
            isFirstTouch = true;
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll step fixes the direction. Moving left, with distanceX at least 0,
            // collapses nextPos, and moving right collapses prevPos, so a drag can reach only one
            // neighbour.
            if (isFirstTouch) {
                if (distanceX>=0) {
                    nextPos = currentPos;
                }else{
                    prevPos = currentPos;
                }
                isFirstTouch = false;
            }
            // Each step is capped at a twentieth of an item: with itemWidth 200, at most 10 pixels
            // per event.
            if (distanceX>0){
                distanceX = Math.min(itemWidth/20, distanceX);
            }else{
                distanceX = Math.max(-itemWidth/20, distanceX);
            }
            float newPosition = com.a.c.a_2.d(container)-distanceX;
            float prev = containerOffsets.get(prevPos);
            float next = containerOffsets.get(nextPos);
            // The strip moves only within the range from prevPos to nextPos. When both equal
            // currentPos, at a list end or after the direction was fixed against it, the range is
            // empty.
            if (newPosition>=prev && newPosition<next) {
                com.a.c.a_2.e(container, newPosition);
                updateItemsView();
            }
            // Set even when the step was refused, so the final release still counts as the end of
            // a drag.
            isScrolling = true;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A leftward fling goes to the higher-index neighbour and a rightward one to the
            // lower-index neighbour when that direction is open. Otherwise, and for zero velocity,
            // the strip snaps to the nearest item.
            if (velocityX<0) {
                if (currentPos<prevPos) {
                    currentPosition = prevPos;
                }else{
                    currentPosition = getCurrentPositionByOffset();
                }
            }else if (velocityX >0) {
                if (currentPos>nextPos) {
                    currentPosition = nextPos;
                }else{
                    currentPosition = getCurrentPositionByOffset();
                }
            }else {
                currentPosition = getCurrentPositionByOffset();
            }
            // Marks the release as handled here, so onInterceptTouchEvent doesn't also treat it as
            // the end of a drag.
            isFling = true;
            scrollToCurrentPosition();
            return true;
        }
    });

}
