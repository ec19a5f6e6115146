/*
 * Receives the single success or error outcome that a login attempt reports.
 */
package app.res.dimen;

public interface LoginCallback {
    void onSuccess();

    void onError(String msg);
}
