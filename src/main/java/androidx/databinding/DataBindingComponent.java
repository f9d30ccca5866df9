package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler of a Gradle build would write: it
 * lists the binding adapters of the layouts, and the layouts use none.
 */
public interface DataBindingComponent {
}
