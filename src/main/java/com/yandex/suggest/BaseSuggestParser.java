package com.yandex.suggest;

import android.util.MalformedJsonException;

import androidx.annotation.NonNull;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a suggest request's reply with the request's adapter. An empty body gives the request's
 * empty response; a body the adapter can't read is an incorrect response.
 */
public class BaseSuggestParser<T extends AbstractSuggestResponse> implements Parser<T> {

    private final JsonAdapter mAdapter;
    private final AbstractSuggestResponse mEmptyResponse;

    public BaseSuggestParser(@NonNull final JsonAdapter adapter,
                             @NonNull final AbstractSuggestResponse emptyResponse) {
        mAdapter = adapter;
        mEmptyResponse = emptyResponse;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T parse(@NonNull final InputStream inputStream) throws IOException, IncorrectResponseException {
        final InputStream in = inputStream.markSupported() ? inputStream : new BufferedInputStream(inputStream);
        in.mark(1);
        if (in.read() == -1) {
            return (T) mEmptyResponse;
        }
        in.reset();
        try {
            return (T) mAdapter.parse(in);
        } catch (IllegalStateException | NumberFormatException | MalformedJsonException e) {
            throw new IncorrectResponseException("Suggest response can't be parsed", e);
        }
    }
}
