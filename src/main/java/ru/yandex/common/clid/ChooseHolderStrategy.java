package ru.yandex.common.clid;

/** Chooses which application holds the clid of a type; may answer another package, or null. */
public interface ChooseHolderStrategy {
    String chooseHolder(String provided, String sourcePackage, String currentHolderForType, String type,
            ClidManager clidManager);
}
