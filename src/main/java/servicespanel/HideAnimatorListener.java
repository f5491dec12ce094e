/*
 * Completes a hide of the services panel once an animator ends: the suggest list is hidden with
 * the stored animated flag and the panel is set to View.GONE. Animator.cancel also delivers
 * onAnimationEnd, so a cancelled animation still finishes the hide; the other callbacks do
 * nothing.
 */
package servicespanel;

import android.animation.Animator;

import ru.yandex.androidkeyboard.services.panel.ServicesPanelViewImpl;

public final class HideAnimatorListener implements Animator.AnimatorListener {

    public final boolean animated;

    public final ServicesPanelViewImpl panel;

    public HideAnimatorListener(ServicesPanelViewImpl servicesPanelViewImpl, boolean animated) {
        this.panel = servicesPanelViewImpl;
        this.animated = animated;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ServicesPanelViewImpl servicesPanelViewImpl = this.panel;
        servicesPanelViewImpl.suggestList.setVisible(false, false, this.animated);
        // 8 is View.GONE, so the panel frees its layout space.
        servicesPanelViewImpl.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
