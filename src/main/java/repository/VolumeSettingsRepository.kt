package repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

/**
 * The watch-volume screen's repository; the view model holds it and the volume module keeps one for the app. Answers
 * come on the main thread, where the view model sets its state.
 */
class VolumeSettingsRepository {

    private val volumeSettingsApi: Lazy<VolumeSettingsApi> = KoinJavaComponent.inject(VolumeSettingsApi::class.java)

    fun getVolume(trackerId: Long): Single<Int> = volumeSettingsApi.value.getVolume(trackerId).map { it.volume }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun setVolume(trackerId: Long, volume: Int): Completable =
        volumeSettingsApi.value.setVolume(trackerId, VolumeSettingsModel(volume))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
