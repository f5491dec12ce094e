/*
 * Declares an empty final package-private class with no members.
 */
package ru.yandex.searchlib.stat;

final class LazySideInformersIdsProvider {

}
