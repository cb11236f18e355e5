/*
 * A base screen for a contacts list. onCreate inflates the binding, keeps the content hidden, sets
 * up the RecyclerView, action button, search field and optional extra layout, then asks for
 * READ_CONTACTS. A grant starts a ContactsLoader for the subclass's query, and a denial goes
 * straight to onLoadFinished. Subclasses supply the button, the search switches and the load
 * callbacks. onDestroy cancels the latest loader, and onTouchEvent turns touches on the bottom bar
 * into jumps to sections of sectionAdapter.
 */
package pl.fenlalia.androidutils.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.FadeInItemAnimator
import app.dialogs2.BaseListActivity
import app.dialogs2.ContactsLoader
import app.dialogs2.SearchTextWatcher
import app.listeners2.ContactsAdapter
import pl.fenlalia.androidutils.R
import pl.fenlalia.androidutils.adapters.AdapterConfig
import pl.fenlalia.androidutils.adapters.ContactLongClickListener
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.databinding.ActivityContactsListBinding
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult

abstract class AbstractContactsListActivity : BaseListActivity() {
    /**
     * Stays null until assigned outside this class. onActivityResult and onTouchEvent both check
     * it before use, so a null adapter counts as an empty list.
     */
    @JvmField
    var sectionAdapter: ContactsAdapter? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContactsListBinding
    /**
     * Created in onCreate. onTouchEvent dereferences it with !!, which relies on onCreate having
     * run.
     */
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * Holds only the most recently started load, for cancellation in onDestroy.
     */
    private var contactsLoader: ContactsLoader? = null

    /**
     * With the default null, requestContactsPermission builds its own request with a built-in
     * rationale text.
     */
    protected open val permissionRequest: PermissionRequest?
        get() = null

    open val adapterConfig: AdapterConfig?
        get() = null

    open val itemConfig: ContactLongClickListener?
        get() = null

    abstract val contacts: List<String>?
    protected open val extraLayoutRes: Int
        get() = 0
    /**
     * Passed unchanged to each new ContactsLoader.
     */
    protected abstract val query: String?

    @get:StringRes
    protected abstract val buttonTextRes: Int
    protected abstract val buttonClickListener: View.OnClickListener
    protected abstract fun shouldShowButton(): Boolean
    protected abstract fun shouldShowSearch(): Boolean
    protected abstract val isSearchable: Boolean
    protected abstract val isFastScrollEnabled: Boolean
    protected abstract fun onLoadFinished()
    protected abstract fun onLoadFailed()

    open fun loadContacts() {
        // Names are sorted with plain String.compareTo, which is case-sensitive, so "Zoe" sorts
        // before "adam". Each call replaces the stored loader, so onDestroy can cancel only the
        // most recent one.
        contactsLoader = ContactsLoader(this, this, { lhs: Contact, rhs: Contact ->
            lhs.displayName.compareTo(
                rhs.displayName
            )
        }, query, emptyList<String>())
        // The loader was just assigned on the line above, so the !! cannot fail here.
        contactsLoader!!.execute()
    }

    /**
     * Both branches use the same callback, so either request ends in loadContacts or
     * onLoadFinished.
     */
    fun requestContactsPermission() {
        val permissionCallback: OnPermissionRequestResult = object : OnPermissionRequestResult {
            override fun onGranted() {
                loadContacts()
            }

            // Without the permission each screen takes its own way on (every subclass's
            // onLoadFinished leaves the list: closes, opens the edit screen or shows the
            // permission's empty view).
            override fun onDenied() {
                onLoadFinished()
            }
        }
        val permissionRequestFromChild = permissionRequest
        if (permissionRequestFromChild != null) {
            // A subclass's request is modified in place. Its permission list is replaced by
            // READ_CONTACTS, which also makes permissionNames ignore any remote names, and any
            // earlier callback is overwritten.
            permissionRequestFromChild._permissionNames = listOf(Manifest.permission.READ_CONTACTS)
            permissionRequestFromChild.onPermissionRequestResult = permissionCallback
            requestPermissions(permissionRequestFromChild)
        } else {
            val rationaleMessage =
                getString(R.string.default_contacts_permission_rationale_message)
            // The default request has no settings message, is not forced, and has rationaleFirst
            // set to true.
            requestPermissions(
                PermissionRequest(
                    Manifest.permission.READ_CONTACTS,
                    permissionCallback,
                    rationaleMessage,
                    null,
                    false,
                    true
                )
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 50001 is checked first, so that result always repeats the permission
        // request, even when it was cancelled.
        if (requestCode == 50001) {
            requestContactsPermission()
        } else if (resultCode == RESULT_CANCELED && (sectionAdapter == null || sectionAdapter!!.items.size == 0)) {
            // A cancelled result closes the screen only when it has nothing to show, meaning no
            // adapter or an adapter with zero items.
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // The list's views are set up in onCreate, once its binding is inflated.
    override fun setUpViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsListBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // INVISIBLE hides the content but, unlike GONE, keeps its space in the layout.
        binding.parentLayout.visibility = View.INVISIBLE
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = FadeInItemAnimator(true)
        if (shouldShowButton()) {
            binding.actionButton.setText(buttonTextRes)
            binding.actionButton.setOnClickListener(buttonClickListener)
        } else {
            binding.actionButton.visibility = View.GONE
        }
        if (shouldShowSearch()) {
            binding.searchInput.visibility = View.VISIBLE
        } else {
            binding.searchInput.visibility = View.GONE
        }
        if (extraLayoutRes != 0) {
            layoutInflater.inflate(extraLayoutRes, binding.containerLayout)
        }
        // The watcher is attached even when the search field is GONE.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        // Runs on every creation, including recreation after a configuration change.
        requestContactsPermission()
    }

    /**
     * The screen is final. The current load keeps running across pauses and is cancelled when the
     * screen is destroyed.
     */
    final override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        if (contactsLoader != null) {
            contactsLoader!!.cancel(true)
        }
        super.onDestroy()
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (sectionAdapter != null) {
            // A touch inside the section index bar scrolls to the matching section
            val intArray = intArrayOf(0, 0)
            binding.bottomLayout.getLocationOnScreen(intArray)
            val x = intArray[0]
            val y = intArray[1]
            // The bounds checks are strict, so touches exactly on the bar's edges fall through to
            // super.
            if (event.x > x && event.x < x + binding.bottomLayout.width && event.y > y && event.y < y + binding.bottomLayout.height) {
                val sections = sectionAdapter!!.getSections()
                // Each section gets an equal slice of the bar's height. For example, with y=100, a
                // height of 260 and 26 sections, each slice is 10 px, so event.y=155 gives
                // 55/10=5.5, which becomes index 5. With zero sections the divisor is infinite,
                // the index is 0, and no scroll happens.
                val index = ((event.y - y) / (binding.bottomLayout.height / sections.size.toDouble())).toInt()
                if (index < sections.size) {
                    layoutManager!!.scrollToPositionWithOffset(sectionAdapter!!.getPositionForSection(index), 0)
                }
                // A touch inside the bar is consumed even when the index is out of range and no
                // scroll happens.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
