package app.json;

import app.template.EvaluationException;

/**
 * What a parser does with an expression error it meets: rethrow it or let it pass.
 */
public interface ParsingErrorHandler {
    void rethrowError(EvaluationException e);
}
