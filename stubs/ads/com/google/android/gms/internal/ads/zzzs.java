// Stand-in for the ad SDK's initialiser: it only records the call.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK entry point: {@code zzzs.zzry().zza(context, appId, null)} initialises it. */
public class zzzs {
    private static final zzzs INSTANCE = new zzzs();
    /** The app id of the last zza call, null before the first. */
    public String appId;

    public static zzzs zzry() {
        return INSTANCE;
    }

    public void zza(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
