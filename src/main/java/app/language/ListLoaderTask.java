/*
 * Account listener that, on each change, pushes a fresh language list into a producer's channel.
 * Kind 0 sends every account entry, and any other kind sends the filtered entries.
 */
package app.language;

import accounts.sync.AccountSyncManager;
import app.locale.AccountListener;
import kotlinx.coroutines.channels.ProducerScope;

import java.util.ArrayList;
import java.util.List;

public final class ListLoaderTask implements AccountListener {
    public final int kind;
    public final AccountSyncManager repository;
    public final ProducerScope target;

    public ListLoaderTask(ProducerScope languageTarget, AccountSyncManager accountSyncManager, int i) {
        this.kind = i;
        this.repository = accountSyncManager;
        this.target = languageTarget;
    }

    @Override
    public final void onThemesChanged() {
        // Both branches send the whole new list, which replaces what the collector had.
        switch (this.kind) {
            case 0:
                List list = this.repository.getAccounts();
                // offer does not suspend. If the channel cannot take the list at once, it returns
                // false and the list is not sent.
                this.target.offer(list);
                return;
            default:
                ArrayList list2 = this.repository.filterAccounts();
                this.target.offer(list2);
                return;
        }
    }
}
