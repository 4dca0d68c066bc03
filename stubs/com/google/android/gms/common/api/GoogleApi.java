// Stand-in for Play services' GoogleApi: runs an API call and hands its result back as a task.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class GoogleApi {
    private final Context context;

    public GoogleApi(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The dispatcher behind doRead / doWrite (obfuscated in the published jar too). */
    public <T> Task<T> a(int method, Callable<T> call) {
        Task<T> task = new Task<>();
        try {
            task.setResult(call.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
