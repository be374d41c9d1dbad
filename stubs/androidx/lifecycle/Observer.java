// Stand-in for Observer of androidx.lifecycle: receives LiveData values.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
