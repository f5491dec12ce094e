/*
 * Turns an outcome into the report parameter named "result". A kotlin.Result.Failure yields
 * "error:" plus its exception's message. Any other value is rendered by the given formatter, or by
 * StringWrapLambda.STRINGIFYING when the one-argument constructor is used.
 */
package com.yandex.passport.internal.report;

public final class ResultParam implements EventParam {
    public final kotlin.jvm.functions.Function1 valueFormatter;
    public final String name;
    public final String value;

    public ResultParam(kotlin.jvm.functions.Function1 valueFormatter, Object result) {
        this.valueFormatter = valueFormatter;
        this.name = "result";
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        // A failure whose message is null yields "error:null", because Java string concatenation
        // renders null that way.
        this.value = error == null ? (String) valueFormatter.invoke(result) : "error:" + error.getMessage();
    }

    public ResultParam(Object result) {
        this(StringWrapLambda.STRINGIFYING, result);
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
