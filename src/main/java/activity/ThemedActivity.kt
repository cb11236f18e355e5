/*
 * Base contacts-list activity that takes its theme from the injected resolver, answers its query
 * with the current app token, and passes one result code back to its caller before closing.
 */
package activity

import android.content.Intent
import app.core.Refreshable
import app.core.ThemeResolver
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.activities.AbstractContactsListActivity
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.utils.remoteViewConfigForActivity

abstract class ThemedActivity : AbstractContactsListActivity() {
    val helper by remoteViewConfigForActivity()
    final override val query: String
        get() = GJDApplication.getInstance().appTokenHolder.value.appTokenProvider.getAppToken()
    val themeManager by KoinJavaComponent.inject<Refreshable>(Refreshable::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This result code is passed on to the calling activity, which closes this one
        if (resultCode == -26) {
            setResult(resultCode, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    final override fun applyTheme() {
        // themeManager must be bound in Koin to a ThemeResolver, otherwise this cast throws
        // ClassCastException.
        setTheme((themeManager as ThemeResolver).getThemeResId(false, false))
    }
}
