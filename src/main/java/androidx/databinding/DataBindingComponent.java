package androidx.databinding;

// What the data binding compiler would generate: this app declares no binding adapters of its own.
public interface DataBindingComponent {
}
