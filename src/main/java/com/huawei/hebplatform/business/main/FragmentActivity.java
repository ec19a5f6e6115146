/*
 * Hosts one fragment in a container, chosen by the "name" extra of the launching intent, and wires
 * a function dispatcher into each fragment registered with it. "mine" shows the personal center
 * fragment and "download" the app center fragment, while a missing extra finishes the activity.
 * The dispatchers route calls between fragments: a call names a callback tag, and the activity
 * looks up that fragment's FunctionReply. It then stamps the reply with the caller's tag and
 * forwards the key, either with a value or asking for a result.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.hebplatform.business.appcenter.AppCenterFragment;
import com.huawei.hebplatform.business.appcenter.CollectionFragment;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.lock.BaseLockFragmentActivity;
import com.huawei.hebplatform.business.lock.function.FunctionDispatcher;
import com.huawei.hebplatform.business.lock.function.FunctionReply;
import com.huawei.hebplatform.business.main.fragment.MineFragment;
import com.huawei.hebplatformmix.R;

public class FragmentActivity extends BaseLockFragmentActivity {
    /**
     * Begun once in onCreate and committed at most once there, by whichever branch adds a
     * fragment.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Set only by the "mine" branch of onCreate, so on the "download" path it still holds its
     * initial false.
     */
    private boolean mineShown = false;
    private MineFragment mineFragment;
    private AppCenterFragment downloadFragment;

    private FunctionReply findFunctionReply(final String target) {
        // The fragment registered under the tag answers; "FRAG_COLLECTION" gets a new
        // CollectionFragment while none is shown. Any other target must already be registered.
        BaseFunctionFragment fragment = "FRAG_COLLECTION".equals(target) && !fragmentsByTag.containsKey(target)
                ? new CollectionFragment() : fragmentsByTag.get(target);
        // The fragment created for "FRAG_COLLECTION" is not stored here, so every such call made
        // while none is registered builds another one.
        return fragment.getFunctionsReply();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Opened before the branches, so each branch only needs to add its fragment and commit.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_fragment_container);

        Intent i = getIntent();
        // Without the extra there is nothing to show, so the activity closes, and the return skips
        // the rest of onCreate.
        if (!i.hasExtra("name")) {
            finish();
            return;
        }

        String str = i.getStringExtra("name");
        // A name other than "mine" or "download" adds nothing, leaving the container empty and the
        // transaction uncommitted.
        if (str.equals("mine")) {
            showTitle("个人中心");
            mineFragment = new MineFragment();
            fragmentTransaction.add(R.id.fragment_container, mineFragment);
            fragmentTransaction.commit();
            mineShown = true;
        } else if (str.equals("download")) {
            if (!mineShown) {
                showTitle("下载应用");
                downloadFragment = new AppCenterFragment();
                fragmentTransaction.add(R.id.fragment_container, downloadFragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void registerFragment(String tag, BaseFunctionFragment f) {
        super.registerFragment(tag, f);
        // Each registered fragment gets its own dispatcher, filled with the cross-fragment
        // functions below.
        FunctionDispatcher dispatcher = new FunctionDispatcher();
        f.setFunctions(dispatcher);
        /**
         * 有参没结果实现
         */
        dispatcher.addParamOnlyFunction(new FunctionDispatcher.ParamOnlyFunction("HAS_PARAM_NO_RESULT") {
            @Override
            public void handleWithCallback(Object result) {
                // With a callback, the value goes to the fragment registered under callbackTag,
                // tagged with callerTag so the receiver knows the sender. Without a callback, the
                // value is dropped.
                FunctionReply reply = findFunctionReply(callbackTag);
                reply.setTag(callerTag);
                reply.dispatch(key, result);
            }

            @Override
            public void handleWithoutCallback(Object value) {
            }

        });
        /**
         * 没参有结果实现
         */
        dispatcher.addResultOnlyFunction(new FunctionDispatcher.ResultOnlyFunction("NO_PARAM_HAS_RESULT") {
            @Override
            public Object resultWithCallback(Class cls_res) {
                // The result comes from the target fragment's reply, with cls_res passed along.
                // Without a callback, the result is null.
                FunctionReply reply = findFunctionReply(callbackTag);
                reply.setTag(callerTag);
                return reply.dispatchForResult(key, cls_res);
            }

            @Override
            public Object resultWithoutCallback(Class cls_res) {
                return null;
            }

        });
        /**
         * 有参有结果实现
         */
        dispatcher.addParamResultFunction(new FunctionDispatcher.ParamResultFunction("HAS_PARAM_HAS_RESULT") {
        });
    }

    /**
     * 显示标题栏
     * @param t 标题内容
     */
    public void showTitle(String t) {
        CustomTitle title = new CustomTitle(this);
        title.setStyle(1);
        title.setTitle(t);
        // The left button goes back through onBackPressed, which only defers to the default
        // handling.
        title.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
