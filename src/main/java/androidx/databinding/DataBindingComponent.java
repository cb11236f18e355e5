package androidx.databinding;

/**
 * The app's data-binding component: the data-binding compiler writes this interface for each app
 * with a getter per instance binding adapter. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
