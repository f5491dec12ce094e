// Stand-in: the sign-in SDK's login properties, not in the tree; the values its builder sets (the rest unset).
package com.yandex.srow.internal;

import com.yandex.srow.api.PassportAnimationTheme;
import com.yandex.srow.api.PassportBindPhoneProperties;
import com.yandex.srow.api.PassportFilter;
import com.yandex.srow.api.PassportLoginProperties;
import com.yandex.srow.api.PassportSocialConfiguration;
import com.yandex.srow.api.PassportSocialRegistrationProperties;
import com.yandex.srow.api.PassportTheme;
import com.yandex.srow.api.PassportTurboAuthParams;
import com.yandex.srow.api.PassportUid;
import com.yandex.srow.api.PassportVisualProperties;
import com.yandex.srow.api.PassportWebAmProperties;

import java.util.Collections;
import java.util.Map;

public final class LoginPropertiesFactory implements PassportLoginProperties {
    private final PassportFilter filter;
    private final PassportTheme theme;
    private final PassportUid selectedUid;

    public LoginPropertiesFactory(PassportFilter filter, PassportTheme theme, PassportUid selectedUid) {
        this.filter = filter;
        this.theme = theme;
        this.selectedUid = selectedUid;
    }

    @Override
    public PassportFilter getFilter() {
        return filter;
    }

    @Override
    public PassportTheme getTheme() {
        return theme;
    }

    @Override
    public PassportUid getSelectedUid() {
        return selectedUid;
    }

    @Override
    public PassportVisualProperties getVisualProperties() {
        return null;
    }

    @Override
    public PassportWebAmProperties getWebAmProperties() {
        return null;
    }

    @Override
    public PassportAnimationTheme getAnimationTheme() {
        return null;
    }

    @Override
    public PassportSocialRegistrationProperties getSocialRegistrationProperties() {
        return null;
    }

    @Override
    public PassportBindPhoneProperties getBindPhoneProperties() {
        return null;
    }

    @Override
    public Map<String, String> getAnalyticsParams() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isAdditionOnlyRequired() {
        return false;
    }

    @Override
    public boolean isRegistrationOnlyRequired() {
        return false;
    }

    @Override
    public PassportTurboAuthParams getTurboAuthParams() {
        return null;
    }

    @Override
    public String getLoginHint() {
        return null;
    }

    @Override
    public PassportSocialConfiguration getSocialConfiguration() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getSelectedAccountName() {
        return null;
    }

    public static final class LoginPropertiesBuilder implements PassportLoginProperties.Builder {
        private PassportFilter filter;
        private PassportTheme theme;
        private PassportUid selectedUid;

        @Override
        public PassportLoginProperties.Builder setFilter(PassportFilter value) {
            filter = value;
            return this;
        }

        @Override
        public PassportLoginProperties.Builder setTheme(PassportTheme value) {
            theme = value;
            return this;
        }

        @Override
        public PassportLoginProperties.Builder selectAccount(PassportUid value) {
            selectedUid = value;
            return this;
        }

        @Override
        public PassportLoginProperties build() {
            return new LoginPropertiesFactory(filter, theme, selectedUid);
        }
    }
}
