/*
 * Maps a tab id string to the fragment that fills that tab and to the drawable used for its tab
 * icon. createFragment first checks the id against every WorkbenchType code, then walks a chain of
 * fixed ids, so ids from the three id families ("000x", "10x", "20x") can share one fragment
 * class. Any id that nothing matches gets a TransactFragment. getIconResId reads the static
 * iconMap, which is filled once when the class loads, and uses the home selector for ids the map
 * does not hold.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.main.fragment.AccountSwitchFragment;
import com.huawei.hebplatform.business.main.fragment.CollegeFragment;
import com.huawei.hebplatform.business.main.fragment.HomeFragment;
import com.huawei.hebplatform.business.main.fragment.MineFragment;
import com.huawei.hebplatform.business.main.fragment.MineWebFragment;
import com.huawei.hebplatform.business.main.fragment.MonitorFragment;
import com.huawei.hebplatform.business.main.fragment.TransactFragment;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentFactory {
    /**
     * Filled by the static block below when the class is first loaded. It is a public plain
     * HashMap, so other code can read it or add entries, and getIconResId will see them.
     */
    public static final Map<String, Integer> iconMap = new HashMap<>();

    static {
        iconMap.put("0001", R.drawable.home_page_selector);
        iconMap.put("0002", R.drawable.wait_deal_selector);
        iconMap.put("0003", R.drawable.announce_selector);
        iconMap.put("0004", R.drawable.app_center_selector);
        iconMap.put("0005", R.drawable.app_mine_selector);

        iconMap.put("101", R.drawable.selector_marketing);
        iconMap.put("102", R.drawable.selector_handle);
        iconMap.put("103", R.drawable.selector_index);
        iconMap.put("104", R.drawable.selector_school);
        iconMap.put("105", R.drawable.selector_mine);

        iconMap.put("201", R.drawable.selector_tab_esop_server);
        iconMap.put("202", R.drawable.selector_tab_esop_group);
        iconMap.put("203", R.drawable.selector_tab_esop_workbench);
        iconMap.put("204", R.drawable.selector_tab_esop_manage);
        iconMap.put("205", R.drawable.selector_tab_esop_college);
    }

    public static BaseFunctionFragment createFragment(String id) {
        // A match against any WorkbenchType code wins over every fixed id below, so a
        // WorkbenchType whose code were "0002" would yield HomeFragment, not TransactFragment.
        boolean isFindTabId = false;
        WorkbenchType[] typeArray = WorkbenchType.values();
        for (WorkbenchType type : typeArray) {
            if (type.getCode().equals(id)) {
                isFindTabId = true;
                break;
            }
        }
        if (isFindTabId ||
                "0001".equals(id) || "101".equals(id) || "201".equals(id)) {
            return new HomeFragment();
        } else if ("0002".equals(id) || "102".equals(id) ||
                "202".equals(id) || "204".equals(id)) {
            return new TransactFragment();
        } else if ("0003".equals(id) || "103".equals(id)) {
            return new MonitorFragment();
        } else if ("203".equals(id)) {
            return new AccountSwitchFragment();
        } else if ("0004".equals(id) || "104".equals(id) ||
                "205".equals(id)) {
            return new CollegeFragment();
        } else if ("105".equals(id)) {
            return new MineWebFragment();
        } else if ("0005".equals(id)) {
            return new MineFragment();
        } else {
            // Any id not matched above, such as "206" or "0006", ends here with the same fragment
            // as "0002".
            return new TransactFragment();
        }
    }

    public static int getIconResId(String id) {
        // The fallback is the same drawable stored for "0001", so an unknown id shows the same
        // icon as that tab.
        if (iconMap.containsKey(id)) {
            return iconMap.get(id);
        }
        return R.drawable.home_page_selector;
    }
}
