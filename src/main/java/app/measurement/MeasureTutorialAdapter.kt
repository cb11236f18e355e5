/*
 * Shows one page per entry of TutorialScreens.tutorialScreens in a RecyclerView, and each page
 * uses that entry's resId as its background. onCreateViewHolder inflates a
 * MeasureTutorialItemBinding and wraps it in a MeasureTutorialViewHolder. onBindViewHolder sets
 * the background and reports taps on contentFrame to MeasureTutorialItemActions.
 */
package app.measurement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.MeasureTutorialItemBinding

class MeasureTutorialAdapter(
    layoutInflater: LayoutInflater,
    private val itemActions: MeasureTutorialItemActions
) : RecyclerView.Adapter<MeasureTutorialViewHolder>() {

    override fun getItemCount(): Int {
        return TutorialScreens.tutorialScreens.size
    }

    override fun onBindViewHolder(holder: MeasureTutorialViewHolder, position: Int) {
        holder.viewBinding.root.setBackgroundResource(TutorialScreens.tutorialScreens[position].resId)
        holder.viewBinding.contentFrame.setOnClickListener {
            // Passes the position captured at bind time, which is the same index used to pick the
            // background above.
            itemActions.tutorialItemClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasureTutorialViewHolder {
        val binding =
            MeasureTutorialItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MeasureTutorialViewHolder(binding)
    }

}
