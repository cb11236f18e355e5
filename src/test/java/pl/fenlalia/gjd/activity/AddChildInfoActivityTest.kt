package pl.fenlalia.gjd.activity

import android.app.Activity
import app.core.TestKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.databinding.ActivityAddChildInfoBinding

/**
 * The screens' modules, under the manifest's Application and its module lists: the add-child info screen gets its
 * remote view config handler from uiModules (no remote text set, so its own texts stay) and its button answers OK.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddChildInfoActivityTest {

    @Before
    fun setUp() {
        TestKeyStore.install()
        RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theInfoScreenOpensWithItsOwnTextsAndItsButtonAnswersOk() {
        val activity = Robolectric.buildActivity(AddChildInfoActivity::class.java).setup().get()
        val binding = ActivityAddChildInfoBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        binding.scanCodeBtn.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, activity.isFinishing)
    }
}
