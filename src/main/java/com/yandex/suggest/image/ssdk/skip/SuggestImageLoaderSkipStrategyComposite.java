/*
 * Combines several skip strategies into one: a suggest's image is skipped when any of the held
 * strategies asks to skip it for the given loader.
 */
package com.yandex.suggest.image.ssdk.skip;

import androidx.annotation.NonNull;

import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.model.BaseSuggest;

import java.util.ArrayList;
import java.util.function.Predicate;

public class SuggestImageLoaderSkipStrategyComposite implements SuggestImageLoaderSkipStrategy {

    /**
     * The list passed to the constructor is stored as is, so later changes by its owner change
     * which strategies are asked.
     */
    public final ArrayList<SuggestImageLoaderSkipStrategy> skipStrategies;

    public SuggestImageLoaderSkipStrategyComposite(ArrayList<SuggestImageLoaderSkipStrategy> skipStrategies) {
        this.skipStrategies = skipStrategies;
    }

    @Override
    public final boolean shouldSkip(@NonNull SuggestImageLoader loader, @NonNull BaseSuggest suggest) {
        // Each strategy is asked with the same loader and suggest.
        final Predicate<SuggestImageLoaderSkipStrategy> predicate = strategy -> strategy.shouldSkip(loader, suggest);
        return CollectionHelper.anyMatch(skipStrategies, predicate);
    }

}
