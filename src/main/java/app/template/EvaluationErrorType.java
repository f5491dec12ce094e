package app.template;

/** Represents a type of an error when evaluating expressions. */
public enum EvaluationErrorType {
  /**
   * Declaration order defines the ordinals, so reordering changes each constant's ordinal().
   */
  MISSING_TEMPLATE,
  MISSING_VALUE,
  MISSING_VARIABLE,
  TYPE_MISMATCH,
  INVALID_VALUE,
  DEPENDENCY_FAILED;

  EvaluationErrorType() {
  }
}
