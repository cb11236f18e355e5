package pl.fenlalia.gjd.utils

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import app.core.CameraPermissionCallbacks
import app.core.PhotoPermissionDialogListener
import app.dialogs.DialogUtils
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.R
import app.settings.AppUtils
import java.io.File
import java.util.UUID

/**
 * Helper class for managing photo capture, selection, and cropping operations.
 *
 * This class encapsulates the logic for taking photos with the camera, selecting photos from the gallery,
 * cropping images, managing permissions, showing dialogs, and preserving state across configuration changes.
 * It uses Activity Result APIs for camera, gallery and crop interactions.
 *
 * @property context The application or activity context.
 * @property hostActivity The host ComponentActivity for lifecycle and permission management.
 * @property permissionManager Manages runtime permissions for the camera.
 * @property activityResultCaller Used to register for activity results.
 */
class SwitchPhotoHelper(
    val context: Context,
    val hostActivity: ComponentActivity,
    val permissionManager: AbstractPermissionManager,
    activityResultCaller: ActivityResultCaller
) : SavedStateRegistry.SavedStateProvider {

    /**
     * Launcher for capturing a photo with the camera.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) photoUri?.let { startCrop(it) }
        }

    /**
     * Launcher for selecting a photo from the gallery.
     */
    val getContentLauncher: ActivityResultLauncher<String> =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { startCrop(it) }
        }

    /**
     * Launcher for cropping images.
     */
    val cropLauncher: ActivityResultLauncher<CropImageContractOptions> =
        activityResultCaller.registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) result.uriContent?.let { switchPhotoSubject.onNext(it) }
        }

    /**
     * RxJava subject for photo results, created on first access.
     */
    val switchPhotoSubject: PublishSubject<Uri> by lazy { PublishSubject.create<Uri>() }

    /**
     * The URI of the most recently taken photo.
     */
    var photoUri: Uri? = null

    // ---------------- Public API ----------------

    /**
     * Shows a dialog allowing the user to choose between taking a photo or selecting from the gallery.
     */
    fun showPhotoSourceDialog() {
        // The dialog title reuses the camera permission text rather than a dedicated title string.
        val title = context.getString(R.string.permission_camera_text)
        val options = arrayOf(
            context.getString(R.string.upsells_photo_type_camera),
            context.getString(R.string.upsells_photo_type_file)
        )

        val listener = PhotoPermissionDialogListener(this)
        val dialog = DialogUtils.createDialogBuilder(title, null, hostActivity, null, null, null, null)
        dialog.setItems(options, listener)

        DialogUtils.buildDialog(hostActivity, dialog, false, true, null, null)
    }

    /**
     * Starts cropping the selected image.
     * @param croppedPhotoUri The URI of the image to crop.
     */
    fun startCrop(croppedPhotoUri: Uri) {
        // Crop is square with the 1:1 ratio locked. RESIZE_EXACT scales the result to exactly
        // 700×700 px whatever area is selected, so a 350×350 selection is upscaled twofold.
        val cropImageOptions = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            activityMenuIconColor = AppUtils.getColorCompat(
                AppUtils.resolveThemeAttrResourceId(R.attr.colorPrimaryDark, context),
                context
            ),
            outputCompressFormat = Bitmap.CompressFormat.PNG,
            outputRequestWidth = 700,
            outputRequestHeight = 700,
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
        )

        val cropRequest = CropImageContractOptions(croppedPhotoUri, cropImageOptions)
        // A cancelled or failed crop emits nothing on switchPhotoSubject; only a successful result
        // with a non-null URI is forwarded.
        cropLauncher.launch(cropRequest)
    }

    /**
     * Registers this helper as a saved state provider so the photo URI survives process death.
     */
    fun registerStateProvider() {
        val registry = hostActivity.savedStateRegistry
        // Registration happens only before the registry restores, so this must run before the
        // host's state is restored; called later, the photo URI is never saved. A key holds one
        // provider, and registering it twice throws.
        if (!registry.isRestored) {
            registry.registerSavedStateProvider(TAKE_PHOTO_STATE_PROVIDER_KEY, this)
        }

        // Read back the saved URI once the host is created, and unregister the provider and drop
        // the URI when the host is destroyed
        hostActivity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    registry.consumeRestoredStateForKey(TAKE_PHOTO_STATE_PROVIDER_KEY)?.let {
                        photoUri = it.getParcelable<Uri>(TAKEN_PHOTO_URI_KEY)
                    }
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.unregisterSavedStateProvider(TAKE_PHOTO_STATE_PROVIDER_KEY)
                    // With photoUri cleared, a camera result arriving afterwards starts no crop.
                    photoUri = null
                }
            }
        )
    }

    /**
     * Launches the camera to take a photo.
     *
     * Generates a new temporary file, obtains a URI via [FileProvider], and delegates the camera
     * permission request to [permissionManager].
     */
    fun launchCamera() {
        // Each launch creates a fresh empty file; a null suffix gives ".tmp", and the UUID prefix
        // meets the three-character minimum. The file from the previous launch is removed first.
        photoUri?.let { context.contentResolver.delete(it, null, null) }
        val tempFile = File.createTempFile(UUID.randomUUID().toString(), null, context.cacheDir)
        // The authority is the package name, so the manifest must declare a FileProvider with that
        // authority covering cacheDir, or getUriForFile throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(context, context.packageName, tempFile)
        // photoUri is set before the permission request because the TakePicture result reads it to
        // start the crop.
        val permission = CameraPermissionCallbacks(this)
        permissionManager.requestSinglePermission(Manifest.permission.CAMERA, permission, null)
    }

    // ---------------- SavedStateProvider ----------------

    /**
     * Saves the state of the helper (the photo URI).
     *
     * @return Bundle containing the photo URI under [TAKEN_PHOTO_URI_KEY].
     */
    override fun saveState(): Bundle = bundleOf(TAKEN_PHOTO_URI_KEY to this.photoUri)

    companion object {
        // Key inside the saved Bundle; the provider key below names the registry entry and must be
        // unique there.
        private const val TAKEN_PHOTO_URI_KEY = "takenPhotoUri"
        private const val TAKE_PHOTO_STATE_PROVIDER_KEY = "takenPhotoUriProvider"
    }
}
