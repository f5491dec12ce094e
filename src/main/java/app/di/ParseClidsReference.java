package app.di;

/** What the app's HTTP requests are handed on as (HttpClientRequest is one). */
public interface ParseClidsReference {
}
