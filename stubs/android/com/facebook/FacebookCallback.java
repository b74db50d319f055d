// Stand-in for Facebook's FacebookCallback (com.facebook.FacebookCallback).
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
