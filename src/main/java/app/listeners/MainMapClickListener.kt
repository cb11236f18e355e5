/*
 * Sends each click on the main map screen to one action, chosen by the mode fixed at construction,
 * so one listener class serves many views. Most modes hide a panel, open a screen or menu, or pass
 * the click to the activity. Mode 4 counts taps and shares a log dump, and unknown modes only log
 * an analytics event.
 */
package app.listeners

import android.content.Intent
import android.view.View
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import app.core.ShareUtils
import app.core.AnalyticsTracker
import login.action.ActionLoginWithPasswordState
import app.core.AppVariantChecks
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AddToServiceActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker

class MainMapClickListener(val activity: MainMapActivity, val mode: Int) :
  View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      14 -> activity.tipLayout.visibility = View.GONE
      13 -> activity.locatingPanel.visibility = View.GONE
      12 -> {
        // Only a GPS tracker can be localized here. With no selection, or with another localizable
        // type, nothing happens and the panel stays visible.
        activity.selectedLocalizable?.let {
          if (it is GpsTracker) {
            activity.localize(it, true)
            activity.locatingPanel.visibility = View.GONE
          }
        }
      }
      11 -> activity.locatingPanel.visibility = View.GONE
      10 -> {
        activity.selectedLocalizable?.let {
          if (it is GpsTracker) {
            activity.localize(it, true)
          }
        }
      }
      9 -> activity.deviceOffPanel.visibility = View.GONE
      8, 7 -> activity.openLocationSharing()
      6 -> activity.run { startActivity(WebActivity.newIntent(this, getString(R.string.main_map_info_url, GJDApplication.instance.getLanguageCode(), GJDApplication.instance.sessionStore.serviceType.name))) }
      5 -> activity.settingsBottomSheet.toggleExpanded()
      4 -> {
        // enough taps in a row share a dump of the log
        val count = activity.debugTapCount
        // Starting from 0, taps one to seven only raise the count. The eighth tap sees 7, dumps
        // the log and resets the count, so the next dump needs eight more taps.
        if (count >= 7) {
          activity.run {
            val builder = StringBuilder()
            // "logcat -d" prints the current log buffer and exits, so the read loop ends at the
            // end of the stream instead of blocking.
            val process = Runtime.getRuntime().exec("logcat -d")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
              while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
                builder.append("\n")
              }
            } finally {
              reader.close()
              process.destroy()
            }
            // The current time in the name gives each dump its own file in the cache directory.
            val file = File(cacheDir.toString() + File.separator + "logs_" + System.currentTimeMillis() + ".txt")
            file.writeText(builder.toString())
            ShareUtils.shareFile(this, file)
          }
          activity.debugTapCount = 0
          return
        }
        activity.debugTapCount = count + 1
      }
      3 -> {
        activity.run {
          val localizable = selectedLocalizable
          // A tracker opens the navigation drawer and a child opens the child menu, whose chosen
          // item goes back through handleMenuItem. Any other selection does nothing.
          if (localizable is GpsTracker) {
            drawerLayout.openDrawer(navigationView)
          }
          else if (localizable is Child) {
            mainMapMenu.showChildMenu(localizable) { handleMenuItem(it.itemId) }
          }
        }
      }
      // The clicked view's id is used as the menu item id.
      2 -> activity.handleMenuItem(view.id)
      1 -> {
        activity.rateAppViewModel.value.run {
          handleIntent(ActionLoginWithPasswordState.INSTANCE)
        }
      }
      0 -> {
        activity.run {
          // AddToServiceActivity is the default. The pet check is tested first and wins over the
          // other variant checks, which open the contacts list by class name.
          var intent = Intent(this, AddToServiceActivity::class.java)
          if (AppVariantChecks.petEnabled) {
            intent = Intent(this, AddNewDeviceActivity::class.java)
          }
          else if (AppVariantChecks.zwdEnabled
            || AppVariantChecks.isPlusFlavour(AppVariants.ORANGE_FIND_EACHOTHER)) {
            intent = Intent().setClassName(this, "pl.fenlalia.gjd.activity.ContactsListActivity")
          }
          // The result comes back to the activity under request code 1.
          startActivityForResult(intent, 1)
        }
      }
      else -> AnalyticsTracker.logEvent(null, "tips", "view_clicked_no_action", java.lang.Long.toString(activity.tipLayout.tag as Long))
    }
  }
}
