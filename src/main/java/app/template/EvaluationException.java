package app.template;


/** Represents an error that occurs when evaluating expressions. */
public final class EvaluationException extends RuntimeException {

  public final EvaluationErrorType error;

  public final JsonSource details;

  public final String path;

  // Bits 4, 8 and 0x10 of the mask make cause, details and path default to null.
  public EvaluationException(
      EvaluationErrorType evaluationErrorType, String str, Exception exc, JsonSource details, String path, int mask) {
    // Mask bits are tested independently, e.g. mask 0x0C nulls both the cause and the details but
    // keeps the path.
    this(
        evaluationErrorType,
        str,
        (mask & 4) != 0 ? null : exc,
        (mask & 8) != 0 ? null : details,
        (mask & 0x10) != 0 ? null : path);
  }

  /**
   * error names the failure kind; details and path may be null.
   */
  public EvaluationException(
      EvaluationErrorType error,
      String message,
      Throwable cause,
      JsonSource details,
      String path) {
    super(message, cause);
    this.error = error;
    this.details = details;
    this.path = path;
  }

  /**
   * An expression's evaluation failure as the expression code raises it (AppUtils' operator and
   * type errors): a message and the cause, if any; its kind is INVALID_VALUE, with no details or path.
   */
  public EvaluationException(String message, Throwable cause) {
    this(EvaluationErrorType.INVALID_VALUE, message, cause, null, null);
  }
}
