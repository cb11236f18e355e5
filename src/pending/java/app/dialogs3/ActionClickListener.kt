/*
 * One click listener that handles five unrelated actions. The mode decides how the five untyped
 * values are cast: 0 picks the happy rating, 1 expands or collapses a menu group, 2 confirms an
 * operator promotion, 3 orders a package and any other mode opens a YouTube video. Each value must
 * hold the type its branch casts it to, or the click throws ClassCastException. The primary
 * constructor takes fifth before fourth, so positional callers must match that order.
 */
package app.dialogs3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.listeners.MainMapHolder
import app.promotion.dialog.OperatorPromotionController
import app.packages.AvailablePackageActionListener
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.show
import com.makeramen.roundedimageview.RoundedImageView
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.gjd.dialogs.RateFeedback
import pl.fenlalia.gjd.databinding.DialogOperatorPackagePurcharseBinding
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionBinding
import pl.fenlalia.gjd.databinding.MenuItemOptionBinding
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData
import ui.menu.model.MenuMainItemData
import youtube.player.YouTubePlayerHelper

// One listener for several click actions; mode decides how the captured values are used.
class ActionClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fifth: Any?,
    val fourth: Any?,
    val mode: Int
) : View.OnClickListener {

    /**
     * Builds the video case. The view goes into the fifth slot and the listener into the fourth,
     * matching the else branch's casts. Mode 4 reaches else because no branch matches 4.
     */
    constructor(youTubePlayerHelper: YouTubePlayerHelper, activity: Activity, youtubeMovieId: String, listener: View.OnClickListener?, view: View) : this(youTubePlayerHelper, activity, youtubeMovieId, view, listener, 4)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Keeps only the happy icon visible and hides the free-text feedback area. It then
                // tags the send button with HAPPY and clicks it at once, so the rating is sent
                // without further input.
                val happyEmoticon = first as RoundedImageView
                val neutralEmoticon = second as RoundedImageView
                val angryEmoticon = third as RoundedImageView
                val feedbackSendButton = fourth as Button
                val feedback = fifth as View
                happyEmoticon.show()
                neutralEmoticon.makeInvisible()
                angryEmoticon.makeInvisible()
                feedback.hide()
                // The tag is set before callOnClick so it is already in place when the button's
                // listener runs.
                feedbackSendButton.tag = RateFeedback.HAPPY
                feedbackSendButton.callOnClick()
            }
            1 -> {
                // Toggles a menu group by removing its child rows from, or inserting them into, a
                // copy of the adapter's list and then submitting that copy.
                val options = first as MenuDrawerAdapter
                val primaryItemEntity = second as MenuMainItemData
                @Suppress("UNCHECKED_CAST")
                val childrens = third as List<Nothing>
                val optionViewHolder = fifth as OptionViewHolder
                val menuOptionItemBinding = fourth as MenuItemOptionBinding
                val optionsChildCurrentList = options.currentList
                val optionsChildsTmpNewList = optionsChildCurrentList.toMutableList()

                // Collapse removes the children, expand inserts them right below the parent item
                if (primaryItemEntity.isExpanded) {
                    // removeAll drops every element equal to any child, so an equal item elsewhere
                    // in the list would be removed as well.
                    optionsChildsTmpNewList.removeAll(childrens)
                    options.submitList(optionsChildsTmpNewList)
                } else {
                    // Children are inserted right after the parent row: a parent at position 3
                    // gets its children at 4, 5 and so on.
                    optionsChildsTmpNewList.addAll(optionViewHolder.bindingAdapterPosition + 1, childrens)
                    options.submitList(optionsChildsTmpNewList)
                }

                // The flag is flipped after the list change. The branch above therefore reads the
                // state from before the click, and the arrow below reads the new state: expanded
                // shows the up arrow.
                primaryItemEntity.isExpanded = !primaryItemEntity.isExpanded

                menuOptionItemBinding.firstIconImage.setImageResource(if (primaryItemEntity.isExpanded) R.drawable.top_arrow_icon else R.drawable.down_arrow_icon)
            }
            2 -> {
                // In this mode fourth holds the dialog and fifth the listener. Mode 3 swaps the
                // meaning of those slots.
                val binding = first as DialogOperatorPromotionBinding
                val controller = second as OperatorPromotionController
                val data = third as OperatorPromotionData
                val listener = fifth as MainMapHolder
                val dialog = fourth as Dialog

                // The checkbox is ticked before the binding is handed to confirmPromotion, so it
                // is already checked during that call.
                binding.checkBox.isChecked = true
                controller.confirmPromotion(binding, data, listener, dialog)
            }
            3 -> {
                // Here fourth is the activity and fifth the dialog.
                val binding = first as DialogOperatorPackagePurcharseBinding
                val listener = second as AvailablePackageActionListener
                val packageEntity = third as Package
                val activity = fourth as MyPackagesActivity
                val dialog = fifth as Dialog

                // Orders only when the cost checkbox is ticked. Otherwise a short toast asks for
                // it and the dialog stays open.
                if (binding.checkBox.isChecked) {
                    listener.onPackageOrder(packageEntity, packageEntity.isDefault())
                    dialog.dismiss()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.calling_cost_check_required), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val youTubePlayerHelper = first as YouTubePlayerHelper
                val youTubeLinkActivity = second as Activity
                val youtubeMovieId = third as String
                val clickListener = fourth as View.OnClickListener?
                val view = fifth as View


                // Opens the video first. The click is then forwarded to the optional listener with
                // the stored view, not the clicked one.
                youTubePlayerHelper.openInYouTube(youTubeLinkActivity, youtubeMovieId)
                clickListener?.let {
                    it.onClick(view)
                }
            }
        }
    }

}
