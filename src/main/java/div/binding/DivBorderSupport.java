/*
 * Owns at most one DivBorderDrawer for a view and keeps it in step with the border template
 * applied to that view. applyBorder creates the drawer the first time a non-null border arrives.
 * It hands the drawer a new border only when the property checks find a change. Unless every
 * resolver passes the static test, it subscribes one shared callback to each resolver, so later
 * value changes reach the drawer. The needClipping flag lives both here and on the drawer;
 * setNeedClipping and applyBorder copy it onto the drawer and rebuild only on a real difference. A
 * null border returns the view's elevation, outline clipping and outline provider to plain values
 * and drops the drawer.
 */
package div.binding;

import app.form.schema.BorderCorners;
import app.form.schema.BorderShadow;
import app.form.schema.BorderTemplate;
import app.form.schema.StrokeStyle;
import app.form.schema.TooltipArrowOffsets;
import app.lifecycle.Disposable;
import app.observable.Subscription;
import app.resolve.CachedResolver;
import app.resolve.ConstantResolver;
import app.resolve.DisplayContext;
import app.ui.DispatchLambda3;
import com.yandex.passport.data.network.core.d_2;
import com.yandex.passport.data.network.core.s_2;

import android.view.View;
import android.view.ViewOutlineProvider;

public final class DivBorderSupport implements DivBorderHost {

    /**
     * The drawer for the current non-null border. It is null before the first one and after a null
     * border is applied. It is public, so DivViewWrapper reads it directly.
     */
    public DivBorderDrawer divBorderDrawer;
    /**
     * The host's clipping setting, kept even when no drawer exists, so a drawer created later by
     * applyBorder receives this value in its sync step.
     */
    public boolean needClipping;
    /**
     * Plain flag that is stored and returned; nothing in this class reads it.
     */
    public boolean drawing;

    @Override
    public DivBorderDrawer getDivBorderDrawer() {
        return divBorderDrawer;
    }

    @Override
    public boolean getNeedClipping() {
        return needClipping;
    }

    @Override
    public void setDrawing(boolean drawing) {
        this.drawing = drawing;
    }

    @Override
    public void setNeedClipping(boolean needClipping) {
        // The drawer is rebuilt and its view invalidated only when the drawer's own flag differs,
        // so setting the same value twice costs nothing. With no drawer, only the field below
        // changes.
        DivBorderDrawer copyDrawer = divBorderDrawer;
        if (copyDrawer != null && copyDrawer.needClipping != needClipping) {
            copyDrawer.needClipping = needClipping;
            copyDrawer.rebuild();
            copyDrawer.view.invalidate();
        }

        // Stored in every case, so a drawer created later still picks this value up in
        // applyBorder.
        this.needClipping = needClipping;
    }

