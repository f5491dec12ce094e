// Stand-in: the sign-in SDK's common properties type, not in the tree; a type only (the API's property interfaces extend it).
package com.yandex.srow.internal;

public interface BaseProperties {
}
