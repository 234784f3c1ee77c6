// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime): holder of instance binding adapters (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
