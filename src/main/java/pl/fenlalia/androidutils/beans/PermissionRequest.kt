/*
 * Describes a permission request: which Android permissions to ask for, given directly or mapped
 * from remote names, plus the rationale and settings texts, button labels and an optional info
 * dialog. Gson fills it through the SerializedName keys. The result callback is @Transient and is
 * not parcelled, so it is lost whenever the request is serialized or unparcelled and must be set
 * again. writeToParcel and createFromParcel must keep the same field order and the same 0/1
 * presence flags.
 */
package pl.fenlalia.androidutils.beans

import android.Manifest
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import app.dialogs.HtmlUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult

data class PermissionRequest(
    var _permissionNames: List<String>? = null,
    @SerializedName("remotePermissionNames")
    private val remotePermissions: List<String>? = null,
    @SerializedName("rationaleMessage")
    private var rationaleMessage: String? = null,
    @SerializedName("settingsMessage")
    private val settingsMessage: String? = null,
    @SerializedName("force")
    val isForce: Boolean = false,
    @SerializedName("rationaleFirst")
    var rationaleFirst: Boolean? = null,
    @SerializedName("enableButtonText")
    val enableButtonText: String? = null,
    @SerializedName("denyButtonText")
    val denyButtonText: String? = null,
    @SerializedName("settingsButtonText")
    val settingsButtonText: String? = null,
    @SerializedName("settingsDenyButtonText")
    val settingsDenyButtonText: String? = null,
    @SerializedName("permissionInfoDialog")
    val dialogTextConfigData: DialogTextConfigData? = null,
    @Transient
    var onPermissionRequestResult: OnPermissionRequestResult? = null
) : Parcelable, Serializable {

    // Explicit names win; otherwise remote permission names are mapped to Android permissions
    val permissionNames: List<String>?
        get() = _permissionNames ?: remotePermissions?.run {
            mutableListOf<String>().apply {
                remotePermissions.forEach {
                    when (it) {
                        RemotePermission.LOCATION.name -> add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        RemotePermission.PRECISE_LOCATION.name -> {
                            add(Manifest.permission.ACCESS_COARSE_LOCATION)
                            add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }

                        RemotePermission.RECORD_AUDIO.name -> add(Manifest.permission.RECORD_AUDIO)
                        RemotePermission.CAMERA.name -> add(Manifest.permission.CAMERA)
                        RemotePermission.NOTIFICATIONS.name -> {
                            // Below API 33 NOTIFICATIONS adds nothing, so a request for only that
                            // permission maps to an empty list.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                add(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }

                        RemotePermission.EXTERNAL_STORAGE.name -> {
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }

                        RemotePermission.READ_CONTACTS.name -> {
                            add(Manifest.permission.READ_CONTACTS)
                        }

                        RemotePermission.WRITE_CONTACTS.name -> {
                            add(Manifest.permission.WRITE_CONTACTS)
                        }
                    }
                }
            }
        }

    /**
     * Exposes the private rationaleMessage so callers can replace the rationale text after
     * construction.
     */
    var contactsRationale: String?
        get() = rationaleMessage
        set(value) {
            rationaleMessage = value
        }

    /**
     * This is computed from settingsMessage on each read. Null or empty gives null. After
     * unparcelling it is rebuilt from the restored message.
     */
    val settingsMessageSpanned: Spanned?
        get() = if (settingsMessage.isNullOrEmpty()) null else HtmlUtils.fromHtml(settingsMessage)

    /**
     * Null means "not set", which is kept separate from false both here and in the parcel.
     */
    fun resetRationaleFirst() {
        rationaleFirst = null
    }

    @JvmOverloads
    constructor(
        permissionName: String,
        permissionResultCallback: OnPermissionRequestResult? = null,
        rationaleMessage: String? = null,
        settingsMessage: String? = null,
        isForce: Boolean = false,
        rationaleFirst: Boolean? = null
    ) :
        this(
            listOf(permissionName),
            settingsMessage = settingsMessage,
            rationaleMessage = rationaleMessage,
            isForce = isForce,
            rationaleFirst = rationaleFirst,
            onPermissionRequestResult = permissionResultCallback
        )

    /**
     * Sets only the names and callback, leaving every text and flag at its default.
     */
    constructor(permissionNames: List<String>, permissionRequestResult: OnPermissionRequestResult) :
        this(permissionNames, onPermissionRequestResult = permissionRequestResult)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeStringList(_permissionNames)
        dest.writeStringList(remotePermissions)
        dest.writeString(rationaleMessage)
        dest.writeString(settingsMessage)
        dest.writeInt(if (isForce) 1 else 0)
        // The nullable Boolean becomes a presence flag followed by its value: null writes [0],
        // true writes [1,1] and false writes [1,0].
        if (rationaleFirst == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (rationaleFirst!!) 1 else 0)
        }
        dest.writeString(enableButtonText)
        dest.writeString(denyButtonText)
        dest.writeString(settingsButtonText)
        dest.writeString(settingsDenyButtonText)
        // The nested config is written inline after a presence flag, so its fields sit directly in
        // this parcel.
        if (dialogTextConfigData == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dialogTextConfigData.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PermissionRequest> {
        /**
         * Kotlin evaluates arguments left to right, so each read consumes the parcel in the order
         * writeToParcel wrote it. The rationaleFirst argument reads its flag before its value.
         */
        override fun createFromParcel(parcel: Parcel): PermissionRequest {
            return PermissionRequest(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 1,
                if (parcel.readInt() == 1) parcel.readInt() == 1 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 1) DialogTextConfigData.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PermissionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
