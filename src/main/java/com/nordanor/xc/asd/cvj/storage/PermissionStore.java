package com.nordanor.xc.asd.cvj.storage;

import android.Manifest;

/** The permissions the ad sub-SDK declares to the platform. */
public final class PermissionStore {
    public static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};
}
