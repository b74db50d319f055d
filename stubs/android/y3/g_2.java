// Stand-in for Facebook's FacebookCallback (com.facebook.FacebookCallback).
package y3;

import com.facebook.FacebookException;

public interface g_2<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
