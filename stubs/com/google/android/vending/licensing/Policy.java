// Stand-in for Google Play Licensing (LVL), com.google.android.vending.licensing.Policy (not served): the policy an
// app gives the checker; it is told each answer and says whether it allows use.
package com.google.android.vending.licensing;

public interface Policy {
    /** The answer "not licensed", the only one the stand-in checker gives. */
    int NOT_LICENSED = 0x0231;

    boolean allowAccess();

    void processServerResponse(int response, ResponseData rawData);
}
