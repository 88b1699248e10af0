// Stand-in for android.arch.lifecycle:extensions (not served): ViewModelProviders, one store per activity/fragment,
// cleared when its owner is destroyed (a configuration change is not kept across).
package android.arch.lifecycle;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {

    private static final Map<LifecycleOwner, ViewModelProvider> PROVIDERS = new WeakHashMap<>();

    public static ViewModelProvider of(FragmentActivity activity) {
        return of(activity, activity.getApplication());
    }

    public static ViewModelProvider of(Fragment fragment) {
        // A fragment with no activity fails here with NullPointerException. The library throws
        // IllegalStateException for a detached fragment.
        return of(fragment, fragment.getActivity().getApplication());
    }

    private static ViewModelProvider of(LifecycleOwner owner, Application application) {
        ViewModelProvider provider = PROVIDERS.get(owner);
        if (provider == null) {
            final ViewModelProvider created = new ViewModelProvider(application);
            provider = created;
            PROVIDERS.put(owner, provider);
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        created.clear();
                        PROVIDERS.remove(source);
                    }
                }
            });
        }
        return provider;
    }

    public static class ViewModelProvider {
        private final Application application;
        private final Map<String, ViewModel> store = new HashMap<>();

        ViewModelProvider(Application application) {
            this.application = application;
        }

        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T get(Class<T> modelClass) {
            // The key is the binary class name, so local and anonymous classes are accepted. The
            // library rejects them with IllegalArgumentException.
            String key = modelClass.getName();
            ViewModel vm = store.get(key);
            if (vm == null) {
                try {
                    if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                        vm = modelClass.getConstructor(Application.class).newInstance(application);
                    } else {
                        vm = modelClass.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.put(key, vm);
            }
            return (T) vm;
        }

        void clear() {
            for (ViewModel vm : store.values()) {
                vm.onCleared();
            }
            store.clear();
        }
    }
}
