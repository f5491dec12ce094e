package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.sloth.data.SlothParams;

/** The auth SDK web screen's component: its parameters and its screen. */
public interface AuthSdkSlothComponent {
    SlothParams getParams();

    AuthSdkSlothUi getUi();
}
