package com.yandex.suggest.composite;

/**
 * Names the source of suggests a vertical (VerticalConfig) uses, or one link of the chain that
 * SuggestsSourceBuildersComposer puts together.
 */
public interface SuggestsSourceBuilder {
}
