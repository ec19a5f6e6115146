/*
 * Shows the task screen, either at once or after signing in. With no "ssotoken" extra it builds
 * the tabs straight away. Otherwise it chains two requests on DataManager's ApiOb, each run on the
 * io scheduler with results delivered on the main thread: login_new with the ticket, then
 * qryOperOfPlatform with the "operid" extra. Each answer is saved in Hawk under its HawkContact
 * key before the next step starts. A failed answer, or one without dataInfo, stops the chain with
 * the result's own error message, and the tabs are not shown.
 */
package com.chinamobile.outbound.ui.outbound;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.QryOperOfPlatformBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.HawkContact;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry of the outbound-marketing module: the marketing tasks in two tabs (MarkeingDetailsFragment
 * with activity type 1 and 2). The platform opens it like a third-party app (WebJsBridge
 * tryToStartThirdPartyApp) with the extras ssotoken, operid and contactphone; the ticket signs the
 * user in to the outbound back end (VpLoginData, QryOperOfPlatformBean) before the tasks load.
 */
public class OutboundHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbound_homeob);
        // The back control only finishes this activity; a request already in flight is not
        // cancelled here.
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        String ticket = getIntent().getStringExtra("ssotoken");
        // isEmpty covers both a missing extra (null) and an empty one.
        if (TextUtils.isEmpty(ticket)) {
            showTasks();
        } else {
            signIn(ticket);
        }
    }

    /**
     * Builds the JSON body for login_new. "contactphone" is read as is, so it may be null when the
     * extra is absent.
     */
    private void signIn(String ticket) {
        VpRequestParams params = new VpRequestParams();
        params.put("ticket", ticket);
        params.put("loginType", "sso");
        params.put("loginPhone", getIntent().getStringExtra("contactphone"));
        params.put("deviceType", "Android");
        // createRequestBody() serializes the parameters at this point, so later changes to params
        // would not be sent.
        DataManager.XsbServ().login_new(params.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<LoginBean_New>>(this) {
                    @Override
                    public void onNext(NewNetResultBean<LoginBean_New> result) {
                        // XSubscriber's own onNext runs first, before the result is checked.
                        super.onNext(result);
                        // Both conditions are required, so a success flag with empty data still
                        // counts as a failure.
                        if (result.isSuccess() && result.dataInfo != null) {
                            Hawk.put(HawkContact.loginData, result.dataInfo);
                            // The operator query starts only after the login data is stored.
                            loadOperator();
                        } else {
                            result.showErrorMsg();
                        }
                    }
                });
    }

    /**
     * Second step of the chain, reached only from a successful sign-in.
     */
    private void loadOperator() {
        VpRequestParams params = new VpRequestParams();
        params.put("operId", getIntent().getStringExtra("operid"));
        // The same JSON-body pattern as signIn, with only the operator id.
        DataManager.XsbServ().qryOperOfPlatform(params.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<QryOperOfPlatformBean>>(this, false) {
                    @Override
                    public void onNext(NewNetResultBean<QryOperOfPlatformBean> result) {
                        super.onNext(result);
                        if (result.isSuccess() && result.dataInfo != null) {
                            Hawk.put(HawkContact.QryOperOfPlatformBean, result.dataInfo);
                            // The tabs appear only after both steps have succeeded.
                            showTasks();
                        } else {
                            result.showErrorMsg();
                        }
                    }
                });
    }

    /**
     * Creates two fresh fragments on each call. The titles and fragments are paired by index, so
     * both lists must keep the same length and order.
     */
    private void showTasks() {
        List<String> titles = Arrays.asList("营销任务", "派单任务");
        // The fragments get 0 and 1, which must match the order of titles on the line above.
        List<Fragment> fragments = Arrays.asList(MarkeingDetailsFragment.newInstance(0), MarkeingDetailsFragment.newInstance(1));
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls getItem only for pages the FragmentManager does not already
        // hold.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from the fragment list; getPageTitle relies on titles
                // having at least as many entries.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewPager);
    }
}
