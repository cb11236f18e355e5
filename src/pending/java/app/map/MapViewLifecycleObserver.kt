package app.map

import android.os.RemoteException
import android.os.StrictMode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.RuntimeRemoteException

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
                a.d(n1.f_2(a, null))
                if (a.a == null) n1.a_2.b(this)
            } finally {
                StrictMode.setThreadPolicy(strictMode)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        with(googleMapView) {
            // With no delegate yet, the fallback branch runs instead; a RemoteException from the
            // delegate is rethrown as an unchecked RuntimeRemoteException.
            val delegate = a.a
            if (delegate != null) {
                try {
                    val mapViewDelegate: zza = delegate.b as w1.s_2
                    mapViewDelegate.zzc(5, mapViewDelegate.zza())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                a.c(1)
            }
        }
        // Removed last, so the teardown above finishes before the observer detaches from the
        // lifecycle.
        lifecycle.removeObserver(this)
    }

    /**
     * Same delegate-or-fallback shape as onDestroy and onStop, each with its own constants.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        with(googleMapView) {
            val delegate = a.a
            if (delegate != null) {
                try {
                    val mapViewDelegate: zza = delegate.b as w1.s_2
                    mapViewDelegate.zzc(4, mapViewDelegate.zza())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                a.c(5)
            }
        }
    }

    /**
     * Unlike pause, stop and destroy, resume has no separate branch for a missing delegate.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        with(googleMapView) {
            this.a.d(n1.i_2(a))
        }
    }

    /**
     * Like resume, start has no separate branch for a missing delegate.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        with(googleMapView) {
            this.a.d(n1.h_2(a))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        with(googleMapView) {
            val delegate = a.a
            if (delegate != null) {
                try {
                    val mapViewDelegate: zza = delegate.b as w1.s_2
                    mapViewDelegate.zzc(13, mapViewDelegate.zza())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                a.c(4)
            }
        }
    }
}
