package androidx.databinding;

/** Stand-in for androidx databinding's DataBindingComponent: the app passes none. */
public interface DataBindingComponent {
}
