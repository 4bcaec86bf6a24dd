package androidx.databinding;

/**
 * Component interface the data-binding compiler generates for the app; no layout here uses a
 * binding adapter that needs an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
