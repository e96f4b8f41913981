/*
 * Stand-in for RxPermissions 2's Permission, written for this project because the library is not
 * served by any registry here (a device stand-in, see RxPermissions). One permission's answer.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The library's Permission also defines equals and hashCode; this one compares by identity.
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

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
