package pl.fenlalia.gjd.onboarding

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

/**
 * The onboarding pager rebuilds its pages from their saved arguments: a slide
 * with permissions to ask must come back whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingArgsTest {

    @Test
    fun aSlideWithPermissionsSurvivesTheParcel() {
        val slide = AnimatedSlide(
            animationResId = 7,
            nextButtonText = "Next",
            permissions = listOf(PermissionRequest(_permissionNames = listOf("android.permission.CAMERA"))),
            showPermissionsOnStart = true
        )
        val parcel = Parcel.obtain()
        OnboardingArgs(slide).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(slide, OnboardingArgs.CREATOR.createFromParcel(parcel).animatedSlide)
    }
}
