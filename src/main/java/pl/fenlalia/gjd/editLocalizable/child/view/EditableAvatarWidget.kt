/*
 * Shows the avatar of the child being edited and reports which photo URI is current. The screen
 * passes an AvatarWidgetViewState to setViewState, which draws either a contact photo or the
 * localizable's stored avatar and makes a tap open the helper's photo source dialog. Photos the
 * helper picks come back through the subscription made in initialize. They are wrapped as
 * successful switches and passed through PhotoSwitchResultHandler into onPhotoSwitchResult, which
 * draws the bitmap. The contact path and the switch path both push the URI into the one subject
 * that avatarUri exposes, and taps do nothing until initialize has run.
 */
package pl.fenlalia.gjd.editLocalizable.child.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.childedit.AvatarWidgetViewState
import app.childedit.SetChildAvatarViewState
import app.childedit.SetDefaultAvatarViewState
import app.core.SwitchPhotoFailed
import app.core.SwitchPhotoSuccessful
import app.dialogs.BitmapUtils
import app.util.AppUtils
import app.util.AppUtils.defaultKoinModule
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.WidgetEditableChildAvatarBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.SwitchPhotoHelper
import app.core.SwitchPhotoResult
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount

class EditableAvatarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBinding: WidgetEditableChildAvatarBinding by ViewBindingDelegate(WidgetEditableChildAvatarBinding::class.java, this)

    /**
     * Koin's inject is lazy, so the lookup through getKoin happens on first use in
     * setDefaultAvatar.
     */
    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()

    /**
     * A PublishSubject keeps no value, so a URI emitted before anyone subscribes to avatarUri is
     * lost.
     */
    private val photoSubject: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Stays null until initialize runs, and the safe calls in the click listeners then do nothing.
     */
    var switchPhotoHelper: SwitchPhotoHelper? = null

    /**
     * Sends this view's Koin lookups, including the inject above, to the instance from
     * defaultKoinModule.
     */
    override fun getKoin(): Koin = defaultKoinModule()

    internal fun onPhotoSwitchResult(photoSwitchResult: SwitchPhotoResult){
        if (photoSwitchResult is SwitchPhotoSuccessful){
            // Subscribers receive the URI before the bitmap is loaded and drawn.
            photoSubject.onNext(photoSwitchResult.photoFileUri)
            viewBinding.avatarImage.setImageBitmap(AppUtils.loadBitmap(photoSwitchResult.photoFileUri, context))
        }
        if (photoSwitchResult is SwitchPhotoFailed){
        }
    }

    /**
     * Takes the screen's photo helper: its photo source dialog opens on a tap of the avatar, and each photo it gives
     * (cropped) is handed on as a successful switch while [owner] lives.
     */
    fun initialize(owner: LifecycleOwner, helper: SwitchPhotoHelper) {
        switchPhotoHelper = helper
        // Each URI is routed through PhotoSwitchResultHandler back into onPhotoSwitchResult. Every
        // call adds another subscription, so calling initialize twice handles each photo twice.
        helper.switchPhotoSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe { PhotoSwitchResultHandler(this).invoke(SwitchPhotoSuccessful(it)) }
    }

    /**
     * Subscribers only get URIs emitted after they subscribe, because the subject underneath keeps
     * none.
     */
    val avatarUri: Observable<Uri> get() = photoSubject.shareRefCount()

    private fun setChildAvatar(contact: Contact?) {
        // A null contact leaves the image as it is, but the tap below is still wired.
        contact?.let {
            if (it.photoUri != null) {
                var bitmap: Bitmap? = null
                try {
                    // An IOException is only printed and leaves bitmap null, so nothing is drawn
                    // or emitted.
                    bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, it.photoUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    // Draws the bitmap through BitmapUtils, passing R.drawable.dummy_avatar along,
                    // then emits the contact's URI as the current avatar.
                    BitmapUtils.setImageWithTransition(context, viewBinding.avatarImage, bitmap, R.drawable.dummy_avatar)
                    photoSubject.onNext(it.photoUri)
                }
            }
        }
        // Set whether or not a photo was loaded, so a tap can also replace a missing contact
        // photo.
        viewBinding.avatarImage.setOnClickListener {
            switchPhotoHelper?.showPhotoSourceDialog()
        }
    }

    private fun setDefaultAvatar(localizable: Localizable?) {
        // A null localizable loads no avatar, but the tap is still wired.
        localizable?.let {
            localizableAvatarProvider.loadAvatar(localizable, viewBinding.avatarImage, null)
        }
        viewBinding.avatarImage.setOnClickListener {
            switchPhotoHelper?.showPhotoSourceDialog()
        }
    }

    /**
     * Each call sets the click listener again, replacing the previous one.
     */
    fun setViewState(viewState: AvatarWidgetViewState) {
        when (viewState) {
            is SetDefaultAvatarViewState -> setDefaultAvatar(viewState.localizable)
            is SetChildAvatarViewState -> setChildAvatar(viewState.contact)
        }
    }
}
