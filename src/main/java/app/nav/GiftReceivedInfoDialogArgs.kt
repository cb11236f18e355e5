/*
 * Rebuilds the gift-received dialog's navigation arguments from a Bundle. fromBundle requires the
 * "giftReceivedInfoDialogArgs" key, checks at runtime that GiftReceivedInfo is Parcelable or
 * Serializable, reads the value and rejects null, so every returned instance holds a non-null
 * GiftReceivedInfo.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import pl.fenlalia.gjd.rateApp.data.GiftReceivedInfo

data class GiftReceivedInfoDialogArgs(
    val giftReceivedInfoDialogArgs: GiftReceivedInfo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftReceivedInfoDialogArgs {
            // The class loader is set first so that an app-defined Parcelable or Serializable
            // value can be unmarshalled when the key is read below.
            bundle.setClassLoader(GiftReceivedInfoDialogArgs::class.java.classLoader)
            val giftReceivedInfo : GiftReceivedInfo?
            if (bundle.containsKey("giftReceivedInfoDialogArgs")) {
                // The check tests the class, not the stored value, so it gives the same result on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(GiftReceivedInfo::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(GiftReceivedInfo::class.java)
                ) {
                    giftReceivedInfo = bundle["giftReceivedInfoDialogArgs"] as GiftReceivedInfo?
                } else {
                    throw UnsupportedOperationException(
                        GiftReceivedInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected here, apart from the
                // missing-key case below.
                if (giftReceivedInfo == null) {
                    throw IllegalArgumentException(
                        "Argument \"giftReceivedInfoDialogArgs\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"giftReceivedInfoDialogArgs\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            return GiftReceivedInfoDialogArgs(giftReceivedInfo)
        }
    }
}
