// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the runtime's credential prompt.
package com.esri.arcgisruntime.security;

import android.content.Context;

public class DefaultAuthenticationChallengeHandler implements AuthenticationChallengeHandler {
    public DefaultAuthenticationChallengeHandler(Context context) {
    }
}
