package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.data.SlothParams;

/** The standalone web sign-in screen's component: its parameters and its screen. */
public interface StandaloneSlothComponent {
    SlothParams getParams();

    StandaloneSlothUi getUi();
}
