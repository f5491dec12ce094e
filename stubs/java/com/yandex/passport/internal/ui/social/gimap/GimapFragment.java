// Stand-in: the sign-in SDK's gimap screen fragment (the mail settings screen), not in the tree; constructor + the members AutoLoginObserver uses: it shows nothing.
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

import androidx.fragment.app.Fragment;

public class GimapFragment extends Fragment {
    /** The screen's id in the sign-in screens' reports. */
    public static final int SCREEN_ID = 0;

    /** The fragment's view (the fragment's shrunk view field F): none, the stand-in makes no view. */
    public View F;

    /** The folder shown last. */
    public GimapFolder currentFolder;

    /** Shows the folder in the view: the stand-in only records it. */
    public void showFolder(GimapFolder folder, View view) {
        this.currentFolder = folder;
    }
}
