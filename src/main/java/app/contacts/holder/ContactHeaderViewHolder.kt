/*
 * Row holder for a contacts-list header that keeps its generated binding as a public field for
 * adapters to fill.
 */
package app.contacts.holder

import app.dialogs.SimpleViewHolder
import pl.fenlalia.androidutils.databinding.ActivityContactsListContactHeaderBinding

class ContactHeaderViewHolder(viewBinding: ActivityContactsListContactHeaderBinding) : SimpleViewHolder(viewBinding.rootView) {

  @JvmField
  val binding: ActivityContactsListContactHeaderBinding

  init {
    binding = viewBinding
  }

}
