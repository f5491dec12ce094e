// Stand-in: the sign-in SDK's account filter, not in the tree; the values its builder sets (the rest off).
package com.yandex.srow.internal;

import com.yandex.srow.api.PassportEnvironment;
import com.yandex.srow.api.PassportFilter;

public final class FilterFactory implements PassportFilter {
    private final PassportEnvironment primaryEnvironment;

    public FilterFactory(PassportEnvironment primaryEnvironment) {
        this.primaryEnvironment = primaryEnvironment;
    }

    @Override
    public PassportEnvironment getPrimaryEnvironment() {
        return primaryEnvironment;
    }

    @Override
    public PassportEnvironment getSecondaryTeamEnvironment() {
        return null;
    }

    @Override
    public boolean getOnlyPdd() {
        return false;
    }

    @Override
    public boolean getIncludePhonish() {
        return false;
    }

    @Override
    public boolean getOnlyPhonish() {
        return false;
    }

    @Override
    public boolean getExcludeLite() {
        return false;
    }

    @Override
    public boolean getIncludeMusicPhonish() {
        return false;
    }

    @Override
    public boolean getIncludeMailish() {
        return false;
    }

    @Override
    public boolean getExcludeSocial() {
        return false;
    }

    public static final class FilterBuilder implements PassportFilter.Builder {
        private PassportEnvironment primaryEnvironment = PassportEnvironmentImpl.PRODUCTION;

        @Override
        public PassportFilter.Builder setPrimaryEnvironment(PassportEnvironment value) {
            primaryEnvironment = value;
            return this;
        }

        @Override
        public PassportFilter build() {
            return new FilterFactory(primaryEnvironment);
        }
    }
}
