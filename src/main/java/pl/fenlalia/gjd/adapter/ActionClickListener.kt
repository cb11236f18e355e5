/*
 * Turns a click on a package row into a phone call to the support number for TYPE_PHONE, or into a
 * call to the adapter listener's onSeeMore otherwise.
 */
package pl.fenlalia.gjd.adapter

import android.view.View
import app.core.PhoneDialer

class ActionClickListener(
    val adapter: PackagesAdapter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any action value other than TYPE_PHONE, not just TYPE_SEE_MORE, falls through to
        // onSeeMore.
        when (action) {
            TYPE_PHONE -> {
                val context = adapter.context
                val phoneNumber = context.getString(pl.fenlalia.gjd.R.string.support_phone_number)
                PhoneDialer.dialPhoneNumber(context, phoneNumber)
            }

            else -> adapter.onPackageActionListener.onSeeMore()
        }
    }

    companion object {
        const val TYPE_PHONE = 0
        const val TYPE_SEE_MORE = 1
    }
}
