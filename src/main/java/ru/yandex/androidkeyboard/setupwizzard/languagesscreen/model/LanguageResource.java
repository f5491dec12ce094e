package ru.yandex.androidkeyboard.setupwizzard.languagesscreen.model;

/**
 * One resource that a language package lists in its JSON description file
 * (LanguageConfiguration.resources). Nothing reads its fields yet.
 */
public class LanguageResource {
}
