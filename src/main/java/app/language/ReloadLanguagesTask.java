/*
 * Account listener that, on each change, sends into the producer's channel only the entries of the
 * current list that filterByTag keeps for the stored tag.
 */
package app.language;

import accounts.sync.AccountSyncManager;
import app.locale.AccountListener;
import kotlinx.coroutines.channels.ProducerScope;

import java.util.List;

public final class ReloadLanguagesTask implements AccountListener {
    public final AccountSyncManager repository;
    public final String tag;
    public final ProducerScope target;

    public ReloadLanguagesTask(ProducerScope languageTarget, AccountSyncManager accountSyncManager, String str) {
        this.repository = accountSyncManager;
        this.tag = str;
        this.target = languageTarget;
    }

    @Override
    public final void onThemesChanged() {
        List list = repository.getAccounts();
        // offer does not suspend. It skips sending the list if the channel cannot take it at once.
        target.offer(LanguageListUtilsKt.filterByTag(tag, list));
    }
}
