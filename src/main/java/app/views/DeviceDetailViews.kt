/*
 * Plain holder of widget references for a device detail screen; it looks nothing up itself, so
 * whoever creates it must assign the fields.
 */
package app.views

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

class DeviceDetailViews {
    var secondaryText: TextView? = null
    /**
     * Reading a lateinit field before it is assigned throws, whereas the nullable fields simply
     * start as null.
     */
    lateinit var galveTro: TextView
    lateinit var callButton: TextView
    lateinit var refreshButton: TextView
    var progressBar: ProgressBar? = null
    var statusText: TextView? = null
    var detailText: TextView? = null
    var subtitleText: TextView? = null
    var headerView: View? = null
    var footerView: View? = null
    lateinit var pulseView: TextView
    lateinit var addZoneButton: TextView
    lateinit var showRoute: TextView
    lateinit var showHistoryButton: TextView
    lateinit var refreshAnim: ImageView
}
