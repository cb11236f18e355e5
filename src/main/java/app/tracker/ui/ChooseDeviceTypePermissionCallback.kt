/*
 * Answers a permission request for the choose-device-type fragment: onLoaded ignores its list and
 * shows a short permission-required toast, while onEmpty launches ScanCodeActivity through the
 * fragment's startActivityLauncher.
 */
package app.tracker.ui

import android.content.Intent
import android.widget.Toast
import app.core.DataListener
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.ScanCodeActivity
import pl.fenlalia.gjd.addNewDevice.fragments.ChooseDeviceTypeFragment

class ChooseDeviceTypePermissionCallback(@JvmField val fragment:ChooseDeviceTypeFragment):DataListener{override fun onLoaded(deniedPermissions:List<*>){fragment.apply{Toast.makeText(requireContext(),R.string.permission_requiredLabel,Toast.LENGTH_SHORT).show()}}
override fun onEmpty(){fragment.apply{val intent=Intent(requireActivity(),ScanCodeActivity::class.java)
startActivityLauncher.launch(intent)}}}
