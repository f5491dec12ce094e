/*
 * Account-selection criteria: a primary environment, a secondary team environment, and boolean
 * flags for account kinds. Through the nested Builder only the primary environment can be set.
 */
package com.yandex.srow.api;

/**
 * @see PassportLoginProperties.Builder
 */
public interface PassportFilter {

    PassportEnvironment getPrimaryEnvironment();

    PassportEnvironment getSecondaryTeamEnvironment();

    boolean getOnlyPdd();

    boolean getIncludePhonish();

    boolean getOnlyPhonish();

    boolean getExcludeLite();

    boolean getIncludeMusicPhonish();

    boolean getIncludeMailish();

    boolean getExcludeSocial();

    interface Builder {

        Builder setPrimaryEnvironment(PassportEnvironment value);

        PassportFilter build();

        class Factory {

            public static Builder createBuilder() {
                // Delegates to Passport, which returns a new FilterFactory builder on each call.
                return Passport.createPassportFilterBuilder();
            }
        }
    }
}
