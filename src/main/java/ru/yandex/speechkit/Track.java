package ru.yandex.speechkit;

/** A piece of music found by recognition, passed to RecognizerListener.onMusicResult. */
public class Track implements java.io.Serializable {
}
