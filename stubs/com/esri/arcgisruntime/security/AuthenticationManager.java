// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): holds the process-wide challenge handler.
package com.esri.arcgisruntime.security;

public final class AuthenticationManager {
    private static AuthenticationChallengeHandler handler;

    private AuthenticationManager() {
    }

    public static void setAuthenticationChallengeHandler(AuthenticationChallengeHandler challengeHandler) {
        handler = challengeHandler;
    }

    public static AuthenticationChallengeHandler getAuthenticationChallengeHandler() {
        return handler;
    }
}
