/*
 * Method a returns false only for a TrendSuggestIconProvider and true for every other provider,
 * ignoring the suggest.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.o.i_2;
import com.yandex.suggest.o.k;
import com.yandex.suggest.q.b_2;

public class SuggestIconSkipStrategy implements k {
    @Override
    public boolean a(final i_2 provider, final b_2 suggest) {
        return !(provider instanceof TrendSuggestIconProvider);
    }
}
