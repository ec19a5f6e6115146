/*
 * Base fragment that gives subclasses the login data Hawk stores under "VpLoginData".
 */
package com.chinamobile.outbound.base;

import android.support.v4.app.Fragment;

import com.chinamobile.outbound.model.LoginBean_New;
import com.orhanobut.hawk.Hawk;

public class BaseFragment extends Fragment {
    protected LoginBean_New getLoginBean() {
        return  Hawk.get("VpLoginData");
    }
}
