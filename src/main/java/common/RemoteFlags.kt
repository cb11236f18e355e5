package common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import pl.fenlalia.gjd.providers.AppDataHolder

/** The remote switches the start reads after login, and the account they apply to. */
class RemoteFlags(val accountSource: AppDataHolder) {

    fun isGalveTroEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("galveTroEnabled")

    val settings: Settings
        get() = Settings(FirebaseRemoteConfig.getInstance().getBoolean("showRewardDialog"))

    class Settings(val showRewardDialog: Boolean)
}
