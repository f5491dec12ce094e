package rate;

/**
 * Set on StarLayout by its RateView; a star click (ClickDispatcher 27) fills the stars, then hands
 * the rating to the view behind the callback (its target), which stores it and shows the answer
 * for that rating.
 */
public interface StarCallback {
}
