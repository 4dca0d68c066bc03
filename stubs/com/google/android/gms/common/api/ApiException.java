// Stand-in for Play services' ApiException under its real name.
package com.google.android.gms.common.api;

public class ApiException extends c.k.b.b.d.a.b_2 {
    public ApiException(int statusCode) {
        super(statusCode);
    }
}
