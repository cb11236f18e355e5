package app.sorting;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Comparator for sorting.
 * 
 * @see Comparator
 */
public final class ValueComparator implements Comparator
{
	/** Compare two items.
	 * 
	 * @see Comparator#compare(Object, Object)
	 */
	@Override
	public final int compare (Object obj1, Object obj2)
	{
		//...Sort on the individual paths...
		int n = ComparisonsKt.compareValues (
				  ((ZipFileEntry) obj1).canonicalPath,
				  ((ZipFileEntry) obj2).canonicalPath);

		// Arguments that are not ZipFileEntry fail the casts with ClassCastException. The sign
		// comes straight from compareValues.
		return n;
	}//end compare ()

}//end class ValueComparator
