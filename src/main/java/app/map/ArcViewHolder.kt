/*
 * Holds a TextView slot that hides every new view placed in it.
 */
package app.map

import android.widget.TextView

class ArcViewHolder : SearchRepository {
    private val viewDelegate = ArcViewDelegate(null)
    var view: TextView? by viewDelegate
}
