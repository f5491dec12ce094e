package app.language;

import accounts.sync.AccountSyncManager;
import app.locale.LocaleTask;
import app.target.LanguageTarget;
import util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 loads all accounts into target, and any other kind loads the filtered list.
 */
public final class ListLoaderTask implements LocaleTask {
    public final int kind;
    public final AccountSyncManager repository;
    public final LanguageTarget target;

    public ListLoaderTask(LanguageTarget languageTarget, AccountSyncManager accountSyncManager, int i) {
        this.kind = i;
        this.repository = accountSyncManager;
        this.target = languageTarget;
    }

    @Override
    public final void run() {
        // Both branches replace target's contents instead of appending to them.
        switch (this.kind) {
            case 0:
                List list = this.repository.getAccounts();
                CollectionUtils.replaceAll(this.target, list);
                return;
            default:
                ArrayList list2 = this.repository.getAccountsFiltered();
                CollectionUtils.replaceAll(this.target, list2);
                return;
        }
    }
}
