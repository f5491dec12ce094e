// Stand-in: the sign-in SDK's error slab (the error screen with its four info lines and a clipboard helper), not in the tree;
// plain: views and clipboard as its copy action reads them.
package com.yandex.passport.internal.ui.authsdk;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public final class ErrorSlab {
    public final Ui ui;
    public final Clipboard clipboard;

    public ErrorSlab(Context context) {
        this.ui = new Ui(context);
        this.clipboard = new Clipboard(context);
    }

    public static final class Ui {
        public final Context context;
        public final InfoViews infoViews;

        public Ui(Context context) {
            this.context = context;
            this.infoViews = new InfoViews(context);
        }
    }

    public static final class InfoViews {
        public final TextView firstInfoText;
        public final TextView secondInfoText;
        public final TextView thirdInfoText;
        public final TextView fourthInfoText;

        public InfoViews(Context context) {
            firstInfoText = new TextView(context);
            secondInfoText = new TextView(context);
            thirdInfoText = new TextView(context);
            fourthInfoText = new TextView(context);
        }
    }

    public static final class Clipboard {
        public final ClipboardManager clipboardManager;

        public Clipboard(Context context) {
            this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }
}
