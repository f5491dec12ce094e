/*
 * Applies a one-handed mode side value. It slides the keyboard's content view into the left or
 * right strip, turns the side icon, reports the change to analytics and refreshes the keyboard
 * service. Side 0 is left and 1 is right; any other value throws IllegalStateException. When the
 * presenter has no view, the view steps are skipped but the analytics event and the refresh still
 * run.
 */
package app.keyboard.onehand;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import app.input.session.StepAnalytics;
import app.keyboard4.LazyValue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;


import java.util.Map;

import collections.BundleUtils;

import layout.padding.ScreenPaddingCalculator;

import ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl;

public final class SideStateApplier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OneHandModePresenter presenter;
    /**
     * The emitted LazyValue, stored by create and read twice in invokeSuspend.
     */
    public Object value;

    public SideStateApplier(OneHandModePresenter presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SideStateApplier sideStateApplier = new SideStateApplier(presenter, continuation);
        sideStateApplier.value = obj;

        return sideStateApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance that holds the value and runs its body at once, then
        // returns Unit whatever the body produced.
        SideStateApplier continuation = (SideStateApplier) create((LazyValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Rect rect2;
        OneHandModeViewImpl delegate;
        kotlin.ResultKt.throwOnFailure(obj);
        LazyValue lazyValue = (LazyValue) value;

        OneHandModePresenter onehandModePresenter = presenter;

        OneHandModeView delegate2 = onehandModePresenter.view;

        if (delegate2 != null) {

            int side = ((Number) lazyValue.get()).intValue();

            delegate = (OneHandModeViewImpl) delegate2;

            OneHandModePresenter onehandModePresenter1 = (OneHandModePresenter) delegate.presenter;
            OneHandModeInteractor controller = onehandModePresenter1.sideController;
            ScreenPaddingCalculator screenPaddingCalculator = controller.router;

            // Left side: the strip starts at x 0 and is leftExtra wide. For example, a leftExtra
            // of 120 gives Rect(0, 0, 120, 0).
            if (side == 0) {
                int width = screenPaddingCalculator.getLeftExtra();

                rect2 = new Rect(0, 0, width, 0);
            } else {
                if (side != 1) {
                    throw new IllegalStateException("Unknown OneHandModeSide state");
                }

                // The right-side strip starts after the left extra, the content and both offsets
                int leftExtra = screenPaddingCalculator.getLeftExtra();
                int x = screenPaddingCalculator.getContentWidth() + leftExtra;
                int y = screenPaddingCalculator.getLeftOffset() + x;
                int left = screenPaddingCalculator.getRightOffset() + y;

                int leftExtra2 = screenPaddingCalculator.getLeftExtra();
                int contentRight = screenPaddingCalculator.getContentWidth() + leftExtra2;
                int offsetRight = screenPaddingCalculator.getLeftOffset() + contentRight;
                int paddedRight = screenPaddingCalculator.getRightOffset() + offsetRight;
                // Only the rect's left and width are used below, and the width equals rightExtra.
                // For example, with leftExtra 120, content 600, offsets 10 and 10 and rightExtra
                // 120, left is 740 and right is 860, a strip 120 wide.
                int right = screenPaddingCalculator.getRightExtra() + paddedRight;
                rect2 = new Rect(left, 0, right, 0);
            }

            View view = delegate.contentView;
            // The rect's top and bottom are 0, because only its horizontal position and width are
            // applied to the view.
            float rotation = rect2.left;
            view.setX(rotation);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = rect2.width();
            // setLayoutParams is called again so the changed width is applied to the view.
            view.setLayoutParams(layoutParams);

            float icon = 0.0F;

            if (side != 0) {
                if (side != 1) {
                    throw new IllegalStateException("Unknown OneHandModeSide state");
                }

                // For the right side the icon is turned half a turn; for the left side it stays
                // unrotated.
                icon = 180.0F;
            }

            delegate.leftIcon.setRotation(icon);
        }

        OneHandModeInteractor modeController = onehandModePresenter.sideController;

        // The side is read again here because this part runs even when no view is attached.
        int side = ((Number) lazyValue.get()).intValue();

        StepAnalytics stepAnalytics = modeController.analytics;

        String action = "left";
        if (side != 0) {
            if (side != 1) {
                throw new IllegalStateException("Unknown OneHandModeSide state");
            }

            action = "right";
        }
        Pair param2 = new Pair("action", "change_side");

        Pair param3 = new Pair("side", action);

        Map variables = BundleUtils.mapOf(param2, param3);

        // Reported as one_hand_mode, with action change_side and side set to left or right.
        stepAnalytics.analytics.reportEvent("one_hand_mode", variables);

        onehandModePresenter.interactor.refresh();

        return Unit.INSTANCE;
    }
}
