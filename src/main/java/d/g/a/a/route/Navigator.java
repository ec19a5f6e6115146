/*
 * Entry point for opening a target page. launchPage passes requestCode -1, so the page starts
 * without expecting a result. launchPageWithArgs forwards the target and requestCode to
 * ActivityOpener.openUrl.
 */
package d.g.a.a.route;

import android.app.Activity;

import d.g.a.a.route.action.ActivityOpener;

/**
 * Navigator 路由导航
 */
public class Navigator {

    public static NavResult launchPage(Activity activity, int launchMode, String target) {
        NavResult navResult = null;
        navResult = launchPageWithArgs(activity, launchMode, target, null, null, -1);
        return navResult;

    }

    public static NavResult launchPageWithArgs(Activity activity, int launchMode, String target, String user_id, String auth_token, int requestCode) {
        return ActivityOpener.openUrl(activity, target, requestCode);
    }
}
