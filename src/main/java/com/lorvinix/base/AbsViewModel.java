/*
 * Base AndroidViewModel that holds a repository built by reflection from its own generic argument,
 * and a loadState LiveData through which pages receive loading, error and success states. Its
 * static helpers are shared with the lifecycle base pages. They use typeArgument to find their
 * ViewModel class, and errorCode and errorMessage to split a failure string into a trailing
 * numeric code and the text before it. onCleared releases the repository's subscriptions when it
 * is a BaseRepository.
 */
package com.lorvinix.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 基类：按泛型参数创建数据仓库 repository；loadState 通知页面加载状态
 */
public class AbsViewModel<T> extends AndroidViewModel {

    public T repository;

    public MutableLiveData<String> loadState;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        loadState = new MutableLiveData<>();
        // Runs in the constructor, so the repository class needs a no-argument constructor.
        // Without a generic argument, repository stays null. If construction fails, a
        // RuntimeException is thrown.
        repository = newTypeInstance(getClass());
    }

    /** 沿父类链找到的第一个泛型实参中属于 bound 的类（如页面的 ViewModel、ViewModel 的仓库），没有时为 null */
    static Class<?> typeArgument(Class<?> clazz, Class<?> bound) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the first type argument of each generic superclass is examined. A type
                // variable or parameterised type there is not a Class, so the loop moves one
                // superclass up instead.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T newTypeInstance(Class<?> clazz) {
        // With Object as bound any Class argument matches. For a ViewModel extending
        // AbsViewModel<UserRepository> this yields UserRepository.
        Class<?> arg = typeArgument(clazz, Object.class);
        if (arg == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> ctor = arg.getDeclaredConstructor();
            // Allows private or package-private no-argument constructors as well.
            ctor.setAccessible(true);
            return (T) ctor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + arg, e);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository is cleared together with the ViewModel, so unSubscribe runs when the
        // owning page is finished for good.
        if (repository instanceof com.tortelix.mechanicalsowner.core.data.api.BaseRepository) {
            ((com.tortelix.mechanicalsowner.core.data.api.BaseRepository) repository).unSubscribe();
        }
    }

    /** 失败信息（HttpSubscriber 为「信息+错误码」）末尾错误码的起点 */
    private static int codeStart(String msg) {
        int i = msg.length();
        // Scans back over trailing digits. "Timeout504" gives 7, "504" gives 0, and text with no
        // trailing digit gives its full length.
        while (i > 0 && Character.isDigit(msg.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    /** 失败信息末尾的错误码，没有时为 -1 */
    public static int errorCode(String msg) {
        // null or text without trailing digits gives -1.
        if (msg == null || codeStart(msg) == msg.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(msg.substring(codeStart(msg)));
        } catch (NumberFormatException e) {
            // A digit run too long for int, e.g. "Error99999999999", fails to parse and also gives
            // -1.
            return -1;
        }
    }

    /** 去掉末尾错误码后的失败信息 */
    public static String errorMessage(String msg) {
        // null gives an empty string. A digits-only string also gives an empty string because
        // codeStart is 0.
        return msg == null ? "" : msg.substring(0, codeStart(msg));
    }
}
