package pl.fenlalia.gjd.activity

import activity.BaseActivity2
import android.os.Bundle
import androidx.fragment.app.commitNow
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

/**
 * Adds, edits or removes a child: hosts ChildEditFragment, which reads the launching intent's
 * extras (the contact, the child's id holder, the experiment variant) as its arguments and sets
 * this screen's result itself.
 */
class ChildEditActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                add(android.R.id.content, ChildEditFragment::class.java, intent.extras)
            }
        }
    }
}
