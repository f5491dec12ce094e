package app.progress;

/**
 * What runs when a batch of dictionary file requests completes (accounts.sync.ItemBatch's
 * completion action). Kind 0, a language's removal: its files need nothing further.
 */
public final class ProgressCallback implements Runnable {
    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
