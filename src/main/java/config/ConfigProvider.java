package config;

import java.util.List;

/**
 * Checks a whole list of parsed values; true when the list is acceptable.
 */
public interface ConfigProvider {
    boolean validate(List data);
}
