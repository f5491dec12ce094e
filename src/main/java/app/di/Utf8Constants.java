/*
 * Exposes the UTF-8 charset name as an interface constant.
 */
package app.di;

import java.nio.charset.StandardCharsets;

public interface Utf8Constants {

    String utf8Name = StandardCharsets.UTF_8.name();
}
