package menu

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/** The main map's action bar views for the selected device (MainMapMenu fills them from its binding). */
class DeviceViewHolder {
    lateinit var addZoneButton: TextView
    lateinit var chatButton: TextView
    lateinit var chatView: View
    lateinit var chatUnreadMessages: TextView
    lateinit var showHistoryButton: TextView
    lateinit var refreshContainer: View
    lateinit var refreshButton: TextView
    lateinit var parentalControlButton: TextView
    lateinit var refreshAnim: ImageView
    lateinit var refreshProgressBar: ProgressBar
    lateinit var callButton: TextView
    lateinit var moreButton: TextView
    lateinit var showRoute: TextView
    lateinit var pulseView: TextView
    lateinit var galveTro: TextView
}
