/*
 * Dropdown that lists sharing actions and reports which one the user picks. The owner must feed
 * DropDownMenuViewState values in order. EmptyDropDownMenuViewState creates and attaches the
 * adapter. InitializeTypesListViewState then fills it and, while the field is blank, preselects
 * the first action and installs the click listener. UpdateSelectionViewState shows a given action
 * without emitting. Only user clicks reach selectedItemSubject, which is exposed as selectedItem,
 * so the preselected first item is never reported through that stream.
 */
package pl.fenlalia.gjd.locationsharing.widget

import app.actions.ActionArrayAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetDropDownMenuBinding
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount
import locationsharing.model.ShareLocationAction
import viewstate.EmptyDropDownMenuViewState
import app.sharing.viewstate.DropDownMenuViewState
import app.sharing.viewstate.InitializeTypesListViewState
import app.sharing.viewstate.UpdateSelectionViewState
import settings.setStartDrawable
class SharingDropDownMenuWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: WidgetDropDownMenuBinding by ViewBindingDelegate(WidgetDropDownMenuBinding::class.java, this)
    /**
     * Created by EmptyDropDownMenuViewState, which must arrive before InitializeTypesListViewState
     * or this access throws.
     */
    private lateinit var sharedLocationActionAdapter: ActionArrayAdapter

    fun setViewState(viewState: DropDownMenuViewState) {
        when (viewState) {
            EmptyDropDownMenuViewState.INSTANCE -> {
                // A fresh, empty adapter replaces any earlier one, so sending this state again
                // drops the items loaded before.
                sharedLocationActionAdapter = ActionArrayAdapter(context, R.layout.widget_dropdown_item, mutableListOf<ShareLocationAction>())
                viewBinding.autoCompleteText.setAdapter(sharedLocationActionAdapter)
            }
            is InitializeTypesListViewState -> setupSharedTypeDropdownMenu(viewState = viewState)
            is UpdateSelectionViewState -> {
                // Passing false keeps the AutoCompleteTextView from filtering the list against the
                // new text.
                viewBinding.autoCompleteText.setText(viewState.selectedAction.shortTitle, false)
                // ALERT actions get the recording icon and every other type gets the not-started
                // icon. The same mapping appears in setFirstSharingType and in the click listener.
                setStartDrawable(viewBinding.autoCompleteText,
                    AppCompatResources.getDrawable(context, if (viewState.selectedAction.sharingType == SharingType.ALERT) R.drawable.ic_sms_start_recording else R.drawable.ic_location_sharing_not_start)
                )
            }
        }
    }

    private fun setupSharedTypeDropdownMenu(viewState: InitializeTypesListViewState) {
        viewState.run {
            // The contents are replaced in place on the adapter attached by the empty state;
            // without that state, this line throws.
            sharedLocationActionAdapter.clear()
            sharedLocationActionAdapter.addAll(sharingFileTypes)
            sharedLocationActionAdapter.notifyDataSetChanged()
            // Preselection and listener setup happen only while the field is blank, so a later
            // list update keeps the shown text and installs no second listener. An empty list
            // leaves the field blank with no listener, so clicks emit nothing.
            if (viewBinding.autoCompleteText.text.isEmpty() && sharingFileTypes.isNotEmpty()) {
                setFirstSharingType(sharingFileTypes.first())
                setSharingTypeChangedListener(itemsList = sharingFileTypes)
            }
        }
    }

    private fun setFirstSharingType(firstItem: ShareLocationAction) {
        viewBinding.autoCompleteText.setText(firstItem.shortTitle, false)
        setStartDrawable(viewBinding.autoCompleteText,
            AppCompatResources.getDrawable(context, if (firstItem.sharingType == SharingType.ALERT) R.drawable.ic_sms_start_recording else R.drawable.ic_location_sharing_not_start)
        )
    }

    private fun setSharingTypeChangedListener(itemsList: List<ShareLocationAction>) {
        // If the clicked item is not a ShareLocationAction, the listener falls back to the first
        // entry of the list captured at install time. Later list updates do not refresh that
        // captured list.
        viewBinding.autoCompleteText.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as? ShareLocationAction ?: itemsList.first()
            val startDrawable = if (selectedItem.sharingType == SharingType.ALERT) R.drawable.ic_sms_start_recording else R.drawable.ic_location_sharing_not_start
            setStartDrawable(viewBinding.autoCompleteText, AppCompatResources.getDrawable(context, startDrawable))
            selectedItemSubject.onNext(selectedItem)
        }
    }

    private val selectedItemSubject: PublishSubject<ShareLocationAction> = PublishSubject.create()

    /**
     * Emits only clicked actions; observers need the initial type from elsewhere.
     */
    val selectedItem: Observable<ShareLocationAction> = selectedItemSubject.shareRefCount()
}
