package app.listeners

import android.content.Intent
import android.view.View
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import app.core.ShareUtils
import app.core.AnalyticsTracker
import app.analytics.AppRatingLogger
import app.analytics.AppRatingClickedEvent
import app.events.AnalyticsEvents
import login.action.ActionLoginWithPasswordState
import app.utils.CommonUtils
import app.config.BooleanTextResolverHelper
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AddToServiceActivity
import pl.fenlalia.gjd.activity.ContactsListActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker

class MainMapClickListener(val activity: MainMapActivity, val mode: Int) :
  View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      14 -> activity.hintBinding.container.visibility = View.GONE
      13 -> activity.trackerHintLayout.visibility = View.GONE
      12 -> {
        activity.selectedLocalizable?.let {
          if (it is GpsTracker) {
            activity.openLocalizable(it, false)
            activity.trackerHintLayout.visibility = View.GONE
          }
        }
      }
      11 -> activity.trackerHintLayout.visibility = View.GONE
      10 -> {
        activity.selectedLocalizable?.let {
          if (it is GpsTracker) {
            activity.openLocalizable(it, false)
          }
        }
      }
      9 -> activity.warningLayout.visibility = View.GONE
      8, 7 -> activity.dismissOverlay()
      6 -> activity.run { startActivity(WebActivity.createIntent(this, getString(2132017696, GJDApplication.instance.getLanguageCode(), GJDApplication.instance.sessionStore.value.operator.codeName))) }
      5 -> activity.detailsPanel.toggle()
      4 -> {
        // enough taps in a row share a dump of the log
        val count = activity.debugTapCount
        if (count >= 7) {
          activity.run {
            logSharer.value
            val builder = StringBuilder()
            val process = Runtime.getRuntime().exec("logcat -d")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            while (true) {
              val line = reader.readLine() ?: break
              builder.append(line)
              builder.append("\n")
            }
            val file = File(cacheDir.toString() + File.separator + "logs_" + System.currentTimeMillis() + ".txt")
            val sink = CommonUtils.buffer(CommonUtils.sink(file))
            sink.writeString(builder.toString())
            sink.close()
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
          if (localizable is GpsTracker) {
            drawerLayout.openDrawer(trackerDrawer)
          }
          else if (localizable is Child) {
            childOptionsHelper.show(localizable, ChildActionListener(this))
          }
        }
      }
      2 -> activity.onMenuItemClicked(view.id)
      1 -> {
        activity.appRatingLogger.value.run {
          AppRatingLogger.log(AppRatingClickedEvent((preferences.sharedPreferences.getLong("pl.fenlalia.gjd.GIFT_DISPLAYED_TIME", 0L) - System.currentTimeMillis()).toInt()))
          activity.rateAppViewModel.value.run {
            onIntent(ActionLoginWithPasswordState)
          }
        }
      }
      0 -> {
        activity.run {
          menuAnalytics.value
          AnalyticsTracker.track(AnalyticsEvents.MENU_ADD_TO_SERVICE_BUTTON_PRESS)
          var cls: Class<*> = AddToServiceActivity::class.java
          if (BooleanTextResolverHelper.isTrackerFlavor("pet")) {
            cls = AddNewDeviceActivity::class.java
          }
          else if (BooleanTextResolverHelper.isTrackerFlavor("zwd")
            || BooleanTextResolverHelper.isTrackerFlavor("orangeFindEachother")) {
            cls = ContactsListActivity::class.java
          }
          startActivityForResult(Intent(this, cls), 1)
        }
      }
      else -> AnalyticsTracker.logEvent(null, "tips", "view_clicked_no_action", java.lang.Long.toString(activity.tipContentView.tag as Long))
    }
  }
}
