/*
 * Describes one fragment placement: the fragment, its tag, the container view id and whether it
 * joins the back stack. Shared pairs of animation resource ids for slide and dialog transitions
 * are kept alongside.
 */
package com.yandex.passport.internal.ui.base;

import androidx.fragment.app.Fragment;

import com.yandex.passport.PassportResources;

public final class FragmentTransition {
    public static final int[] slideRightAnims;
    public static final int[] slideLeftAnims;
    public static final int[] dialogShowAnims;
    public static final int[] dialogHideAnims;

    static {
        // Each array holds two animation ids, an in one then an out one by their names; the dialog
        // show and hide pairs swap which of first and second enters.
        int[] ints = new int[]{PassportResources.anim.passport_slide_right_in, PassportResources.anim.passport_slide_right_out};
        slideRightAnims = ints;
        int[] ints2 = new int[]{PassportResources.anim.passport_slide_left_in, PassportResources.anim.passport_slide_left_out};
        slideLeftAnims = ints2;
        dialogShowAnims = new int[]{PassportResources.anim.passport_dialog_second_in, PassportResources.anim.passport_dialog_first_out};
        dialogHideAnims = new int[]{PassportResources.anim.passport_dialog_first_in, PassportResources.anim.passport_dialog_second_out};
    }

    public final String tag;
    public final Fragment fragment;
    public final int containerId;
    public final boolean addToBackStack;

    public FragmentTransition(String str, Fragment fragment, int containerId, boolean addToBackStack) {
        tag = str;
        this.fragment = fragment;
        this.containerId = containerId;
        this.addToBackStack = addToBackStack;
    }
}
