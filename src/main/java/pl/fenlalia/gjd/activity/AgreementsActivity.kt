/*
 * Shows the agreements passed in the intent, each as its own inflated row, plus a select-all
 * checkbox and, unless the agreements-only extra is set, two text inputs. Remote configuration can
 * replace agreement texts by id. A numeric threshold from remote configuration decides whether the
 * select-all checkbox and status text or the scroll view is shown. Checkbox changes go to
 * AgreementsCheckListener instances, and the confirm button and status text go to
 * AgreementsSubmitListener instances, all holding this activity.
 */
package pl.fenlalia.gjd.activity

import activity.BaseActivity2
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.core.ErrorClearingTextWatcher
import app.core.UpsellConfig
import app.dialogs.HtmlUtils
import app.listeners.AgreementOverrides
import app.listeners.AgreementsCheckListener
import app.listeners.AgreementsSubmitListener
import app.listeners.TextMessage
import pl.fenlalia.gjd.adapter.AgreementsAdapter
import pl.fenlalia.gjd.adapter.AgreementsElementViewHolder
import pl.fenlalia.tracker.beans.Agreement
import pl.fenlalia.gjd.databinding.ActivityAgreementsBinding
import pl.fenlalia.gjd.databinding.ActivityAgreementsElementBinding
import pl.fenlalia.gjd.utils.ActivityExtensions
import pl.fenlalia.gjd.utils.remoteViewConfigForActivity

open class AgreementsActivity : BaseActivity2() {
    lateinit var agreements: ArrayList<Agreement>
    /**
     * Filled in the same order as agreements, so a row is found by its agreement's index; like
     * adapter, it is only initialized when the list is not empty.
     */
    lateinit var agreementHolders: ArrayList<AgreementsElementViewHolder>
    lateinit var adapter: AgreementsAdapter
    lateinit var binding: ActivityAgreementsBinding
    lateinit var checkedListener: AgreementsCheckListener
    /**
     * Stays true unless the select-all checkbox is shown, in which case it takes the remote
     * selectAllChecksAll value.
     */
    @JvmField var selectAllChecksAll: Boolean = true
    val remoteConfig = remoteViewConfigForActivity()
    val remoteConfigRepository: UpsellConfig
        get() = remoteConfig.value.remoteConfig

    /** A typed remote configuration value of this screen (its class name and the key), or null. */
    fun <T> getRemoteConfigValue(key: String, clazz: Class<T>): T? = clazz.cast(remoteConfig.value.getRemoteObject(key, clazz))

