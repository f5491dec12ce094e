package app.provider;

import app.imageloading.DataSource;

import text.layout2.AccountManager2;

/**
 * Loads the image at a url and reports it to the callback; the returned DataSource cancels it.
 */
public interface ImageProvider {
    DataSource load(String url, AccountManager2 callback);
}
