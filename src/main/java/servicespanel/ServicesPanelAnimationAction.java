/*
 * Adapts animator callbacks of the services panel into one Function1 whose behaviour is fixed by
 * the mode given at construction. Update modes hand the ValueAnimator to the panel's static update
 * handlers. The remaining modes ignore the Animator beyond casting it and only write the panel's
 * isShowing field, which ServicesPanelPresenter.isPanelShown reads.
 */
package servicespanel;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.function.Function1;

import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

// Modes 0 and 1 handle animation updates, 2 and 3 mark the panel as animating, the rest clear that mark.
public final class ServicesPanelAnimationAction implements Function1 {

    public final int mode;

    public final ServicesPanelViewImpl panel;

    public ServicesPanelAnimationAction(ServicesPanelViewImpl servicesPanelViewImpl, int mode) {
        this.mode = mode;
        this.panel = servicesPanelViewImpl;
    }

    @Override // app.function.Function1
    public final Object invoke(Object value) {
        // Example: after a mode 2 or 3 action, isPanelShown returns false even for a VISIBLE panel
        // until a mode 4 or higher action clears isShowing; negative modes also fall to default.
        switch (this.mode) {
            case 0:
                ServicesPanelViewImpl.onHideAnimationUpdate(this.panel, (ValueAnimator) value);
                return Unit.INSTANCE;
            case 1:
                ServicesPanelViewImpl.onShowAnimationUpdate(this.panel, (ValueAnimator) value);
                return Unit.INSTANCE;
            case 2:
                Animator animator = (Animator) value;
                this.panel.isShowing = true;
                return Unit.INSTANCE;
            case 3:
                Animator animator2 = (Animator) value;
                this.panel.isShowing = true;
                return Unit.INSTANCE;
            case 4:
                Animator animator3 = (Animator) value;
                this.panel.isShowing = false;
                return Unit.INSTANCE;
            default:
                Animator animator4 = (Animator) value;
                this.panel.isShowing = false;
                return Unit.INSTANCE;
        }
    }
}
