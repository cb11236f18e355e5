/*
 * The identifier is built into the action itself, so a null identifier gives the suffix "null".
 */
package app.events

data class DisplayNewFeatureDialogIdentifierEvent(val identifier: String?): NewFeatureInfoEvent("new_feature_info_show_dialog_$identifier")
