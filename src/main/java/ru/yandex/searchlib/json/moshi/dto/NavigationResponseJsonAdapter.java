/*
 * Converts a navigation response DTO into a NavigationResult. The query is required and the URL is
 * passed through unchanged. Soft items and soft groups are optional and come out as null when
 * absent. Serializing a NavigationResult is not supported.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.navigation.NavigationResult;

public class NavigationResponseJsonAdapter {

    @FromJson
    NavigationResult fromJson(final NavigationResponseJson navigationResponseJson)
            throws JsonException {
        // Unlike the suggest and examples adapters, this one throws instead of returning null.
        if (navigationResponseJson == null || navigationResponseJson.Query == null) {
            throw new JsonException("Navigation response is null");
        }

        // Stays null, not an empty list, when Soft is missing or empty, so consumers must check
        // for null.
        List<NavigationResult.SoftItem> softItems = null;
        if (navigationResponseJson.Soft != null && !navigationResponseJson.Soft.isEmpty()) {
            softItems = new ArrayList<>(navigationResponseJson.Soft.size());

            for (final NavigationResponseJson.SoftJson softJson : navigationResponseJson.Soft) {
                softItems.add(new NavigationResult.SoftItem(softJson.Id, softJson.Name));
            }
        }

        List<NavigationResult.SoftGroup> softGroups = null;
        if (navigationResponseJson.GeneralSoftGroup != null
                && !navigationResponseJson.GeneralSoftGroup.isEmpty()) {

            final List<NavigationResult.SoftGroup> groups = new ArrayList<>(
                    navigationResponseJson.GeneralSoftGroup.size());
            for (final NavigationResponseJson.GeneralSoftGroupJson generalSoftGroupJson
                    : navigationResponseJson.GeneralSoftGroup) {
                // Groups without titles are skipped.
                if (generalSoftGroupJson.Titles != null && !generalSoftGroupJson.Titles.isEmpty()) {
                    groups.add(new NavigationResult.SoftGroup(generalSoftGroupJson.Group,
                            generalSoftGroupJson.Titles));
                }
            }
            // If every group was skipped, softGroups stays null. For example, two groups that both
            // have empty Titles give null.
            if (!groups.isEmpty()) {
                softGroups = groups;
            }
        }

        return new NavigationResult(
                navigationResponseJson.Query,
                navigationResponseJson.Url,
                softItems,
                softGroups
        );
    }

    @ToJson
    NavigationResponseJson toJson(final NavigationResult navigationResult) {
        // Writing a NavigationResult with this adapter always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

}
