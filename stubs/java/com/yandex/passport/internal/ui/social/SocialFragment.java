// Stand-in: the sign-in SDK's SocialFragment (the social network sign-in screen), not in the tree; the member its error dialog calls only: the activity it is shown in.
package com.yandex.passport.internal.ui.social;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SocialFragment extends Fragment {
    /** The activity the screen is shown in (the dialog's back button goes back in it). */
    public FragmentActivity f0() {
        return requireActivity();
    }
}
