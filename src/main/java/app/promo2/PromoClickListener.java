/*
 * Click handler for the promo view: its kind, fixed at construction, picks one of three actions.
 * Every branch logs a promo_clicked event and ends by hiding the promo.
 */
package app.promo2;

import jaldator.PromoStore;
import jaldator.StoreUpdate;

import android.view.View;

public final class PromoClickListener implements View.OnClickListener
{
    public final AiFixPromoPresenter promo;
    public final int kind;
    public PromoClickListener(AiFixPromoPresenter promo, int kind)
    {
        this.kind = kind;
        this.promo = promo;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind){
            // Kind 1 marks the promo in eventLog with a StoreUpdate of 1, then runs the
            // presenter's onTimeout instead of opening settings.
            case 1:{
                AiFixPromoPresenter aiFixPromoPresenter = this.promo;
                aiFixPromoPresenter.analytics.logAiEvent("promo_clicked", "by_delay");
                PromoStore promoStore = aiFixPromoPresenter.eventLog;
                promoStore.launchPromo(new StoreUpdate(promoStore, 1));
                aiFixPromoPresenter.onTimeout.invoke();
                aiFixPromoPresenter.hide();
                break;
            }
            // Kind 0, set by show, logs rate_like and opens settings without touching eventLog.
            case 0: {
                AiFixPromoPresenter aiFixPromoPresenter = this.promo;
                aiFixPromoPresenter.analytics.logAiEvent("promo_clicked", "rate_like");
                aiFixPromoPresenter.openSettings();
                aiFixPromoPresenter.hide();
                break;
            }
            // Any other kind, such as the 2 that showDelayed passes, writes the StoreUpdate and
            // opens settings.
            default:
            {
                AiFixPromoPresenter aiFixPromoPresenter = this.promo;
                PromoStore promoStore = aiFixPromoPresenter.eventLog;
                promoStore.launchPromo(new StoreUpdate(promoStore, 1));
                aiFixPromoPresenter.analytics.logAiEvent("promo_clicked", "by_delay");
                aiFixPromoPresenter.openSettings();
                aiFixPromoPresenter.hide();
                break;
            }
        }
    }
}
