/*
 * Lets the user drill down through agent lists and return a chosen agent. Each level is an
 * AgentListFragment added on top of the back stack: the first is built with false and null, deeper
 * ones with true and the tapped agent. A final choice puts the agent into the launching intent as
 * "Agentsinfo" and finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.hebplatformmix.R;

public class AgentslistAty extends BaseFragmentActivity{
    @Override
    public void onBackPressed() {
        // With one fragment or fewer on the back stack, back finishes the activity instead of
        // popping the root fragment and leaving an empty container.
        if ( getSupportFragmentManager().getBackStackEntryCount() <= 1 ) finish();
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView so the custom title feature is applied.
        requestCustomTitle2();
        setContentView( R.layout.account_agent_aty );
        setupTitle("选择代理商");

        showFragment(R.id.agent_parent, AgentListFragment.newInstance(false, null));
    }

    public void onAgentChosen(boolean next, QryAgentslistResp.Tagset.Agentsinfo info ){
        if ( next ) {
            showFragment(R.id.agent_parent, AgentListFragment.newInstance(true, info));
        }else {
            this.getIntent().putExtra("Agentsinfo", info);
            setResult(RESULT_OK, this.getIntent());
            finish();
        }
    }

    /**
     * Adds instead of replacing, so earlier levels stay underneath and back reveals them; the
     * fragment's toString() serves as both tag and back-stack name.
     */
    private void showFragment(int container, Fragment fragment){
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();

        fm.add(container, fragment, fragment.toString());
        fm.addToBackStack(fragment.toString());

        fm.commit();
    }

    public void setupTitle(String text) {
        CustomTitle title = new CustomTitle(this);
        title.setStyle(1);
        title.setTitle(text);
        // Routes through onBackPressed so the title button and the device back key behave the
        // same.
        title.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
