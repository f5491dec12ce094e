// Stand-in: the sign-in SDK's SlothUiDependencies (the web screen's UI dependencies), not in the tree; plain: the theme's
// background (no drawable) and the theme with the sign-in screens' background colour.
package com.yandex.passport.sloth.ui.dependencies;

public class SlothUiDependencies implements ButtonsHolder {

    /** The web screen frame's background: the theme's colour. */
    public SlothBackground background() {
        return ThemeBackground.INSTANCE;
    }

    public Theme theme() {
        return new Theme(com.yandex.passport.PassportResources.color.passport_roundabout_background);
    }

    /** The theme under the name the web page's layout reads it by (its background colour). */
    public Theme appearance() {
        return theme();
    }

    /** The web screen's theme colours (colour resources). */
    public static final class Theme {
        public final int backgroundColor;

        public Theme(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }

    /** The frame's own handling of its buttons (WebBackHandler tells it first); none here. */
    @Override
    public void onButtonClick(int button) {
    }
}
