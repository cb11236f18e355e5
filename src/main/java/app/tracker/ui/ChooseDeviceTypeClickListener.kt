/*
 * Routes a click by clickAction: 0 sends EnterBarcodeClickedIntent to the view model, 1 requests
 * camera permission, and any other value opens the choose-device-type URL in WebActivity.
 */
package app.tracker.ui

import android.view.View
import addnewdevice.state.EnterBarcodeClickedIntent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.addNewDevice.fragments.ChooseDeviceTypeFragment

// clickAction selects which of the fragment's buttons this listener serves
class ChooseDeviceTypeClickListener(@JvmField val fragment:ChooseDeviceTypeFragment,@JvmField val clickAction:Int):View.OnClickListener{override fun onClick(view:android.view.View){when(clickAction){0->
fragment.apply{viewModel.processIntent(EnterBarcodeClickedIntent)}
1->
fragment.apply{requestCameraPermission()}
else->
fragment.apply{
val url=getString(R.string.choose_device_type_url)
// requireContext throws if the fragment is no longer attached.
val context=requireContext()
context.startActivity(WebActivity.newIntent(context,url))}}}}