    @Override
    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void applyBorder(final BorderTemplate border, final View view, final DisplayContext displayContext) {
        // A drawer is created only for a non-null border when none exists. A null border never
        // creates one, so a first call with null skips straight to the reset at the end.
        boolean needReset = divBorderDrawer == null && border != null;
        if (needReset) {
            divBorderDrawer = new DivBorderDrawer(view);
        }
        DivBorderDrawer copyDrawer = divBorderDrawer;
        if (copyDrawer != null) {
            // oldBorder is null right after creation, so the first real border always meets a null
            // counterpart in the checks below.
            BorderTemplate oldBorder = copyDrawer.border;
            // the drawer is only reset when some border property differs from the current one
            boolean borderIsChanged = false;
            // With both borders null the checks are skipped and nothing counts as changed.
            // Otherwise each property pair is read through null-safe ternaries, so a missing
            // border, corners, shadow or offsets object is passed as null to the helper checks.
            // borderIsChanged becomes true as soon as any check on the color, the four corners,
            // opacity, the three shadow parts, the two offsets or the stroke returns false.
            // Corners or shadow that are null on both sides count as unchanged without calling the
            // helpers.
            if (border != null || oldBorder != null) {
                BorderCorners newCorners = border == null ? null : border.corners;
                BorderCorners oldCorners = oldBorder == null ? null : oldBorder.corners;
                BorderShadow newShadow = border == null ? null : border.shadow;
                BorderShadow oldShadow = oldBorder == null ? null : oldBorder.shadow;
                TooltipArrowOffsets newOffsets = newShadow == null ? null : newShadow.offsets;
                TooltipArrowOffsets oldOffsets = oldShadow == null ? null : oldShadow.offsets;
                if (!s_2.A(
                        border == null ? null : border.color,
                        oldBorder == null ? null : oldBorder.color)
                        || !(newCorners == null && oldCorners == null
                        || s_2.A(
                        newCorners == null ? null : newCorners.bottomLeft,
                        oldCorners == null ? null : oldCorners.bottomLeft)
                        && s_2.A(
                        newCorners == null ? null : newCorners.bottomRight,
                        oldCorners == null ? null : oldCorners.bottomRight)
                        && s_2.A(
                        newCorners == null ? null : newCorners.topRight,
                        oldCorners == null ? null : oldCorners.topRight)
                        && s_2.A(
                        newCorners == null ? null : newCorners.topLeft,
                        oldCorners == null ? null : oldCorners.topLeft))
                        || !s_2.A(
                        border == null ? null : border.opacity,
                        oldBorder == null ? null : oldBorder.opacity)
                        || !(newShadow == null && oldShadow == null
                        || s_2.A(
                        newShadow == null ? null : newShadow.first,
                        oldShadow == null ? null : oldShadow.first)
                        && s_2.A(
                        newShadow == null ? null : newShadow.second,
                        oldShadow == null ? null : oldShadow.second)
                        && s_2.A(
                        newShadow == null ? null : newShadow.third,
                        oldShadow == null ? null : oldShadow.third)
                        && (newOffsets == null && oldOffsets == null
                        || d_2.A(
                        newOffsets == null ? null : newOffsets.horizontal,
                        oldOffsets == null ? null : oldOffsets.horizontal)
                        && d_2.A(
                        newOffsets == null ? null : newOffsets.vertical,
                        oldOffsets == null ? null : oldOffsets.vertical)))
                        || !d_2.I(
                        border == null ? null : border.stroke,
                        oldBorder == null ? null : oldBorder.stroke))
                {
                    borderIsChanged = true;
                }
            }
            if (borderIsChanged) {
                // Order matters: dispose runs on the old state, then the new border is stored and
                // update runs. New subscriptions are added only after that, so nothing added below
                // is disposed by this call.
                copyDrawer.dispose();
                copyDrawer.border = border;

                copyDrawer.update(border, displayContext);
                // isDynamic decides whether the drawer must follow later value changes. It stays
                // false for a null border, so a null border adds no subscriptions.
                boolean isDynamic = false;
                if (border != null) {
                    CachedResolver colorResolver = border.color;
                    CachedResolver cornerBottomLeftResolver;
                    CachedResolver cornerBottomRightResolver;
                    CachedResolver cornerTopRightResolver;
                    CachedResolver cornerTopLeftResolver;

                    CachedResolver opacityResolver = border.opacity;

                    StrokeStyle stroke = border.stroke;

                    BorderCorners corners = border.corners;
                    // Missing corners leave all four corner resolvers null, and the subscription
                    // steps below then skip them.
                    if (corners != null) {
                        cornerBottomLeftResolver = corners.bottomLeft;
                        cornerBottomRightResolver = corners.bottomRight;
                        cornerTopRightResolver = corners.topRight;
                        cornerTopLeftResolver = corners.topLeft;
                    }
                    else {
                        cornerBottomLeftResolver = null;
                        cornerBottomRightResolver = null;
                        cornerTopRightResolver = null;
                        cornerTopLeftResolver = null;
                    }

                    BorderShadow shadow = border.shadow;

                    // The border counts as static only if all of these hold: the color and each
                    // corner pass s_2.b0; opacity is a ConstantResolver; the shadow is absent, or
                    // its three parts and each present offset's value and unit are
                    // ConstantResolver instances; and d_2.X accepts the stroke. For example, a
                    // border whose opacity resolver is not a ConstantResolver is dynamic whatever
                    // its other parts are.
                    if (s_2.b0(colorResolver)
                            && (corners == null || s_2.b0(corners.bottomLeft)
                            && s_2.b0(corners.bottomRight)
                            && s_2.b0(corners.topRight)
                            && s_2.b0(corners.topLeft))
                            && opacityResolver instanceof ConstantResolver
                            && (shadow == null || ((shadow.first instanceof ConstantResolver)
                            && (shadow.second instanceof ConstantResolver)
                            && (shadow.third instanceof ConstantResolver)
                            && (shadow.offsets == null || (
                            (shadow.offsets.horizontal == null || (shadow.offsets.horizontal.value instanceof ConstantResolver
                                    && shadow.offsets.horizontal.unit instanceof ConstantResolver))
                                    &&
                                    (shadow.offsets.vertical == null || (shadow.offsets.vertical.value instanceof ConstantResolver
                                            && shadow.offsets.vertical.unit instanceof ConstantResolver))))))
                            && d_2.X(stroke)) {
                        isDynamic = false;
                    }
                    else {
                        isDynamic = true;
                    }

                    Subscription subscription;
                    if (isDynamic) {
                        // One consumer, built from the drawer, the border and the display context,
                        // is shared by every subscription below. Each result goes to
                        // addSubscription in turn, null included when the resolver or its parent
                        // object is missing.
                        DispatchLambda3 consumer = new DispatchLambda3(copyDrawer, border, displayContext, 4);
                        subscription = colorResolver != null ? colorResolver.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = cornerBottomLeftResolver != null ? cornerBottomLeftResolver.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = cornerBottomRightResolver != null ? cornerBottomRightResolver.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = cornerTopRightResolver != null ? cornerTopRightResolver.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = cornerTopLeftResolver != null ? cornerTopLeftResolver.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);

                        subscription = opacityResolver.handle(displayContext, consumer);
                        copyDrawer.addSubscription(subscription);

                        // Stroke color, style and width are each guarded separately, so a stroke
                        // with only some resolvers set subscribes just those.
                        subscription = stroke != null && stroke.color != null ? stroke.color.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = stroke != null && stroke.style != null ? stroke.style.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = stroke != null && stroke.width != null ? stroke.width.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);

                        subscription = shadow != null && shadow.first != null ? shadow.first.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = shadow != null && shadow.second != null ? shadow.second.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = shadow != null && shadow.third != null ? shadow.third.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);

                        // Offsets are reached through the shadow, so a null shadow skips all four
                        // offset subscriptions.
                        TooltipArrowOffsets offsets = shadow != null ? shadow.offsets : null;
                        subscription = offsets != null && offsets.horizontal != null && offsets.horizontal.value != null ? offsets.horizontal.value.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = offsets != null && offsets.horizontal != null && offsets.horizontal.unit != null ? offsets.horizontal.unit.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = offsets != null && offsets.vertical != null && offsets.vertical.value != null ? offsets.vertical.value.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                        subscription = offsets != null && offsets.vertical != null && offsets.vertical.unit != null ? offsets.vertical.unit.handle(displayContext, consumer) : null;
                        copyDrawer.addSubscription(subscription);
                    }
                }
            }
        }
        // Re-read the field because the drawer may have been created above. This step copies the
        // host's needClipping onto it, rebuilding and invalidating only on a difference, so a
        // fresh drawer receives a flag set earlier through setNeedClipping.
        copyDrawer = divBorderDrawer;
        if (copyDrawer != null) {
            boolean needClipping = this.needClipping;
            if (copyDrawer.needClipping != needClipping) {
                copyDrawer.needClipping = needClipping;
                copyDrawer.rebuild();
                copyDrawer.view.invalidate();
            }
        }
        // A null border ends the border state. Elevation goes to 0, outline clipping is turned off
        // and the outline provider is reset to the background one. The drawer is then disposed and
        // dropped, so the next non-null border builds a new one.
        if (border == null) {
            view.setElevation(0);
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);

            Disposable disposable = divBorderDrawer;
            if (disposable != null) {
                disposable.dispose();
            }
            divBorderDrawer = null;
        }
        // Runs on every call, whether or not anything changed.
        view.invalidate();
    }
}
