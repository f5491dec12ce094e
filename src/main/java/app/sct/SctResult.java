package app.sct;

/**
 * The outcome of checking a certificate's signed certificate timestamps: one SCT's check
 * ({@link ValidSct}, {@link SctValidationResult}) or the policy over all of them ({@link SctPolicyResult}).
 */
public abstract class SctResult {
}
