/*
 * Draws the voice input indicator: a filled circle with five rounded bars whose heights follow the
 * current keyframe of a BouncingDotsAnimator, or, in one state, the circle with a centred icon.
 * applyState moves between states by cancelling and starting four animations: the bouncing forward
 * animator, an enter set, an exit set, and a start set. StateDispatcher callbacks built here feed
 * states back into applyState. The onFinished runnable runs after each state change, after bars
 * are drawn and after updateBarsRect resizes the bars area.
 */
package app.dispatch3;

import app.auth.ui.DispatchFunction;

import De.SwitchingFunctionAdapter;

import animators.AnimatorBuilder;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.animation2.BouncingDotsAnimator;
import app.animation2.Keyframe;

import app.bridge.MultiAdapter;

import drawables.DrawableLoader;

import app.transitions.EnterAnimation;
import app.transitions.ExitAnimation;

import app.lifecycle.Destroyable2;

import util.IntHashing;

import app.settings.compat.SettingsUtils;

import core.CornerTypeException;

public final class WaveBarsDrawable extends Drawable implements Destroyable2 {

    /**
     * Half the bar spacing, used as both corner radii, so each bar, which is barSpacing wide, gets
     * semicircular ends.
     */
    public final float barRadius;
    public final BouncingDotsAnimator animators;
    public final EnterAnimation firstAnimation;
    public final ExitAnimation secondAnimation;
    public final MultiAdapter thirdAnimation;
    public final int barSpacing;
    /**
     * Floor for a bar's height, equal to the bar width, so a bar at the floor is drawn as a
     * circle.
     */
    public final float minBarHeight;
    /**
     * Mutable radius of the background circle, read on each draw; centerX and centerY both equal
     * size, so the circle sits in a square of side 2 * size.
     */
    public float circleRadius;
    public float iconScale;
    public final Paint barPaint;
    public final float size;
    public final float centerX;
    public final float centerY;
    /**
     * Raw state value; draw and applyState map it through IntHashing.ordinalOf to ordinals 0 to 5,
     * and any other ordinal throws CornerTypeException.
     */
    public int state;
    public final Paint circlePaint;
    /**
     * Area of the bars, set by updateBarsRect; drawBars translates to its top-left corner and
     * spaces the bars across its width.
     */
    public final Rect bounds;
    public Drawable icon;
    public final DispatchRunnable onFinished;
    private static final int BARS_COUNT = 5;

