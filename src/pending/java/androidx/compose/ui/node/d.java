/*
 * Implements many unrelated orderings in one Comparator, picked by the integer a passed to the
 * constructor; compare switches on a and casts both arguments to the type its branch expects. Some
 * branches compare fields directly, such as dates, names, usage times, ranks and timestamps, while
 * others hand the pair to static helpers in other classes. Several build multi-key orders by
 * returning the first nonzero comparison, and some swap the arguments to sort in descending order.
 */
package androidx.compose.ui.node;

import app.comparison.FieldFilter;

import ranking.RankedItem;

import runnable.AutoDisposeSubscriber;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.l_2;
import com.google.firebase.firestore.model.o_2;
import com.google.firebase.firestore.model.q_2;

import app.parentalcontrol2.WebPage;

import io.rong.imlib.model.CombineMsgInfo;
import io.rong.message.CombineV2Message;

import java.io.File;
import java.text.Collator;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import listing.ListEntry;

import pl.fenlalia.androidutils.activities.ContactsActivity;
import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.gjd.adapter.WebPageAdapter;
import pl.fenlalia.tracker.beans.DailyUsageInfo;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlYoutubeFragment;

import app.parentalcontrol2.YoutubeVideo;

import sorting.SortEntry;

public final class d implements Comparator {
    /**
     * Branch selector, set once in the constructor, so one instance always applies the same
     * ordering; 12 and any value outside 0 to 27 reach the default branch.
     */
    public final int a;

    public d(int a) {
        this.a = a;
    }

