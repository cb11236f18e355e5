/*
 * Lists share-location actions for an adapter view, with the closed view and each drop-down row
 * built by one shared binder. Each row shows the action's short title, led by a triangle icon for
 * alert sharing and a circle icon for any other sharing type.
 */
package app.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import settings.setStartDrawable
import locationsharing.model.ShareLocationAction
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.locationsharing.domain.SharingType

class ActionArrayAdapter(
	context: Context,
	private @LayoutRes val layoutResId: Int,
	actions: MutableList<ShareLocationAction>
) : ArrayAdapter<ShareLocationAction>(context, layoutResId, actions) {

	private fun bindView(position: Int, emptyResult: View?, parent: ViewGroup): TextView {
		// The layout's root must be a TextView, or the cast throws; a recycled view that is not a
		// TextView is replaced by a fresh one.
		val view = emptyResult as? TextView
			?: LayoutInflater.from(context).inflate(layoutResId, parent, false) as TextView

		getItem(position)?.run {
			view.text = shortTitle
			val iconRes = if (sharingType == SharingType.ALERT) {
				R.drawable.ic_triangle
			} else {
				R.drawable.ic_circle
			}
			setStartDrawable(view, AppCompatResources.getDrawable(context, iconRes))
		}
		return view
	}

	override fun getView(position: Int, emptyResult: View?, parent: ViewGroup) = bindView(position, emptyResult, parent)

	override fun getDropDownView(position: Int, emptyResult: View?, parent: ViewGroup) =
		bindView(position, emptyResult, parent)
}
