package app.map

import android.os.StrictMode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/**
 * Класс MapViewLifecycleObserver реализует интерфейс DefaultLifecycleObserver и передает
 * события жизненного цикла в Google MapView.
 * Класс определяет следующие обратные вызовы:
 * -`onCreate(owner: LifecycleOwner)` - метод, который создает MapView.
 * -`onResume(owner: LifecycleOwner)` - метод, который возобновляет MapView.
 * -`onPause(owner: LifecycleOwner)` - метод, который приостанавливает MapView.
 * -`onStart(owner: LifecycleOwner)` - метод, который запускает MapView.
 * -`onStop(owner: LifecycleOwner)` - метод, который останавливает MapView.
 * -`onDestroy(owner: LifecycleOwner)` - метод, который уничтожает MapView и отписывается от `lifecycle`.
 * `MapView` и `Lifecycle` передаются конструктору, наблюдатель подписывается на `lifecycle`
 * при инициализации.
 * */

class MapViewLifecycleObserver(
    private val googleMapView: MapView, private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * Subscribes on construction and unsubscribes in onDestroy. If the lifecycle is already past
     * its initial state, addObserver immediately delivers the callbacks this observer missed.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        with(googleMapView) {
            // на время создания карты снимаем ограничения StrictMode
            val strictMode = StrictMode.getThreadPolicy().let { old ->
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(old).permitAll().build())
                old
            }
            // The previous policy is restored in finally even if creation throws, so the relaxed
            // policy never outlives this call.
            try {
                googleMapView.onCreate(null)
            } finally {
                StrictMode.setThreadPolicy(strictMode)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        googleMapView.onDestroy()
        // Removed last, so the teardown above finishes before the observer detaches from the
        // lifecycle.
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        googleMapView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        googleMapView.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        googleMapView.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        googleMapView.onStop()
    }
}
