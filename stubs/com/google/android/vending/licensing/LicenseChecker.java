// Stand-in for Google Play Licensing (LVL), com.google.android.vending.licensing.LicenseChecker (not served). There is
// no licence server here and nothing may pass a licence check, so every check is refused: the answer "not licensed"
// goes to the policy and then, on the main thread, to the callback, as a server answer would arrive.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
    /** Response code of the refusal. */
    public static final int NOT_LICENSED = 1;

    private final Policy mPolicy;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        mPolicy = policy;
    }

    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPolicy.processServerResponse(Policy.NOT_LICENSED, null);
                callback.dontAllow(LicenseChecker.this, Policy.NOT_LICENSED, Policy.NOT_LICENSED, NOT_LICENSED);
            }
        });
    }

    /** Drops the answers not yet given. */
    public synchronized void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
