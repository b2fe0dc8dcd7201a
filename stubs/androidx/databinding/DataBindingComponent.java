// Stand-in for the data-binding runtime's DataBindingComponent: the project binds no custom
// adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
