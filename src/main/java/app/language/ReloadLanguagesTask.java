package app.language;

import accounts.sync.AccountSyncManager;
import app.locale.LocaleTask;
import app.target.LanguageTarget;
import util.collections.CollectionUtils;

import java.util.List;

/**
 * Fills target with the repository accounts that match tag.
 */
public final class ReloadLanguagesTask implements LocaleTask {
    public final AccountSyncManager repository;
    public final String tag;
    public final LanguageTarget target;

    public ReloadLanguagesTask(LanguageTarget languageTarget, AccountSyncManager accountSyncManager, String str) {
        this.repository = accountSyncManager;
        this.tag = str;
        this.target = languageTarget;
    }

    @Override
    public final void run() {
        // Accounts are read when the task runs, not when it is built.
        List list = repository.getAccounts();
        CollectionUtils.replaceAll(target, LanguageListUtilsKt.filterByTag(tag, list));
    }
}
