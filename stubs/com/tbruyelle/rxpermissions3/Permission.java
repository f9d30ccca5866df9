package com.tbruyelle.rxpermissions3;

/**
 * Stand-in for RxPermissions' answer to one permission request (the library is not on a registry
 * served here): whether it was granted, and whether the system would show its rationale.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
