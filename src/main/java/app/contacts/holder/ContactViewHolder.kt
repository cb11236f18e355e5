/*
 * Row holder for a contact entry that keeps its generated binding and a nullable TextWatcher slot,
 * which starts empty and is never set here.
 */
package app.contacts.holder

import app.dialogs.SimpleViewHolder
import android.text.TextWatcher
import pl.fenlalia.androidutils.databinding.ActivityContactsListContactBinding

class ContactViewHolder(viewBinding: ActivityContactsListContactBinding) : SimpleViewHolder(viewBinding.rootView) {

  @JvmField
  val binding: ActivityContactsListContactBinding

  @JvmField
  var textWatcher: TextWatcher? = null

  init {
    binding = viewBinding
  }

}
