// Stand-in for android.databinding.DataBindingComponent of the Android data-binding runtime
// (com.android.databinding:library), which is not served. No layout declares component adapters,
// so the interface has no members.
package android.databinding;

public interface DataBindingComponent {
}
