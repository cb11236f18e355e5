/*
 * Remote permission names, which PermissionRequest matches by name to Android permissions.
 */
package pl.fenlalia.androidutils.beans

enum class RemotePermission {
    LOCATION,
    PRECISE_LOCATION,
    EXTERNAL_STORAGE,
    CAMERA,
    RECORD_AUDIO,
    WRITE_CONTACTS,
    READ_CONTACTS,
    NOTIFICATIONS
}
