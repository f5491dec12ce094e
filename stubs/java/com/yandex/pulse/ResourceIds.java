// Stand-in: the maker's metrics library's R, not in the tree; its ids point at the app's resources.
package com.yandex.pulse;

public final class ResourceIds {
    public static final class integer {
        public static final int me_min_screen_width_bucket = ru.yandex.androidkeyboard.R.integer.me_min_screen_width_bucket;
    }
}
