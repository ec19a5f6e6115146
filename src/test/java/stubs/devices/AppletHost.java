// Stand-in for the app that embeds the beegrid applet SDK (app.res.dimen.LoginManager): nothing in this app signs in to
// the SDK, its caller does. It signs in as that caller would: setCredentials with the applet server (extra "server") and
// LoginManager.login with the user's SSO ticket (extras "user", "ticket", "tenant"), whose success opens the applet
// container on the page (extra "url"); a failed login shows its message. Started with the start's --activity.
package stubs.devices;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.res.dimen.LoginCallback;
import app.res.dimen.LoginManager;

public class AppletHost extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginManager.getInstance().setCredentials(getIntent().getStringExtra("server"), "");
        LoginManager.getInstance().login(this, getIntent().getStringExtra("user"), "SSO", getIntent().getStringExtra("ticket"),
                getIntent().getStringExtra("tenant"), "", getIntent().getStringExtra("url"), new LoginCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(String msg) {
                        Toast.makeText(AppletHost.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
