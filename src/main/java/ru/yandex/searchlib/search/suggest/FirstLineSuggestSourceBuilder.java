/*
 * Whatever provider, language or other arguments it receives, method a returns the one shared
 * FirstLineSuggestSource, so every caller sees the same stored query.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.g.m;
import com.yandex.suggest.g.n;
import com.yandex.suggest.r.h_2;
import com.yandex.suggest.s.d_2;

class FirstLineSuggestSourceBuilder implements n {
    @Override
    public m a(final SuggestProvider sp, final String lang, final h_2 selectedProviders, final d_2 appBuild, final com.yandex.suggest.m.d_2 tracer) {
        return FirstLineSuggestSource.instance;
    }
}
