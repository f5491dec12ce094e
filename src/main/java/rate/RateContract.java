package rate;

/**
 * The rate prompt's presenter as its buttons see it (RateClickListener): the prompt closes on an
 * answer. RatePresenter is the one implementation.
 */
public interface RateContract {

    void close();
}
