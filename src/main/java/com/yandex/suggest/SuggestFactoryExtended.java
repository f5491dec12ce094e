package com.yandex.suggest;

/**
 * A suggest factory that also names the source whose suggests it makes.
 */
public interface SuggestFactoryExtended extends SuggestFactory {
}
