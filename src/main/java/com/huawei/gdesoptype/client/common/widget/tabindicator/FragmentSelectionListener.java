package com.huawei.gdesoptype.client.common.widget.tabindicator;

/**
 * Listener which notifies a {@link Fragment} that it is being selected.
 *
 */
public interface FragmentSelectionListener {

    /**
     * Called when {@link Fragment} is being selected.
     */
    void onFragmentSelected();
}
