// Stand-in for androidx.lifecycle's Observer, which is served only as an AAR.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
