package app.sct;

/**
 * The policy's verdict over all SCTs of a certificate.
 */
public abstract class SctPolicyResult extends SctResult {
}
