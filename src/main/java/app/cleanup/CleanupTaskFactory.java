/*
 * Builds one of two clip-table DAOs on demand from a stored database, with the kind fixed at
 * construction deciding which class every invoke call creates.
 */
package app.cleanup;

import app.function.Callback;

import ru.yandex.androidkeyboard.clipboard.db.KeyboardClipboardDatabase_Impl;

public final class CleanupTaskFactory implements Callback {

    public final int kind;

    public final KeyboardClipboardDatabase_Impl database;

    public CleanupTaskFactory(KeyboardClipboardDatabase_Impl keyboardClipboardDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = keyboardClipboardDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the favorites_clip_items DAO and any other value, such as 1 or -3, the
        // clip_items DAO; each call returns a new instance.
        switch (this.kind) {
            case 0:
                return new DiaryCookieCleanupTwo(this.database);
            default:
                return new DiaryCookieCleanupOne(this.database);
        }
    }
}