    @Override
    public final int compare(Object layoutNode, Object layoutNode2) {
        switch (this.a) {
            // Ascending by each item's getDate value in its natural order.
            case 27:
                final DailyUsageInfo dailyUsageInfo = (DailyUsageInfo) layoutNode;
                final DailyUsageInfo dailyUsageInfo2 = (DailyUsageInfo) layoutNode2;
                return dailyUsageInfo.getDate().compareTo(dailyUsageInfo2.getDate());


            // Newest install first: both install-date strings are parsed with the dashboard's
            // shared format, and parse2 is compared to parse so that the later date sorts earlier.
            // A ParseException is printed and, like a null parse result, makes the pair compare as
            // equal (0).
            case 26:
                final ParentalControlApplication parentalControlApplication = (ParentalControlApplication) layoutNode;
                final ParentalControlApplication parentalControlApplication2 = (ParentalControlApplication) layoutNode2;
                try {
                    final Date parse = ParentalControlDashboardActivity.isoDateTimeFormat.parse(parentalControlApplication.getInstallDate());
                    final Date parse2 = ParentalControlDashboardActivity.isoDateTimeFormat.parse(parentalControlApplication2.getInstallDate());
                    if (parse != null && parse2 != null) {
                        return parse2.compareTo(parse);
                    }
                }
                catch (ParseException ex) {
                    ex.printStackTrace();
                }
                return 0;


            // Ascending by name in the natural order of getName.
            case 25:
                final ParentalControlApplication parentalControlApplication3 = (ParentalControlApplication) layoutNode;
                final ParentalControlApplication parentalControlApplication4 = (ParentalControlApplication) layoutNode2;
                return parentalControlApplication3.getName().compareTo(parentalControlApplication4.getName());


            // Descending by usage time because the arguments are swapped: usage 120 against 30
            // gives Integer.compare(30, 120) = -1, so the item with 120 comes first.
            case 24:
                final ParentalControlApplication parentalControlApplication5 = (ParentalControlApplication) layoutNode;
                return Integer.compare(((ParentalControlApplication) layoutNode2).getUsageTime(), parentalControlApplication5.getUsageTime());


            // Same descending usage-time order, applied to web pages.
            case 23:
                final WebPage webPage = (WebPage) layoutNode;
                final WebPage webPage2 = (WebPage) layoutNode2;
                final d comparator = WebPageAdapter.comparator;
                return Integer.compare(webPage2.getUsageTime(), webPage.getUsageTime());


            // Oldest timestamp first; Long.compare gives the sign without the overflow that
            // subtracting two longs could cause.
            case 22:
                return Long.compare(((LocationPoint2) layoutNode).timestamp, ((LocationPoint2) layoutNode2).timestamp);


            // Case-insensitive and locale-aware: both strings are upper-cased in the default
            // locale before collating, and a Collator is fetched on every comparison.
            case 21:
                return Collator.getInstance(Locale.getDefault()).compare(((String) layoutNode).toUpperCase(Locale.getDefault()), ((String) layoutNode2).toUpperCase(Locale.getDefault()));


            // Contacts ordered by display name, using the same collation as case 21.
            case 20:
                final int sortOrder = ContactsActivity.sortOrder;
                return Collator.getInstance(Locale.getDefault()).compare(((Contact) layoutNode).displayName.toUpperCase(Locale.getDefault()), ((Contact) layoutNode2).displayName.toUpperCase(Locale.getDefault()));


            case 19:
                return CombineV2Message.a((CombineMsgInfo) layoutNode, (CombineMsgInfo) layoutNode2);


            // Natural ordering of Comparable elements; cases 15 and 16 order elements the same
            // way.
            case 18:
                return ((Comparable) layoutNode).compareTo((Comparable) layoutNode2);


            // Priority entries sort before non-priority ones; when both or neither are priority,
            // the lower info index comes first. A priority entry at index 5 against a non-priority
            // entry at index 1 returns -1.
            case 17:
                final ListEntry entry = (ListEntry) layoutNode;
                final ListEntry entry2 = (ListEntry) layoutNode2;
                if (entry.isPriority() && !entry2.isPriority()) {
                    return -1;
                }
                if (entry2.isPriority() && !entry.isPriority()) {
                    return 1;
                }
                return Integer.compare(entry.getInfo().getIndex(), entry2.getInfo().getIndex());


            case 16:
                final Comparable comparable = (Comparable) layoutNode;
                final Comparable comparable2 = (Comparable) layoutNode2;
                final int state = AutoDisposeSubscriber.state;
                return comparable.compareTo(comparable2);

            case 15:
                final Comparable comparable3 = (Comparable) layoutNode;
                final Comparable comparable4 = (Comparable) layoutNode2;
                return comparable3.compareTo(comparable4);


            // Ascending by each filter's field, in the field's natural order.
            case 14:
                final FieldFilter fieldFilter = (FieldFilter) layoutNode;
                final FieldFilter fieldFilter2 = (FieldFilter) layoutNode2;
                return fieldFilter.field.compareTo(fieldFilter2.field);


            // Each document is passed through l_2.b, and the two results are compared with a.
            case 13:
                final q_2 document = (q_2) layoutNode;
                final q_2 document2 = (q_2) layoutNode2;
                return l_2.b(document).a(l_2.b(document2));


            case 11:
                return ((com.google.firebase.firestore.model.i_2) layoutNode).a((com.google.firebase.firestore.model.i_2) layoutNode2);


            // Elements must also be q_2 instances, because their b fields are compared; any other
            // g subclass fails the cast.
            case 10:
                final com.google.firebase.firestore.model.g doc = (com.google.firebase.firestore.model.g) layoutNode;
                final com.google.firebase.firestore.model.g doc2 = (com.google.firebase.firestore.model.g) layoutNode2;
                return ((q_2) doc).b.a(((q_2) doc2).b);


            // Ascending by rank, through AutoDisposeSubscriber.compare.
            case 9:
                final RankedItem rankedItem = (RankedItem) layoutNode;
                final RankedItem rankedItem2 = (RankedItem) layoutNode2;
                return AutoDisposeSubscriber.compare(rankedItem.rank, rankedItem2.rank);


            // The long from e().b() is the primary key, ascending. Only on a tie, such as 7
            // against 7, does the natural order of b() decide.
            case 8:
                final o_2 item = (o_2) layoutNode;
                final o_2 item2 = (o_2) layoutNode2;
                final int compare = Long.compare(item.e().b(), item2.e().b());
                if (compare != 0) {
                    return compare;
                }
                return item.b().compareTo(item2.b());

            // Descending: n2.compareTo(n) puts 9 before 3.
            case 7:
                final Long n = (Long) layoutNode;
                final Long n2 = (Long) layoutNode2;
                return n2.compareTo(n);
            // Rank first, with key as the tie-breaker.
            case 6: {
                final SortEntry sortEntry = (SortEntry) layoutNode;
                final SortEntry sortEntry2 = (SortEntry) layoutNode2;
                final int compare2 = AutoDisposeSubscriber.compare(sortEntry.rank, sortEntry2.rank);
                if (compare2 != 0) {
                    return compare2;
                }
                return sortEntry.key.compareTo(sortEntry2.key);
            }
            // The reverse precedence of case 6: key first, and rank only when the keys are equal.
            case 5: {
                final SortEntry sortEntry = (SortEntry) layoutNode;
                final SortEntry sortEntry2 = (SortEntry) layoutNode2;
                final int compare3 = sortEntry.key.compareTo(sortEntry2.key);
                if (compare3 != 0) {
                    return compare3;
                }
                return AutoDisposeSubscriber.compare(sortEntry.rank, sortEntry2.rank);
            }
            // Cases 4 and 3 hand the file ordering to two different helpers of
            // CrashlyticsReportPersistence.
            case 4:
                return CrashlyticsReportPersistence.c((File) layoutNode, (File) layoutNode2);
            case 3:
                return CrashlyticsReportPersistence.d((File) layoutNode, (File) layoutNode2);
            // Uses Double.compareTo rather than <, so NaN sorts after every other value and -0.0
            // sorts before 0.0.
            case 2:
                return Double.valueOf(((Double) layoutNode).doubleValue()).compareTo(Double.valueOf(((Double) layoutNode2).doubleValue()));
            case 1:
                return LayoutIntrinsicsKt.a((Pair) layoutNode, (Pair) layoutNode2);
            case 0:
                return LayoutNode.a((LayoutNode) layoutNode, (LayoutNode) layoutNode2);
            // Handles 12 and any unlisted selector; both elements must be YoutubeVideo instances.
            default:
                return ParentalControlYoutubeFragment.compareVideos((YoutubeVideo) layoutNode, (YoutubeVideo) layoutNode2);
        }
    }
}
