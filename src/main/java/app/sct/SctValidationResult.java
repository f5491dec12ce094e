package app.sct;

/**
 * An SCT that failed its check; the subclass says why.
 */
public abstract class SctValidationResult extends SctResult {
}
