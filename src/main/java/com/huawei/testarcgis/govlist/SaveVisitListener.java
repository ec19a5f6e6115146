/*
 * Confirm-button handler of the visit dialog. It shows progress and starts a SaveVisitTask on a
 * new thread, holding the fragment, type name, editor and feature id that the task reads.
 */
package com.huawei.testarcgis.govlist;

import android.content.DialogInterface;

import com.huawei.testarcgis.view.LineEditText;

class SaveVisitListener implements DialogInterface.OnClickListener {
    final MapFragment fragment;
    final String typeName;
    final LineEditText memoEdit;
    final String fid;

    SaveVisitListener(MapFragment fragment, String typeName, LineEditText memoEdit, String fid) {
        this.fragment = fragment;
        this.typeName = typeName;
        this.memoEdit = memoEdit;
        this.fid = fid;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.showProgressDialog();
        new Thread(new SaveVisitTask(this, dialog)).start();
    }

}
