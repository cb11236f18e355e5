package pl.fenlalia.tracker.beans

/**
 * This is a separate type from pl.fenlalia.androidutils.enums.DeviceType, which DeviceDescription
 * uses.
 */
enum class DeviceType {
    PGPS, CAMERA, GPS, MEMBER;
}
