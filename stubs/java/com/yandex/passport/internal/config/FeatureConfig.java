// Stand-in: the sign-in SDK's FeatureConfig (the SDK's feature settings), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.config;

public class FeatureConfig {
}
