/*
 * Spinner adapter that shows each string in a TextView inflated from layoutResId, for both the
 * closed spinner and its dropdown. Both paths go through bindText, which reuses a passed view when
 * there is one.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

class SpinnerTextAdapter(
    context: Context,
    @LayoutRes private val layoutResId: Int,
    private val items: List<String>
) : ArrayAdapter<String>(context, layoutResId, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindText(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindText(position, convertView, parent)
    }

    private fun bindText(position: Int, convertView: View?, parent: ViewGroup): TextView {
        // The cast requires the layout's root to be a TextView; any other root throws
        // ClassCastException.
        val view = (convertView as TextView?) ?: LayoutInflater.from(context)
            .inflate(layoutResId, parent, false) as TextView

        // Text is read from the constructor list by position, not from ArrayAdapter's own copy.
        view.text = items[position]
        return view
    }
}
