/*
 * List type carrying Kotlin's read-only mapped-collection marker; it declares no members.
 */
package util.view;

import java.util.Collection;
import java.util.List;

public interface IndexedList extends List, Collection, kotlin.jvm.internal.markers.KMappedMarker {}
