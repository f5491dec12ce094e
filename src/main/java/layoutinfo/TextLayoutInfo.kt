package layoutinfo

/** What a failed screen show reports (NavigationRowContent.onFailure). */
typealias TextLayoutInfo = app.common.helpers.CommonUtils
