package rate;

/**
 * The presenter that RateView is attached to (RateView.setPresenter): the same rate prompt
 * contract, under the name the view and the click dispatcher use.
 */
public interface RateView2 extends RateContract {
}
