// Stand-in for Play services' ApiException: a failed call with its status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode) {
        super(statusCode + ": ");
        this.statusCode = statusCode;
    }
}
