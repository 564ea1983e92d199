/*
 * Stand-in for the ads SDK's global settings: it keeps the request configuration for the process.
 */
package com.google.android.gms.ads;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
