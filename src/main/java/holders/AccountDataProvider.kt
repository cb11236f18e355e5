package holders

import io.reactivex.Single
import pl.fenlalia.tracker.beans.AccountInfo

/** Loads the logged-in user's account information from the server (and keeps it). */
interface AccountDataProvider {
    fun loadAccountInfo(): Single<AccountInfo?>
}
