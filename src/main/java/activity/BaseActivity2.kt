/*
 * Base activity that, while in the foreground, listens for ping and photo-result local broadcasts
 * and for two kinds of limit events from the server-sent event stream. Each limit event opens the
 * limit window for the tracker it names. onResume registers the receivers and subscriptions and
 * re-creates the alarm player when it is missing; onPause unregisters both receivers and may drop
 * the player; onDestroy releases whatever player is left. Fragment swaps go through
 * replaceFragment, and every back stack change asks the minutes view manager to update its view.
 */
package activity

import alert.AlertNotificationReceiver
import alert.PhotoResultReceiver
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import app.dialogs.DialogUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import pl.fenlalia.gjd.network.sse.SseClient
import io.reactivex.functions.Consumer
import models.VideoCallTrackerSubscriptionLimit
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.MinuteThresholdExceededData
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseActivity2 : CommunicationActivity() {
    /**
     * Non-null only between onResume registering it and onPause unregistering it; the null checks
     * keep at most one registration at a time.
     */
    var pingReceiver2: AlertNotificationReceiver? = null
    internal var photoReceiver: PhotoResultReceiver? = null
    /**
     * Created with the alarm sound in onCreate, and again in onResume whenever onPause has set it
     * to null.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /** Set before onCreate by a screen that asks to be shown in the app's chosen language; nothing reads it yet. */
    @JvmField
    var useLocaleWrapper = false
    /**
     * Koin resolves the client lazily on first access, which happens in onResume.
     */
    val eventSource by KoinJavaComponent.inject<SseClient>(SseClient::class.java)
    val appUtils: MinutesInfoViewManager by KoinJavaComponent.inject<MinutesInfoViewManager>(MinutesInfoViewManager::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per activity instance, so the listener stays for the activity's whole
        // lifetime.
        supportFragmentManager.addOnBackStackChangedListener { this.appUtils.showViewOnBackStackChanged() }
        mediaPlayer = MediaPlayer.create(this, R.raw.ping_alarm)
    }

    override fun onPause() {
        super.onPause()
        // The player cleanup sits inside this check, so it runs only when a ping receiver was
        // registered.
        if (pingReceiver2 != null) {
            LocalBroadcastManager.getInstance(
                applicationContext
            ).unregisterReceiver(
                pingReceiver2!!
            )
            try {
                val mediaPlayer = this.mediaPlayer
                // Only a playing player is stopped, released and cleared; an idle one is kept and
                // reused after the next resume.
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    this.mediaPlayer!!.stop()
                    this.mediaPlayer!!.release()
                    this.mediaPlayer = null
                }
            } catch (e: Exception) {
            }

            pingReceiver2 = null
        }
        if (photoReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(
                photoReceiver!!
            )
            photoReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Both streams filter the shared event subject by type and deliver on the main thread,
        // because openLimitWindow works with this activity's UI. Every onResume adds new
        // subscriptions, and bindUntilEvent governs when they end.
        eventSource.eventSubject.ofType(MinuteThresholdExceededData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent<MinuteThresholdExceededData>(null))
            .subscribe(Consumer<MinuteThresholdExceededData> {
                appUtils.openLimitWindow(
                    this, it.trackerId
                )
            })
        eventSource.eventSubject.ofType(VideoCallTrackerSubscriptionLimit::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntilEvent<VideoCallTrackerSubscriptionLimit>(null))
            .subscribe(Consumer<VideoCallTrackerSubscriptionLimit> {
                appUtils.openLimitWindow(
                    this, it.trackerId
                )
            })
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.ping_alarm)
        }

        // createPingReceiver is called here, so a subclass override takes effect when the receiver
        // is next created.
        if (pingReceiver2 == null) {
            pingReceiver2 = createPingReceiver()
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
                pingReceiver2!!, IntentFilter("pl.fenlalia.gjd.action.IN_PING_NOTIFICATION")
            )
        }

        if (photoReceiver == null) {
            // The success callback does nothing; only a failed photo reaches onPhotoFailed.
            photoReceiver = PhotoResultReceiver({}, { onPhotoFailed() })
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
                photoReceiver!!, IntentFilter("pl.fenlalia.gjd.WAS_PHOTO_MADE")
            )
        }
    }

    /**
     * Releasing before super.onDestroy also frees a player that onPause kept because it was not
     * playing.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Creates the AlertNotificationReceiver that is registered for ping notifications
     * in onResume and unregistered in onPause. Open for overriding.
     *
     * @return AlertNotificationReceiver
     */
    open fun createPingReceiver(): AlertNotificationReceiver {
        return MediaPlayerHolder(this, this)
    }

    /**
     * Told that the watch could not take the photo that was asked for.
     */
    open fun onPhotoFailed() {
        DialogUtils.showDialog(this, null, getString(R.string.photo_created_unsuccessfully), false)
    }

    /**
     * fragment must be non-null, since the !! throws before the tag is checked. When
     * showOldVersion is set, the tag is non-empty and a fragment with that tag exists, the replace
     * transaction is dropped and a new one that only shows the existing fragment is used instead.
     * The back stack entry, when asked for, is named by the tag. commitAllowingStateLoss lets this
     * commit even after the state has been saved.
     */
    fun replaceFragment(
        targetViewId: Int,
        fragment: CommonFragment?,
        fragmentTag: String?,
        allowBackOperation: Boolean,
        showOldVersion: Boolean
    ) {
        var transaction = supportFragmentManager.beginTransaction().replace(
            targetViewId,
            fragment!!, fragmentTag
        )
        if (showOldVersion && !TextUtils.isEmpty(fragmentTag)) {
            val tmpFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if (tmpFragment != null) {
                transaction = supportFragmentManager.beginTransaction().show(
                    tmpFragment
                )
            }
        }
        if (allowBackOperation) {
            transaction.addToBackStack(fragmentTag)
        }
        transaction.commitAllowingStateLoss()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
