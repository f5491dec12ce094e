/*
 * Bundles a list of language resources with string constants naming a resource file, a resource
 * type and two file kinds.
 */
package ru.yandex.androidkeyboard.setupwizzard.languagesscreen.model;

import java.util.ArrayList;
import java.util.List;

public class LanguageConfiguration {
    public static final String FILE_NAME = "package_resource.json";

    public static final String TYPE_DICTIONARY = "Dictionary";
    public static final String FILE_LEMMER_DICT = "LemmerDictionary";
    public static final String FILE_EMOJI_LEX = "EmojiLexic";

    public List<LanguageResource> resources = new ArrayList<>();
}
