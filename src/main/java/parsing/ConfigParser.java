package parsing;

import app.io2.StreamParser;

/**
 * The keyboard config's parser: reads the config stream (the bundled asset or the cached download)
 * into the parsed config. The config loader (keyboard.config.ConfigLoadTask) takes it as its
 * StreamParser.
 */
public interface ConfigParser extends StreamParser {
}
