package rate.app

import pl.fenlalia.gjd.rateApp.data.GiftIconType
import java.util.Locale

internal object GiftIconTypes {

    @JvmStatic
    fun parseGiftIconType(name: String): GiftIconType? =
        try {
            // Upper-cases with the root locale; unknown names return null instead of throwing.
            GiftIconType.valueOf(name.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            null
        }
}
