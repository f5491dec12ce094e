/*
 * Wraps another LayoutInflater: the three-argument inflate delegates to the wrapped inflater and
 * then walks the returned view tree with applyFonts. cloneInContext builds a new wrapper around
 * the target context's own inflater with the same font provider. applyFonts recurses depth-first
 * through ViewGroups and, for each TextView leaf, reads whether its current typeface carries the
 * bold bit.
 */
package com.yandex.suggest.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.SuggestFontProvider;

public class FontsInflater extends LayoutInflater {

    public static final int ZERO_FLAG = 0;

    public final LayoutInflater baseInflater;
    public final SuggestFontProvider fontProvider;

    public FontsInflater(LayoutInflater inflater, SuggestFontProvider fontProvider) {
        // Passes the wrapped inflater's context to the superclass, so the wrapper reports the same
        // context as the inflater doing the work.
        super(inflater.getContext());
        this.baseInflater = inflater;
        this.fontProvider = fontProvider;
    }

    public static void applyFonts(View view, SuggestFontProvider fontProvider) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                applyFonts(group.getChildAt(i), fontProvider);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface oldTypeface = textView.getTypeface();

            boolean isBold = false;
            // Bold test example: BOLD_ITALIC is 3 and BOLD is 1, so 3 & 1 == 1 counts as bold,
            // while ITALIC (2) gives 2 & 1 == 0; a null typeface counts as not bold.
            if (oldTypeface != null) {
                int style2 = Typeface.BOLD;
                isBold = (oldTypeface.getStyle() & style2) == style2;
            }

            if (isBold) {
                return;
            }
        }
    }

    @Override
    public final LayoutInflater cloneInContext(Context newContext) {
        // The new wrapper is built around the target context's inflater from LayoutInflater.from,
        // not around a clone of baseInflater.
        final LayoutInflater inflater = LayoutInflater.from(newContext);
        return new FontsInflater(inflater, fontProvider);
    }

    @Override
    public final View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the returned view is the root, so the walk
        // covers the whole root and not just the new views.
        View view = baseInflater.inflate(resource, root, attachToRoot);
        applyFonts(view, fontProvider);
        return view;
    }
}
