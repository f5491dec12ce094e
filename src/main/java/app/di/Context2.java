package app.di;

/**
 * What the network layer is handed to build and run its requests; implementations cast it to
 * the kind they need. CHARSET is the charset response bodies are read in.
 */
public interface Context2 {
    String CHARSET = "UTF-8";
}
