package app.welsavel

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.DialogButtonDelegate
import app.core.TimeFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityParentalControlFullDashboardApplicationItemBinding
import pl.fenlalia.gjd.databinding.DialogParentalControlRestrictedAppBinding
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity
import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication

/**
 * A child's applications with their usage, block and limit state; a row opens the application's limits screen
 * (restricted browsers and stores first explain themselves in a dialog). The list can be filtered and ordered.
 */
open class AppListAdapter(
    applications: List<ParentalControlApplication>,
    val childId: Long,
    private val sortByUsage: Boolean,
    private val iconProvider: AppIconProvider,
    val restrictionListener: ParentalRestrictionHandler,
) : RecyclerView.Adapter<AppViewHolder>() {

    constructor(applications: List<ParentalControlApplication>, childId: Long, iconProvider: AppIconProvider, restrictionListener: ParentalRestrictionHandler) :
        this(applications, childId, true, iconProvider, restrictionListener)

    private val all = applications.toMutableList()
    private var shown: List<ParentalControlApplication> = emptyList()
    private var filter = DEFAULT_FILTER
    private var order = if (sortByUsage) PRIMARY_ORDER else SECONDARY_ORDER
    private var searchQuery: String? = null

    init {
        refresh()
    }

    fun applyFilter(filter: Int) {
        this.filter = filter
        refresh()
    }

    fun applyOrder(order: Int) {
        this.order = order
        this.filter = DEFAULT_FILTER
        refresh()
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
        refresh()
    }

    /** Puts the changed application in place of the one with its id. */
    fun updateApplication(application: ParentalControlApplication) {
        val index = all.indexOfFirst { it.id == application.id }
        if (index >= 0) all[index] = application
        refresh()
    }

    /** Starts the limits screen; subclasses start it so that its result comes back to them. */
    fun launch(intent: Intent) = launchIntent(intent)

    open fun launchIntent(pIntent: Intent) = startIntentForResult(pIntent)

    open fun startIntentForResult(intent: Intent) {}

    private fun refresh() {
        val query = searchQuery
        val filtered = when (filter) {
            ALTERNATE_FILTER -> all.filter { it.isBlocked || it.isLimited }
            SEARCH_FILTER -> all.filter { TextUtils.isEmpty(query) || it.name.orEmpty().contains(query!!, ignoreCase = true) }
            else -> all
        }
        shown = if (order == PRIMARY_ORDER) filtered.sortedByDescending { it.usageTime } else filtered.sortedBy { it.name.orEmpty().lowercase() }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(ActivityParentalControlFullDashboardApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val application = shown[position]
        val binding = holder.binding
        val context = binding.root.context
        application.appPackage?.let { iconProvider.loadIcon(binding.iconImage, it) }
        binding.nameTextView.text = application.name
        binding.sizeTextView.text = TimeFormatter.formatDuration(application.usageTime.toLong())
        binding.statusText.text = when {
            application.isBlocked -> context.getString(R.string.parental_control_app_blocked)
            application.isLimited -> context.getString(R.string.parental_control_app_limited, TimeFormatter.formatDuration(application.currentDayLimit))
            else -> ""
        }
        binding.root.setOnClickListener {
            val message: String?
            val group: ParentalApplicationGroups?
            // Only restricted apps in the browser or store group get an explanatory dialog. Restricted apps in other
            // groups and unrestricted apps go straight to the limits screen.
            if (application.isRestricted) {
                when (application.group) {
                    ParentalApplicationGroups.BROWSER.serverName -> {
                        group = ParentalApplicationGroups.BROWSER
                        message = context.getString(R.string.parental_control_restricted_browser_info)
                    }
                    ParentalApplicationGroups.APPLICATION_STORE.serverName -> {
                        group = ParentalApplicationGroups.APPLICATION_STORE
                        message = context.getString(R.string.parental_control_restricted_store_info)
                    }
                    else -> {
                        group = null
                        message = null
                    }
                }
            } else {
                group = null
                message = null
            }
            if (TextUtils.isEmpty(message)) {
                val intent = Intent(context, ParentalControlApplicationLimitsActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION", application)
                launch(intent)
            } else {
                val l = android.content.DialogInterface.OnClickListener { _, button ->
                    if (button == android.content.DialogInterface.BUTTON_POSITIVE) {
                        restrictionListener.onRestrictedApplication(group)
                    }
                }
                val dialogBinding = DialogParentalControlRestrictedAppBinding.inflate(LayoutInflater.from(context))
                val dialog = MaterialAlertDialogBuilder(context).setView(dialogBinding.root).show()
                application.appPackage?.let { iconProvider.loadIcon(dialogBinding.iconImage, it) }
                dialogBinding.titleText.text = application.name
                dialogBinding.messageText.text = message
                dialogBinding.firstButton.setOnClickListener(DialogButtonDelegate(l, dialog, 2))
                dialogBinding.secondButton.setOnClickListener(DialogButtonDelegate(l, dialog, 3))
            }
        }
    }

    companion object {
        const val DEFAULT_FILTER = 0
        const val ALTERNATE_FILTER = 1
        const val SEARCH_FILTER = 2
        const val PRIMARY_ORDER = 0
        const val SECONDARY_ORDER = 1
    }
}
