// Stand-in for Play services' Task under its real name; the one task class every stand-in hands out.
package com.google.android.gms.tasks;

import android.app.Activity;

import c.k.b.b.k.g_2;

public class Task<TResult> extends g_2<TResult> {

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listen(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return d();
    }

    public TResult getResult() {
        return b();
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        return a(type);
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }
}
