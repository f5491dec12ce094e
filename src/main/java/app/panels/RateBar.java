package app.panels;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.di3.ServiceLocator;
import app.keyboard2.InputViewController;
import app.ui.view2.InflatingStub;
import com.android.inputmethod.latin.LatinIME;
import rate.RatePresenter;
import ru.yandex.androidkeyboard.R;

/**
 * The rate bar: the banner over the keys that asks for a rating (RateRequestView); a tap on it opens the rate prompt
 * over the keys (RateView: the stars, then the store page or the feedback form; its close button closes the keyboard).
 * Both are driven by the service's rate presenter (LatinIME.ratePresenter, through which the prompt's answers reach the
 * rate store, app.rate.RateRepository), made with each input view over stubs in it. The presenter's environment
 * (SharedStateHolder): the service (the context of the pages it opens, and the presenter's owner), the key switcher
 * (closed by the close button) and the feedback form's address (the help screen's feedback link). The bar shows as an
 * input starts while the debug settings' switch "show rate bar" (show_rate_bar) is on.
 */
public final class RateBar {
    private RateBar() {
    }

    /** A new input view (root): the service's rate presenter over stubs in it. */
    public static void attach(InputViewController controller, ViewGroup root) {
        LatinIME ime = controller.keyboardService;
        ServiceLocator locator = paint.PaintUtils.getComponent(ime);
        app.feedback.FormSession form = new app.feedback.FormSession(ime.getApplication(), new identity.DeviceIdentity(ime),
                new experiments.TestIdsProvider(), locator.getRemoteConfig());
        feedback.FeedbackLinkProvider feedbackLink = () -> new app.holder.ObjectWrapper(form).buildFeedbackUrl();
        if (ime.ratePresenter != null) {
            ime.ratePresenter.destroy();
        }
        ime.ratePresenter = new RatePresenter(stub(root, R.layout.rate_request_bar), stub(root, R.layout.rate_prompt),
                (app.rate.RateRepository) locator.rateRepository.getValue(),
                new app.inject.SharedStateHolder(ime, ime, ime.keyboardSwitcher, feedbackLink), controller.metrics);
    }

    /** An input starts: the bar shows (on the keys' top edge, where the suggestions are) while the debug switch is on. */
    public static void onStartInputView(LatinIME ime) {
        RatePresenter presenter = ime.ratePresenter;
        Object showRateBar = ((app.keyboard4.LazyValue) ((kotlinx.coroutines.flow.StateFlow)
                paint.PaintUtils.getComponent(ime).getSettings().debugSettings.rateBarOrResultFlow).getValue()).get();
        if (presenter == null || presenter.isViewShown() || !Boolean.TRUE.equals(showRateBar)) {
            return;
        }
        View bar = presenter.view != null ? presenter.view : presenter.viewProvider;
        FrameLayout.LayoutParams onKeys = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        app.keyboard3.Keyboard keyboard = ime.keyboardSwitcher.currentKeyboard();
        onKeys.bottomMargin = keyboard != null ? keyboard.height : 0;
        bar.setLayoutParams(onKeys);
        presenter.showRateView();
    }

    private static InflatingStub stub(ViewGroup root, int layout) {
        InflatingStub stub = new InflatingStub(root.getContext(), layout);
        root.addView(stub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        return stub;
    }
}
