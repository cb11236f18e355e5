/*
 * Screen state for a child's loaded data; the child may be null.
 */
package app.childedit2

import pl.fenlalia.tracker.beans.Child

data class ChildDataLoadedViewState(val child: Child?) : ChildViewState
