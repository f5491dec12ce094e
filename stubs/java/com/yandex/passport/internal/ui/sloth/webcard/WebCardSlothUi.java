// Stand-in: the sign-in SDK's WebCardSlothUi (the web card screen's UI), not in the tree; its views and style call only (the web card action handler).
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSlothUi {
    /** The screen's context (the activity it is made for). */
    public final android.content.Context context;

    /** The screen's root and the card in it: empty views, nothing is drawn. */
    public final android.view.View root;
    public final android.view.View cardView;

    public WebCardSlothUi(Object first, Object second) {
        this.context = (android.content.Context) first;
        this.root = new android.widget.FrameLayout(context);
        this.cardView = new android.widget.FrameLayout(context);
    }

    /** Places and shapes the card (corner radius and margins in pixels, position 1-3): nothing to place. */
    public void applyStyle(Float cornerRadius, Integer marginHorizontal, Integer marginTop, Integer marginBottom, int position, android.view.View card) {
    }
}
