package feedback;

/**
 * Gives the address of the feedback form that the rate prompt's negative answer opens
 * (RateClickListener).
 */
public interface FeedbackLinkProvider {

    String getFeedbackUrl();
}
