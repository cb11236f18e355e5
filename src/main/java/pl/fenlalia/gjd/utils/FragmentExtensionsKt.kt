/*
 * Extension functions that attach menu providers, Compose content, titles and a toolbar up arrow
 * to the hosting activity on a fragment's behalf. Menu registrations are bound to
 * viewLifecycleOwner, so they can only be made while the fragment has a view and are removed when
 * that view is destroyed. Calls that use requireActivity or requireContext throw when the fragment
 * is detached, while the title setters then do nothing.
 */
package pl.fenlalia.gjd.utils

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.core.ActionMenuProvider
import app.core.ResMenuProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.ui.theme.appTheme
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * Bound to the view lifecycle with a RESUMED cap, so the menu appears only while the view is
 * resumed and goes away once it is destroyed.
 */
fun Fragment.addMenuProvider(menuRes: Int, onCreateOptionsMenu: (Menu) -> Unit = {}, onSelected: (MenuItem) -> Boolean) {
   requireActivity().addMenuProvider(ResMenuProvider(menuRes, onCreateOptionsMenu, onSelected), viewLifecycleOwner, Lifecycle.State.RESUMED)
}

fun Fragment.addDefaultMenuProvider(onSelected: (MenuItem) -> Boolean) {
   addMenuProvider(R.menu.tracker_menu, onSelected = onSelected)
}

fun Fragment.addTitledMenuProvider(title: String, onSelected: () -> Unit) {
   // No state cap is given, so this provider stays for the whole life of the view rather than only
   // while it is resumed.
   requireActivity().addMenuProvider(ActionMenuProvider(title, onSelected), viewLifecycleOwner)
}

fun Fragment.setComposeContent(content: @Composable () -> Unit): ComposeView {
   // requireContext throws if the fragment is not attached. The screens read the app's theme and custom styles.
   return ComposeView(requireContext()).apply {
      setContent { appTheme { content() } }
   }
}

fun Fragment.setTitle(@StringRes resId: Int) {
   // The safe call makes this a silent no-op when the fragment is not attached.
   activity?.setTitle(resId)
}

fun Fragment.setTitleText(title: String)  {
   activity?.title = title
}

/**
 * Subscriptions scoped with this provider end with the view, not the fragment, so they do not
 * outlive onDestroyView.
 */
fun Fragment.fromViewLifecycle(): AndroidLifecycleScopeProvider {
   return AndroidLifecycleScopeProvider.from(viewLifecycleOwner)
}

fun Fragment.setupToolbar(title: String, onBack: () -> Unit) {
   // The title and the up arrow, whose tap goes to onBack while the view lives.
   setTitleText(title)
   (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
   // The provider inflates nothing and returns true only for the home id, which leaves every other
   // item to the other registered providers.
   requireActivity().addMenuProvider(object : androidx.core.view.MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: android.view.MenuInflater) = Unit

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
         (menuItem.itemId == android.R.id.home).also { if (it) onBack() }
   }, viewLifecycleOwner)
}