    public WaveBarsDrawable(
            DispatchRunnable onFinished,
            float size,
            int barSpacing,
            Context context
    ) {
        super();
        this.onFinished = onFinished;
        this.size = size;
        this.barSpacing = barSpacing;
        // Initial state 1, so applyState(1) right after construction is a no-op and does not run
        // onFinished.
        this.state = 1;
        Paint circleFill = new Paint();
        circleFill.setAntiAlias(true);
        circleFill.setStyle(Paint.Style.FILL);
        this.circlePaint = circleFill;
        Paint barFill = new Paint();
        barFill.setAntiAlias(true);
        barFill.setStyle(Paint.Style.FILL);
        this.barPaint = barFill;
        this.centerX = size;
        this.centerY = size;
        this.barRadius = (float) barSpacing / 2.0f;
        this.minBarHeight = (float) barSpacing;
        this.bounds = new Rect();
        this.icon = DrawableLoader.getDrawable(context, 2131231136);
        this.iconScale = 1.0f;
        this.animators = new BouncingDotsAnimator(this.onFinished);
        // Enter animation: StateDispatcher kind 0 applies state 4, with two adapters bound to this
        // drawable under the circle-radius and bars-rect update names.
        StateDispatcher enterCallback = new StateDispatcher(this, 0);
        SwitchingFunctionAdapter updateRadius = new SwitchingFunctionAdapter(1, this, WaveBarsDrawable.class,
                "updateCircleRadius", "updateCircleRadius(F)V", 0, 6);
        SwitchingFunctionAdapter updateRadiusComputing = new SwitchingFunctionAdapter(1, this,
                WaveBarsDrawable.class, "updateCircleRadiusForComputingBarsRect",
                "updateCircleRadiusForComputingBarsRect(F)V", 0, 7);
        this.firstAnimation = new EnterAnimation(enterCallback, updateRadius, updateRadiusComputing);
        // The exit animation gets the same pair of adapters with other trailing ids, kind 1 (state
        // 6) and a DispatchFunction over this drawable.
        StateDispatcher exitCallback = new StateDispatcher(this, 1);
        SwitchingFunctionAdapter updateRadius3 = new SwitchingFunctionAdapter(1, this, WaveBarsDrawable.class,
                "updateCircleRadius", "updateCircleRadius(F)V", 0, 4);
        SwitchingFunctionAdapter updateRadiusComputing3 = new SwitchingFunctionAdapter(1, this,
                WaveBarsDrawable.class, "updateCircleRadiusForComputingBarsRect",
                "updateCircleRadiusForComputingBarsRect(F)V", 0, 5);
        DispatchFunction applyState = new DispatchFunction(2, this);
        this.secondAnimation = new ExitAnimation(exitCallback, updateRadius3, updateRadiusComputing3, applyState);
        StateDispatcher applyStateCallback = new StateDispatcher(this, 2);
        SwitchingFunctionAdapter updateRadius2 = new SwitchingFunctionAdapter(1, this, WaveBarsDrawable.class,
                "updateCircleRadius", "updateCircleRadius(F)V", 0, 2);
        SwitchingFunctionAdapter updateRadiusComputing2 = new SwitchingFunctionAdapter(1, this,
                WaveBarsDrawable.class, "updateCircleRadiusForComputingBarsRect",
                "updateCircleRadiusForComputingBarsRect(F)V", 0, 3);
        MultiAdapter holder = new MultiAdapter();
        // Start set: two 350 ms animators from 0 to 1, played together, one feeding the radius
        // adapter and one the bars-rect adapter. Only the first has an end action, which applies
        // state 4 through StateDispatcher kind 2.
        AnimatorBuilder startBuilder = new AnimatorBuilder(2);
        ValueAnimator startAnim = (ValueAnimator) startBuilder.animator;
        startAnim.setDuration(350L);
        startBuilder.onUpdate = new DispatchFunction(3, updateRadius2);
        startBuilder.setFloatValues(0.0f, 1.0f);
        startBuilder.onEnd = new DispatchFunction(4, applyStateCallback);
        AnimatorBuilder rectBuilder = new AnimatorBuilder(2);
        ValueAnimator rectAnim = (ValueAnimator) rectBuilder.animator;
        rectAnim.setDuration(350L);
        rectBuilder.onUpdate = new DispatchFunction(5, updateRadiusComputing2);
        rectBuilder.setFloatValues(0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(startAnim).with(rectAnim);
        holder.wrapped = set;
        this.thirdAnimation = holder;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int n) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public final void applyState(int n) {
        // Repeating the current state returns early, so no animation is touched and onFinished
        // does not run.
        if (n == this.state) return;
        this.state = n;
        switch (IntHashing.ordinalOf(n)) {
            // Ordinal 0 cancels all four animations and starts none.
            case 0: {
                this.animators.forwardAnimator.cancel();
                ((AnimatorSet) this.firstAnimation.animatorSet).cancel();
                ((AnimatorSet) this.secondAnimation.animatorSet).cancel();
                ((AnimatorSet) this.thirdAnimation.wrapped).cancel();
                break;
            }
            // Ordinals 1 to 3 each start one animation and leave the others running: 1 starts the
            // start set, 2 the enter set, and 3 the bouncing animator. Ordinal 5 changes nothing
            // but the stored state.
            case 1: {
                ((AnimatorSet) this.thirdAnimation.wrapped).start();
                break;
            }
            case 2: {
                ((AnimatorSet) this.firstAnimation.animatorSet).start();
                break;
            }
            case 3: {
                this.animators.forwardAnimator.start();
                break;
            }
            case 4: {
                this.animators.forwardAnimator.cancel();
                ((AnimatorSet) this.firstAnimation.animatorSet).cancel(); // a pause during the enter: its end must not start the bounce
                ((AnimatorSet) this.secondAnimation.animatorSet).start();
                break;
            }
            case 5: {
                break;
            }
            default: {
                throw new CornerTypeException(0);
            }
        }
        // Runs once for every real state change, after the animations have been started or
        // cancelled.
        this.onFinished.run();
    }

    @Override
    public void destroy() {
        // Cancels the same four animations as ordinal 0 and drops the icon, so a later draw in
        // ordinal 5 paints only the circle.
        this.animators.forwardAnimator.cancel();
        ((AnimatorSet) this.firstAnimation.animatorSet).cancel();
        ((AnimatorSet) this.secondAnimation.animatorSet).cancel();
        ((AnimatorSet) this.thirdAnimation.wrapped).cancel();
        this.icon = null;
    }

    @Override
    public void draw(Canvas canvas) {
        switch (IntHashing.ordinalOf(this.state)) {
            case 0: {
                break;
            }
            case 1: {
                this.drawBars(canvas);
                break;
            }
            case 2: {
                this.drawBars(canvas);
                break;
            }
            case 3: {
                this.drawBars(canvas);
                break;
            }
            case 4: {
                this.drawBars(canvas);
                break;
            }
            case 5: {
                float radius = this.circleRadius;
                Paint paint = this.circlePaint;
                canvas.drawCircle(this.centerX, this.centerY, radius, paint);
                Drawable drawable = this.icon;
                if (drawable != null) {
                    // The icon is scaled by iconScale and centred on the circle; for example, a 48
                    // by 48 icon at scale 1 with centre (40, 40) gets bounds (16, 16, 64, 64).
                    float iconWidth = (float) drawable.getIntrinsicWidth() * this.iconScale;
                    float iconHeight = (float) drawable.getIntrinsicHeight() * this.iconScale;
                    float x = this.centerX;
                    float y = this.centerY;
                    float halfWidth = iconWidth / 2.0f;
                    float halfHeight = iconHeight / 2.0f;
                    drawable.setBounds((int) (x - halfWidth), (int) (y - halfHeight), (int) (x + halfWidth), (int) (y + halfHeight));
                    drawable.draw(canvas);
                    break;
                }
                break;
            }
            default: {
                throw new CornerTypeException(0);
            }
        }
    }

    public final void drawBars(Canvas canvas) {
        // save and restore bracket the translate, so bar coordinates are relative to the bounds'
        // corner while the circle, drawn first, stays in drawable coordinates.
        canvas.save();
        float radius = this.circleRadius;
        Paint paint = this.circlePaint;
        canvas.drawCircle(this.centerX, this.centerY, radius, paint);
        Rect rect = this.bounds;
        float left = (float) rect.left;
        float top = (float) rect.top;
        canvas.translate(left, top);
        // The Keyframe fields first to fifth give the height fractions of bars 0 to 4.
        Keyframe h = this.animators.current;

        // gap between bars so that all bars together fill the bounds width
        float barWidth = (rect.width() - barSpacing * BARS_COUNT) / (BARS_COUNT - 1.0f);

        // Example: bounds 90 wide with barSpacing 10 give a gap of (90 - 50) / 4 = 10, so bars
        // start at 0, 20, 40, 60 and 80 and the last ends at 90; each bar is barSpacing wide, not
        // barWidth.
        int height = rect.height();
        for (int bar = 0; bar < BARS_COUNT; bar++) {
            float fraction;
            switch (bar) {
                case 0: {
                    fraction = h.first;
                    break;
                }
                case 1: {
                    fraction = h.second;
                    break;
                }
                case 2: {
                    fraction = h.third;
                    break;
                }
                case 3: {
                    fraction = h.fourth;
                    break;
                }
                case 4: {
                    fraction = h.fifth;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Wrong index");
                }
            }

            // The fraction times the bounds height is combined with minBarHeight through maxFloat,
            // and the bar is centred vertically: height 40 and bar height 20 give top 10.
            float barHeight = SettingsUtils.maxFloat(fraction * height, minBarHeight);
            float barTop = ((float) height - barHeight) / 2.0f;

            float barLeft = (barSpacing + barWidth) * bar;

            Paint barFill = this.barPaint;
            canvas.drawRoundRect(barLeft, barTop, barLeft + barSpacing, barTop + barHeight, barRadius, barRadius, barFill);
        }
        canvas.restore();
        // onFinished runs after every bars draw, once the canvas is restored.
        onFinished.run();
    }

    // Recomputes the area the bars are drawn in for the given circle progress.
    public static final void updateBarsRect(WaveBarsDrawable drawable, float progress) {
        // The bars area scales with progress inside the 2 * size square: it is 0.75 of the scaled
        // side wide, 0.5 of it high, and centred. Example: size 40 and progress 1 give side 80,
        // width 60, height 40, left 10 and top 20, so bounds are (10, 20, 70, 60); progress 0
        // collapses them to (40, 40, 40, 40).
        float size = drawable.size;
        float two = 2;
        float scaled = progress * size * two;
        float full = size * two;
        float rectWidth = 0.75f * scaled;
        float rectHeight = scaled * 0.5f;
        float left = (full - rectWidth) / two;
        float top = (full - rectHeight) / two;
        drawable.bounds.set((int) left, (int) top, (int) (left + rectWidth), (int) (top + rectHeight));
        drawable.onFinished.run();
    }
}
