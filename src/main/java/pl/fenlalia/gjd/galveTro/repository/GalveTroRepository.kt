package pl.fenlalia.gjd.galveTro.repository

import app.api2.MemberApi
import app.galvetro.model.MyPhoneLocationData
import io.reactivex.Single
import io.reactivex.functions.Function
import pl.fenlalia.androidutils.errors.NetworkError

class GalveTroRepository(
        private val localizableApi: MemberApi
) {

    /** The member API that the locating view models call directly. */
    val api: MemberApi get() = localizableApi

    /** The SMS that turns area locating of this phone on; empty when the server gives none. */
    fun getActivateAreaLocalizingSmsData() = localizableApi.grantAgreements()

    /** Turns area locating of this phone off. */
    fun disableAreaLocating() = localizableApi.revokeAgreements()

    fun getMyPhoneLocationData(): Single<MyPhoneLocationData> {
        return localizableApi.getAgreements()
                .onErrorResumeNext(Function {
                    return@Function when(it) {
                        is NetworkError.ApiError -> {
                            when(it.httpCode) {
                                // No location data stored yet
                                404 -> {
                                    // A 404 becomes an empty result with every flag false, so
                                    // callers get a value rather than an error.
                                    Single.just(MyPhoneLocationData(null, false, false, false))
                                }

                                else -> {
                                    // Other HTTP codes and non-API errors still reach the
                                    // subscriber unchanged.
                                    Single.error(it)
                                }
                            }
                        }
                        else -> Single.error(it)
                    }

                })

    }

}
