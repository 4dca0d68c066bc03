// Stand-in for Dexter's PermissionRequest.
package com.karumi.dexter.listener;

public class PermissionRequest {

    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
