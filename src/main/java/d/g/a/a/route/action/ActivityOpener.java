/*
 * Opens a target URL in the web view activity built by WebIntentFactory, with the title-bar flag
 * off, and returns a NavResult marked opened.
 */
package d.g.a.a.route.action;

import android.app.Activity;
import android.content.Intent;

import d.g.a.a.launch.WebIntentFactory;
import d.g.a.a.route.NavResult;

public class ActivityOpener {

    public static NavResult openUrl(Activity activity, String target, int requestCode) {
        Intent intent = WebIntentFactory.createWebIntent(activity, target, false, "");
        // A code of zero or above asks for a result. The -1 that Navigator.launchPage passes
        // starts the page plainly.
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        NavResult navResult = new NavResult();
        navResult.setOpened(true);
        return navResult;
    }
}
