// Stand-in for Google Play Licensing (LVL), com.google.android.vending.licensing.ResponseData (not served): the signed
// data of a licence server answer. No licence server is reachable, so no answer carries any.
package com.google.android.vending.licensing;

public class ResponseData {
}
