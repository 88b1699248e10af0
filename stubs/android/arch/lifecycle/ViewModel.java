// Stand-in for android.arch.lifecycle:viewmodel (not served): ViewModel.
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
