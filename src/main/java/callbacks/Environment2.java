package callbacks;

import keyboard.suggest.SuggestedWords;

/**
 * Told the suggested words computed for one request (its sequence number): a caller that waits for
 * them synchronously takes the first answer (ForwardingCallback hands it to a binding.ButtonsBinding).
 */
public interface Environment2 {
    void onResult(long sequenceNumber, SuggestedWords suggestedWords);
}
