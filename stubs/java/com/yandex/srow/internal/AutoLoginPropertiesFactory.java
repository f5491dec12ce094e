// Stand-in: the sign-in SDK's auto-login properties, not in the tree; the values its builder sets.
package com.yandex.srow.internal;

import com.yandex.srow.api.PassportAutoLoginMode;
import com.yandex.srow.api.PassportAutoLoginProperties;
import com.yandex.srow.api.PassportFilter;
import com.yandex.srow.api.PassportTheme;

public final class AutoLoginPropertiesFactory implements PassportAutoLoginProperties {
    private final PassportFilter filter;
    private final PassportAutoLoginMode mode;
    private final PassportTheme theme;

    public AutoLoginPropertiesFactory(PassportFilter filter, PassportAutoLoginMode mode, PassportTheme theme) {
        this.filter = filter;
        this.mode = mode;
        this.theme = theme;
    }

    @Override
    public PassportFilter getFilter() {
        return filter;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public PassportAutoLoginMode getMode() {
        return mode;
    }

    @Override
    public PassportTheme getTheme() {
        return theme;
    }

    public static final class AutoLoginPropertiesBuilder implements PassportAutoLoginProperties.Builder {
        private PassportFilter filter;
        private PassportAutoLoginMode mode;
        private PassportTheme theme;

        @Override
        public PassportAutoLoginProperties.Builder setFilter(PassportFilter value) {
            filter = value;
            return this;
        }

        @Override
        public PassportAutoLoginProperties.Builder setMode(PassportAutoLoginMode value) {
            mode = value;
            return this;
        }

        @Override
        public PassportAutoLoginProperties.Builder setTheme(PassportTheme value) {
            theme = value;
            return this;
        }

        @Override
        public PassportAutoLoginProperties build() {
            return new AutoLoginPropertiesFactory(filter, mode, theme);
        }
    }
}
