/*
 * Hosts a PackagesFragment built from this activity's intent. When a child returns result code
 * -45, it returns that code with its own launching intent (not the child's data) and finishes. It
 * passes all other results to the parent.
 */
package pl.fenlalia.gjd.activity

import android.content.Intent

import activity.FragmentContainerActivity

import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.fragment.PackagesFragment

class OperatorPackageActivity : FragmentContainerActivity() {

  override fun createFragment(): CommonFragment {
    return PackagesFragment.getInstance(intent)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (resultCode) {
      -45 -> {
        setResult(-45, intent)
        finish()
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

}
