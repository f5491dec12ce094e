/*
 * Keeps only the given packages that ClidManager classifies as type "searchapp", returning an
 * empty set when none match.
 */
package ru.yandex.searchlib.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;

public class SearchappPackageUtils {
    public static Collection<String> filterSearchappPackages(final ClidManager clidManager,
                                                          final Set<String> packages) {
        Set<String> searchappPackages = null;
        for (String pkg : packages) {
            // A package whose type lookup throws is skipped rather than failing the whole filter;
            // for example, three packages with one throwing and one "searchapp" yield just that
            // one.
            try {
                String type = clidManager.detectType(pkg);
                if ("searchapp".equals(type)) {
                    // The set is created lazily, so nothing is allocated when no package matches.
                    if (searchappPackages == null) {
                        searchappPackages = new HashSet<String>();
                    }
                    searchappPackages.add(pkg);
                }
            } catch (Exception ignored) {
            }
        }
        return searchappPackages != null ? searchappPackages : Collections.<String>emptySet();
    }

}
