package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import activity.BaseActivity2

/**
 * A screen that shows one fragment, the one [createFragment] makes, filling its content; made once,
 * a recreated screen keeps the fragment that the fragment manager restores.
 */
abstract class SingleFragmentActivity : BaseActivity2() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commit()
        }
    }
}
