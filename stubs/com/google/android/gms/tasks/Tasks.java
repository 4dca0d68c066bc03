// Stand-in for Play services' Tasks: tasks already complete with a result or a failure.
package com.google.android.gms.tasks;

public final class Tasks {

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
