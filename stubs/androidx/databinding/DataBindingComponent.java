/*
 * Stand-in for the data-binding runtime's DataBindingComponent (the runtime is not served by Maven
 * Central): the app declares no binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
