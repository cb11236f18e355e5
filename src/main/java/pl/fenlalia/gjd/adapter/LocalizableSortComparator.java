/*
 * Ranks each item by a SortingIndex ordinal and compares the two ranks, so the order follows the
 * declaration order of the SortingIndex constants. Equal ranks compare as 0, so a stable sort
 * keeps those items in their input order. Both sides use the same rules, so any change must be
 * made in both branches.
 */
package pl.fenlalia.gjd.adapter;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;

import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;

/**
 * Orders list items by their {@link SortingIndex}.
 */
public final class LocalizableSortComparator implements Comparator<ListItem> {
	@Override
	public int compare(ListItem leftItem, ListItem rightItem) {
		int left;

		if (leftItem instanceof LocalizableItem) {
			LocalizableItem item1 = (LocalizableItem) leftItem;

			Localizable localizable = item1.getLocalizable();

			// Checked first, so a shared-in localizable ranks IS_SHARED_IN even when it is a Child
			// marked as the user's phone.
			if ((localizable.isSharedIn())) {

				left = SortingIndex.IS_SHARED_IN.ordinal();

			} else if ((localizable instanceof Child)) {

				if (((Child) localizable).isMyPhone()) {

					left = SortingIndex.IS_MY_PHONE.ordinal();

				} else {

					left = SortingIndex.CHILD.ordinal();
				}

			} else {

				// Any localizable that isn't shared in and isn't a Child ranks as TRACKER.
				left = SortingIndex.TRACKER.ordinal();
			}
		} else if (leftItem instanceof AddNewLocalizableItem) {

			left = SortingIndex.ADD_NEW_LOCALIZABLE.ordinal();

		} else {
			// Any ListItem type other than these two throws, so new item types need a branch on
			// both sides.
			throw new NoWhenBranchMatchedException();
		}

		int right;

		if (rightItem instanceof LocalizableItem) {
			LocalizableItem item1 = (LocalizableItem) rightItem;
			Localizable localizable = item1.getLocalizable();
			if ((localizable.isSharedIn())) {
				right = SortingIndex.IS_SHARED_IN.ordinal();
			} else if ((localizable instanceof Child)) {
				if (((Child) localizable).isMyPhone()) {
					right = SortingIndex.IS_MY_PHONE.ordinal();
				} else {
					right = SortingIndex.CHILD.ordinal();

				}
			} else {
				right = SortingIndex.TRACKER.ordinal();
			}
		} else if (rightItem instanceof AddNewLocalizableItem) {
			right = SortingIndex.ADD_NEW_LOCALIZABLE.ordinal();
		} else {
			throw new NoWhenBranchMatchedException();
		}


		// Returns negative when the left rank is lower, so lower ordinals sort first.
		return ComparisonsKt.compareValues(left, right);
	}
}
