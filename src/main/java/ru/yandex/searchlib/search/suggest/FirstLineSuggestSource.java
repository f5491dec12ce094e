/*
 * One shared instance keeps the last query passed to setQuery, and its method c turns that query
 * into a container holding one suggest tagged with source id Searchlibtrend, whatever text or
 * limit it is given. With no query stored, c returns s.a for this source's type instead. Method e
 * hands this object and its argument to l.a and rethrows anything thrown there unchanged.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.g.l;
import com.yandex.suggest.g.m;
import com.yandex.suggest.g.o;
import com.yandex.suggest.g.s;
import com.yandex.suggest.q.h_2;

public class FirstLineSuggestSource implements m, FirstLineSuggestHolder {
    static final FirstLineSuggestSource instance = new FirstLineSuggestSource();
    /**
     * Same id that TrendSuggestIconProvider maps to the trend icon.
     */
    String trendSourceId = "Searchlibtrend";
    private String query;

    private FirstLineSuggestSource() {
    }

    @Override
    public void a(final h_2 state) {
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void b(final h_2 state) {

    }

    @Override
    public s c(final String text, final int limit) throws o, InterruptedException {
        // Read once into a local so the null check and the use see the same value.
        final String query = this.query;
        if (query != null) {
            final SuggestFactoryImpl suggestFactory = this.suggestFactory;
            final com.yandex.suggest.q.o suggest = suggestFactory.a(query, trendSourceId, 1.0, false, false);
            final SuggestsContainer.Builder builder = new SuggestsContainer.Builder(getType()).i().a(suggest).c();
            return new s(builder.d());
        }
        return s.a(getType());
    }

    @Override
    public void d() {

    }

    @Override
    public void e(final h_2 s) {
        try {
            l.a(this, s);
        } catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getType() {
        return "searchlib_trend";
    }

    // Rethrows checked exceptions that this override does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The cast is erased, so the throwable propagates unchanged and the method never returns
        // normally.
        throw (T) throwable;
    }

    private SuggestFactoryImpl suggestFactory = new SuggestFactoryImpl(getType());
}
