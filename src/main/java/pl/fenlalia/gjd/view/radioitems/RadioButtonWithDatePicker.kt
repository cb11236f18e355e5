/*
 * A radio item whose value is a date picked from a DatePickerDialog. Choosing a date stores it,
 * shows it on the button, checks the radio and runs dateSelectedAction. Unchecking through
 * setChecked clears the date. value gives the date only while the radio is checked.
 */
package pl.fenlalia.gjd.view.radioitems

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetRadioButtonWithDatePickerBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import widgets.CheckableItem

class RadioButtonWithDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CheckableItem, DatePickerDialog.OnDateSetListener,
    Checkable {

    override fun isChecked(): Boolean = viewBinding.rootRadioButton.isChecked

    /**
     * Checking keeps any earlier date. Unchecking clears selectedDate and puts the hint back on
     * the button.
     */
    override fun setChecked(checked: Boolean) {
        viewBinding.rootRadioButton.isChecked = checked
        if (!checked) {
            selectedDate = null
            viewBinding.openPickerBtn.setText(R.string.hint_select_date)
        }
    }

    private val viewBinding by ViewBindingDelegate(WidgetRadioButtonWithDatePickerBinding::class.java, this)
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    var selectedDate: Date? = null
        private set
    var dateSelectedAction: (() -> Unit)? = null

    /**
     * Returns null while unchecked, even if selectedDate still holds a date.
     */
    val value: Date?
        get() = if (viewBinding.rootRadioButton.isChecked) selectedDate else null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomRadioButton, 0, 0)

            typedArray.getText(R.styleable.CustomRadioButton_title)?.let { label ->
                viewBinding.textDescription.text = label
            }

            typedArray.recycle()
        }

        // The dialog always opens on the current date, not on the date chosen before. This view
        // receives the result in onDateSet.
        viewBinding.openPickerBtn.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                context,
                this,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * This flips the radio directly, without going through setChecked. Unchecking this way leaves
     * selectedDate and the button text as they are.
     */
    override fun toggle() {
        viewBinding.rootRadioButton.isChecked = !viewBinding.rootRadioButton.isChecked
    }

    override fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        viewBinding.rootRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * The dialog gives the month zero-based, the same as Calendar.MONTH, so it is stored
     * unchanged. The time of day stays at the current time.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        selectedDate = calendar.time
        // The format shows a two-digit day, a short month name and a four-digit year in the
        // default locale.
        viewBinding.openPickerBtn.text = dateFormat.format(selectedDate?.time)
        // Checking the radio fires the group listener, which unchecks the sibling items. Only
        // after that is dateSelectedAction called.
        setChecked(true)
        dateSelectedAction?.invoke()
    }

}
