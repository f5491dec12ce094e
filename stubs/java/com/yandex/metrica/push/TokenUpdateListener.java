// Stand-in: the push SDK's token listener (the push SDK is not among the served artifacts).
package com.yandex.metrica.push;

import java.util.Map;

public interface TokenUpdateListener {
    void onTokenUpdated(Map<String, String> tokens);
}
