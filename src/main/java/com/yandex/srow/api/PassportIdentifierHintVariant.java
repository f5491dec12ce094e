/*
 * Identifier kinds that PassportVisualProperties can name as its hint variant.
 */
package com.yandex.srow.api;

public enum PassportIdentifierHintVariant {
    LOGIN_OR_PHONE,
    LOGIN,
    PHONE
}
