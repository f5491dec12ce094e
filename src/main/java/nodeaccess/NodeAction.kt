package nodeaccess

/** One accessibility action of a node: its id and label. */
typealias NodeAction = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
