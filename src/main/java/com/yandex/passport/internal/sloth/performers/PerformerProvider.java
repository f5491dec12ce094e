/*
 * Resolves a command code to one of thirteen CommandPerformer instances supplied at construction.
 * The resolver value is first passed through x.i.c, and the switch keys on the returned value, not
 * on resolver itself. Instances live in final fields, so each code yields the same object on every
 * lookup. Codes without a case yield null.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.dependencies.PerformerResolver;

public final class PerformerProvider implements PerformerResolver {
    /**
     * Field names differ from their types, for example tokenPerformer holds an SmsPerformer and
     * pushPerformer a WebAuthnPerformer; go by the type when editing a case.
     */
    public final AuthPerformer credentialsPerformer;
    public final ExcludedScopesPerformer excludedScopesPerformer;
    public final PhoneRegionPerformer phoneRegionPerformer;
    public final SmsRetrieverPerformer smsRetrieverPerformer;
    public final AppSignatureProvider signaturePerformer;
    public final ClientEnvironmentPerformer environmentPerformer;
    public final SmsPerformer tokenPerformer;
    public final ClientCredentialsPerformer clientCredentialsPerformer;
    public final ExperimentsPerformer experimentsPerformer;
    public final AuthorizationPerformer analyticsPerformer;
    public final RoutePerformer webauthnPerformer;
    public final UrlPerformer accountsPerformer;
    public final WebAuthnPerformer pushPerformer;

    /**
     * Arguments are assigned one to one with no null checks; a null argument makes its case return
     * null, just as an unknown code does.
     */
    public PerformerProvider(ExcludedScopesPerformer excludedScopesPerformer,
                             AuthPerformer credentialsPerformer,
                             PhoneRegionPerformer phoneRegionPerformer,
                             SmsRetrieverPerformer smsRetrieverPerformer,
                             AppSignatureProvider signaturePerformer,
                             ClientEnvironmentPerformer environmentPerformer,
                             SmsPerformer tokenPerformer,
                             ClientCredentialsPerformer clientCredentialsPerformer,
                             ExperimentsPerformer experimentsPerformer,
                             AuthorizationPerformer analyticsPerformer,
                             RoutePerformer webauthnPerformer,
                             UrlPerformer accountsPerformer,
                             WebAuthnPerformer pushPerformer) {
        this.excludedScopesPerformer = excludedScopesPerformer;
        this.credentialsPerformer = credentialsPerformer;
        this.phoneRegionPerformer = phoneRegionPerformer;
        this.smsRetrieverPerformer = smsRetrieverPerformer;
        this.signaturePerformer = signaturePerformer;
        this.environmentPerformer = environmentPerformer;
        this.tokenPerformer = tokenPerformer;
        this.clientCredentialsPerformer = clientCredentialsPerformer;
        this.experimentsPerformer = experimentsPerformer;
        this.analyticsPerformer = analyticsPerformer;
        this.webauthnPerformer = webauthnPerformer;
        this.accountsPerformer = accountsPerformer;
        this.pushPerformer = pushPerformer;
    }

    @Override
    public CommandPerformer getPerformer(int resolver) {

        CommandPerformer commandPerformer;

        // Cases cover the values 2, 3, 4, 5, 8, 9, 10, 15, 21 and 22 here, and 27 to 29 in the
        // inner switch. For example, 3 gives the AppSignatureProvider, 22 the AuthPerformer, 29
        // the WebAuthnPerformer, and 0, 1, 6 or 23 give null.
        int ordinal = x.i.c(resolver);

        switch (ordinal) {

            case 2:
                commandPerformer = smsRetrieverPerformer;
                break;

            case 3:
                commandPerformer = signaturePerformer;
                break;

            case 4:
                commandPerformer = tokenPerformer;
                break;

            case 5:
                commandPerformer = analyticsPerformer;
                break;

            case 8:
                commandPerformer = clientCredentialsPerformer;
                break;

            case 9:
                commandPerformer = phoneRegionPerformer;
                break;

            case 10:
                commandPerformer = experimentsPerformer;
                break;

            case 15:
                commandPerformer = excludedScopesPerformer;
                break;

            case 21:
                commandPerformer = environmentPerformer;
                break;

            case 22:
                commandPerformer = credentialsPerformer;
                break;

            default:

                // The inner switch is reached only by values not matched above; together the two
                // switches form one lookup, so a new code can go in either.
                switch (ordinal) {

                    case 27:
                        commandPerformer = webauthnPerformer;
                        break;

                    case 28:
                        commandPerformer = accountsPerformer;
                        break;

                    case 29:
                        commandPerformer = pushPerformer;
                        break;

                    // Callers must handle null for any code without a case.
                    default:
                        commandPerformer = null;
                        break;
                }
        }
        return commandPerformer;
    }
}
