package app.platform

/** Reflection hack to get SDK version on Android (with fallback). */
object SdkVersion {
    /**
     * Null when the class or field cannot be read, or when the value is not positive.
     */
    val sdkInt: Int? =
        runCatching {
            @Suppress("PrivateApi")
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
}
