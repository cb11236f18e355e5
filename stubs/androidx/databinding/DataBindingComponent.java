// Stand-in for the interface that the data binding compiler writes into each app and that the served
// databinding-runtime names but does not hold: the app's binding adapters are all static, so it
// declares no members.
package androidx.databinding;

public interface DataBindingComponent {
}