    /**
     * The secure flag, the hidden action bar and the open access (the registration shows this
     * screen before any login) are set before super.onCreate, so they already apply when it runs.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        ActivityExtensions.enableSecureFlag(this)
        hideActionBar()
        requireLogin = false
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementsBinding.inflate(layoutInflater)
        this.setContentView(binding.rootLayout)
        val agreementsOnly = this.intent.getBooleanExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS_ONLY", false)
        val messageText = this.intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.MESSAGE_TEXT")
        // The agreements extra is required: if it is missing, the cast of null to ArrayList
        // throws.
        this.agreements = this.intent.getParcelableArrayListExtra<Agreement>("pl.fenlalia.gjd.IntentExtras.AGREEMENTS") as ArrayList<Agreement>
        // Index 0 goes to the select-all checkbox; a separate instance with index 1 goes to the
        // adapter for the rows.
        this.checkedListener = AgreementsCheckListener(this, 0)
        binding.acceptCheckBox.setOnCheckedChangeListener(this.checkedListener)
        if (this.agreements.isEmpty()) {
            binding.labelView.visibility = View.GONE
            binding.acceptCheckBox.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.labelView.visibility = View.VISIBLE
            binding.acceptCheckBox.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            this.adapter = AgreementsAdapter(this.agreements, AgreementsCheckListener(this, 1))
            this.agreementHolders = ArrayList(this.adapter.agreements.size)

            for (i in 0 until this.adapter.agreements.size) {
                this.adapter.getItemViewType(i)
                // Each row is inflated against contentLayout without attaching, bound by the
                // adapter, then added directly, so all rows exist at once rather than being
                // recycled.
                val elementBinding = ActivityAgreementsElementBinding.inflate(
                    LayoutInflater.from(binding.contentLayout.context),
                    binding.contentLayout,
                    false
                )
                val agreementHolder = AgreementsElementViewHolder(elementBinding)
                this.adapter.bindAgreement(agreementHolder, i)
                binding.contentLayout.addView(agreementHolder.binding.rootLayout)
                this.agreementHolders.add(agreementHolder)
            }
        }

        if (agreementsOnly) {
            binding.footerText.visibility = View.GONE
            binding.secondInputLayout.visibility = View.GONE
            binding.firstInputLayout.visibility = View.GONE
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.secondInputLayout.visibility = View.VISIBLE
            binding.firstInputLayout.visibility = View.VISIBLE
            val secondTextChangedListener = ErrorClearingTextWatcher(binding.secondInputLayout)
            binding.secondInput.addTextChangedListener(secondTextChangedListener)
            val firstNameTextChangedListener = ErrorClearingTextWatcher(binding.firstInputLayout)
            binding.firstInput.addTextChangedListener(firstNameTextChangedListener)
        }

        // Runs after the agreementsOnly branch, so a non-empty message shows the footer even when
        // that branch hid it; LinkMovementMethod lets links in the HTML respond to taps.
        if (!TextUtils.isEmpty(messageText)) {
            val messageHtml = HtmlUtils.fromHtml(messageText)
            binding.footerText.text = messageHtml
            binding.footerText.isClickable = true
            binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            binding.footerText.visibility = View.VISIBLE
        }

        // Index 0 goes to the confirm button and index 1 to the status text.
        binding.confirmButton.setOnClickListener(AgreementsSubmitListener(this, 0))
        binding.statusText.setOnClickListener(AgreementsSubmitListener(this, 1))
        val agreementOverrides = this.getRemoteConfigValue("agreementOverrides", AgreementOverrides::class.java)
        if (agreementOverrides != null) {
            // Only agreements whose id has an entry change, both in the Agreement object and in
            // its already bound row. With an empty list the loop never runs, so the uninitialized
            // holder list is never read.
            for (agreement in this.agreements) {
                val textMessage = agreementOverrides.agreementOverrides[agreement.id] as TextMessage?
                if (textMessage != null) {
                    agreement.label = textMessage.shortText
                    agreement.content = textMessage.longText
                    // indexOf finds the first equal element, which matches the holder order built
                    // above.
                    val agreementHolder = this.agreementHolders[this.agreements.indexOf(agreement)]
                    agreementHolder.binding.checkBox.text = HtmlUtils.fromHtml(textMessage.shortText)
                    agreementHolder.binding.titleText.text = HtmlUtils.fromHtml(textMessage.longText)
                }
            }
        }

        val remoteConfig: UpsellConfig = this.remoteConfigRepository
        // A missing key or a non-numeric value gives 0.
        val selectAllThreshold: Int = try {
            val thresholdValue: String? = remoteConfig.getString("selectAllThreshold", null)
            if (thresholdValue != null) Integer.parseInt(thresholdValue) else 0
        } catch (e: Exception) {
            0
        }
        // No adapter is created when there are no agreements
        val agreementCount = if (::adapter.isInitialized) this.adapter.agreements.size else 0
        // For example, a threshold of 5 with 3 agreements hides the select-all checkbox and status
        // text and shows the scroll view; the default 0 never exceeds the count, so select-all is
        // then shown.
        if (selectAllThreshold > agreementCount) {
            binding.acceptCheckBox.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        } else {
            binding.acceptCheckBox.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            this.selectAllChecksAll = this.remoteConfigRepository.getBoolean("selectAllChecksAll", true)
            // The listener was attached at the top, so when this call changes the state,
            // checkedListener receives it.
            binding.acceptCheckBox.isChecked = this.remoteConfigRepository.getBoolean("selectAllChecked", false)
        }
    }
}
