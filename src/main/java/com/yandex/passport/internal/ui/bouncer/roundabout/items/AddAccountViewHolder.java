/*
 * Builds the add-account title TextView eagerly in the constructor and styles it with background,
 * id, 16 sp size, text colour and centred gravity. createView later wraps that same TextView in a
 * ThemedFrameLayout, so the title already exists before any createView call.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yandex.passport.R;

import app.dispatch2.AbstractViewHandler;
import app.settings.ui.ContextProvider;
import app.views.HasContext;
import app.ui.layout2.ThemedFrameLayout;
import com.yandex.passport.internal.ui.bouncer.loading.ErrorTextViewFactory;

public final class AddAccountViewHolder extends AbstractViewHandler {
    public final TextView title;

    public AddAccountViewHolder(Activity activity) {
        super(activity, 2);
        ErrorTextViewFactory viewFactory = ErrorTextViewFactory.INSTANCE;
        Integer num = 0;
        View view = (View) viewFactory.create(com.bumptech.glide.d_2.W(activity, 0), num, num);
        // The holder is told about the new view only when it is a ContextProvider.
        if (((Object) this) instanceof ContextProvider) {
            ((ContextProvider) (Object) this).onChildAttached(view);
        }
        // The factory result is cast to TextView, so the factory must return one.
        TextView textView = (TextView) view;
        textView.setBackgroundResource(R.drawable.passport_roundabout_account);
        textView.setId(R.id.passport_roundabout_add_new_title);
        // The single-argument setTextSize uses scaled pixels, so the size follows the user's font
        // scale.
        textView.setTextSize(16.0f);
        com.bumptech.glide.c_2.Z(textView, R.color.passport_roundabout_text_primary);
        com.bumptech.glide.c_2.W(textView, 2131296265);
        textView.setText(R.string.passport_acc_list_add_new_account);
        // 17 is Gravity.CENTER, which centres the text both horizontally and vertically.
        textView.setGravity(17);
        this.title = textView;
    }

    @Override
    public final View createView(HasContext hasContext) {
        Context context = com.bumptech.glide.d_2.W(hasContext.getCtx(), 0);
        ThemedFrameLayout themedFrameLayout = new ThemedFrameLayout(context, 0, 0);
        // Same notification as in the constructor, here sent to the context source when it is a
        // ContextProvider.
        if (hasContext instanceof ContextProvider) {
            ((ContextProvider) hasContext).onChildAttached(themedFrameLayout);
        }
        ItemViewConfigurer itemViewConfigurer = new ItemViewConfigurer(themedFrameLayout, 0);
        // The one title instance is attached to each new frame; an Android view can have only one
        // parent at a time.
        themedFrameLayout.delegate.attach(this.title, itemViewConfigurer);
        return themedFrameLayout;
    }
}
