// Stand-in for Google Play Licensing (LVL), com.google.android.vending.licensing.LicenseCheckerCallback (not served):
// receives the answer of a licence check. The app's callback (LVLBaseApplication.LicenseProcesser) takes each answer
// also with the checker and the response code; the stand-in checker answers through those forms.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int policyReason);

    void dontAllow(int policyReason);

    void applicationError(int errorCode);

    void allow(LicenseChecker checker, int policyReason, int responseCode);

    void dontAllow(LicenseChecker checker, int policyReason, int code, int responseCode);

    void applicationError(LicenseChecker checker, int errorCode);
}
