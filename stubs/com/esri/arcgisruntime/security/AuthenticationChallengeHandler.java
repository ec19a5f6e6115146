// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): answers credential challenges of
// secured services. The stand-in's services raise none, so it has no members.
package com.esri.arcgisruntime.security;

public interface AuthenticationChallengeHandler {
}
