/*
 * A dropdown for choosing a sharing file type, fed through render. The initial state attaches an
 * empty adapter. Each later list state refills that adapter, shows the first type if the field is
 * empty and rebinds item clicks to the new list. The initial state must come first, since the
 * adapter is lateinit.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.SpinnerTextAdapter
import pl.fenlalia.gjd.databinding.WidgetDropDownMenuBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import widgets.InitializeTypesListInitial
import app.widgets.InitializeTypesListState
import app.widgets.InitializeTypesListViewState

class DropDownMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetDropDownMenuBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    lateinit var zendaRaSharingTypesAdapter: SpinnerTextAdapter
    /**
     * Written only by item clicks, so it stays null while the default first type is merely shown.
     */
    var selectedItem: String? = null
        private set

    private fun setFirstFileType(fileTypes: List<String>) {
        // first() throws on an empty list, so a list state must carry at least one type while the
        // field is still empty.
        val firstFileType = fileTypes.first()
        viewBinding.autoCompleteText.setText(firstFileType, false)
    }

    private fun setFileTypeChangedListener(fileTypes: List<String>) {
        // The lambda captures this list, and each call replaces the previous listener, so
        // positions map into the latest types. A position out of range gives null.
        viewBinding.autoCompleteText.setOnItemClickListener { _, _, position, _ ->
            selectedItem = fileTypes.getOrNull(position)
        }
    }

    private fun setupSharedTypeDropdownMenu(viewState: InitializeTypesListViewState) {
        with(zendaRaSharingTypesAdapter) {
            clear()
            addAll(viewState.sharingFileTypes)
            notifyDataSetChanged()
        }
        // The default text is set only while the field is empty, so a later
        // list update keeps the visible choice.
        if (viewBinding.autoCompleteText.text.isEmpty()) {
            viewState.sharingFileTypes.let {
                setFirstFileType(it)
            }
        }
        setFileTypeChangedListener(viewState.sharingFileTypes)
    }

    fun render(viewState: InitializeTypesListState) {
        when (viewState) {
            InitializeTypesListInitial -> {
                val reportTypesAdapter =
                    SpinnerTextAdapter(
                        context, R.layout.spinner_item_layout,
                        arrayListOf()
                    )
                zendaRaSharingTypesAdapter = reportTypesAdapter
                viewBinding.autoCompleteText.setAdapter(reportTypesAdapter)
            }
            is InitializeTypesListViewState -> {
                setupSharedTypeDropdownMenu(viewState)
            }
        }
    }

    fun getSelectedType(): String {
        // If nothing has been clicked yet, this falls back to the adapter's first item, the same
        // type setFirstFileType shows when the first list arrives.
        return selectedItem ?: viewBinding.autoCompleteText.adapter.getItem(0).toString()
    }
}
