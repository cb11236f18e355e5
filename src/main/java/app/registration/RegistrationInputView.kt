/*
 * Builds one registration form input from a RegistrationField. The init block sets keyboard type,
 * end icon and hint from the field, then attaches a text watcher. validate() tests the current
 * text against the field's compiled regexp and pushes the outcome into a subject, which callers
 * read through fieldValidator. Each read of fieldValidator builds a new publish/refCount chain, so
 * only subscribers of the same returned Observable share one. setError lets other code show any
 * message on the edit box.
 */
package app.registration

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.subjects.PublishSubject
import org.koin.core.context.GlobalContext
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import java.util.regex.Pattern
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import pl.fenlalia.gjd.databinding.UserRegistrationInputItemBinding
import pl.fenlalia.gjd.userregistration.domain.RegistrationField
import pl.fenlalia.gjd.userregistration.domain.RegistrationFieldType
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class RegistrationInputView @JvmOverloads constructor(
    private val registrationField: RegistrationField,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBinding: UserRegistrationInputItemBinding by ViewBindingDelegate(UserRegistrationInputItemBinding::class.java, this)

    // Emits the result of every validation run
    private val validationSubject = PublishSubject.create<Boolean>()

    /**
     * Compiled once per view, so a malformed regexp makes construction throw
     * PatternSyntaxException.
     */
    private val validationPattern: Pattern = Pattern.compile(registrationField.regexp)

    /**
     * Only PASSWORD gets the show/hide toggle, and any type not listed falls back to plain text.
     */
    private fun setInputType(type: RegistrationFieldType) {
        val inputType: Int = when (type) {
            RegistrationFieldType.EMAIL -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            RegistrationFieldType.NUMBER -> {
                InputType.TYPE_CLASS_NUMBER
            }
            RegistrationFieldType.PASSWORD -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            RegistrationFieldType.TEL -> {
                InputType.TYPE_CLASS_PHONE
            }
            else -> {
                InputType.TYPE_CLASS_TEXT
            }
        }
        viewBinding.inputEditText.inputType = inputType
        viewBinding.inputLayout.endIconMode = when(type) {
            RegistrationFieldType.PASSWORD -> {
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
            else -> {
                TextInputLayout.END_ICON_NONE
            }

        }
    }


    fun validate() {
        val input = viewBinding.inputEditText.text.toString()
        val matcher = validationPattern.matcher(input)
        // find() passes if the pattern matches anywhere in the text unless the regexp is anchored;
        // for example, [0-9]+ accepts "ab12". An empty optional field passes whatever the regexp
        // is.
        val isValidationSuccess = matcher.find() || (!registrationField.required &&  input.isEmpty())
        // An empty required field fails but shows no error text.
        if(!isValidationSuccess && input.isNotEmpty()) {
            viewBinding.inputEditText.setError(registrationField.validationMessage, null)
        } else {
            viewBinding.inputEditText.error = null
        }
        // Emits on every call. A PublishSubject replays nothing, so later subscribers see only
        // later results.
        this.validationSubject.onNext(isValidationSuccess)
    }

    // Shared stream of validation results
    val fieldValidator: Observable<Boolean>
        get() = validationSubject.hide().publish().refCount()

    override fun getKoin(): Koin = GlobalContext.get()

    val propertyName: String
        get() = registrationField.propertyName
    val value: String
        get() = viewBinding.inputEditText.text.toString()


    /**
     * Shown with no icon, and the next validate() call replaces or clears it.
     */
    fun setError(errorMessage: String){
        viewBinding.inputEditText.setError(errorMessage, null)
    }

    /**
     * Runs after the property initializers above, because Kotlin runs them in source order, so
     * viewBinding and validationPattern already exist here.
     */
    init {
        setInputType(registrationField.fieldType)
        viewBinding.inputLayout.hint = registrationField.label
        viewBinding.inputEditText.addTextChangedListener (
            AfterTextChangeWatcher(this)
        )
    }
}
