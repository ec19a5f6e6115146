/*
 * Bottom-sheet picker for a web page's file input that shows camera, gallery and file entries only
 * for the accept types it was given. Choosing an entry dismisses the sheet and hands the entry's
 * type and the web view's callback to the listener, which must then answer that callback itself.
 * Cancelling through the cancel entry, the back key or an outside tap answers the callback with
 * null instead, at most once. Each dismissal drops the sheet and its view, so every show call
 * inflates a fresh layout.
 */
package com.huawei.beegrid.webview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.design.R;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

import java.util.List;

public class FileChooser implements View.OnClickListener, DialogInterface.OnDismissListener {
    private List<String> acceptTypes;
    private Context context;
    private BottomSheetDialog sheet;
    private ValueCallback<Uri[]> filePathCallback;
    private View contentView;
    private OnFileChosenListener listener;

    public FileChooser(Context context,List<String> acceptTypes,
                ValueCallback<Uri[]> filePathCallback,OnFileChosenListener listener){
        this.context = context;
        this.acceptTypes = acceptTypes;
        this.filePathCallback = filePathCallback;
        this.listener = listener;
    }

    /**
     * Clears the callback after answering it, so a later cancel path cannot deliver a second
     * result.
     */
    private void runCancel() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(LayoutIds.dialog_webview_file_choice, null);
        TextView cameraView = (TextView) contentView.findViewById(ViewIds.tv_open_camera);
        View cameraLine = contentView.findViewById(ViewIds.camera_divider);
        TextView galleryView = (TextView) contentView.findViewById(ViewIds.tv_open_gallery);
        View galleryLine = contentView.findViewById(ViewIds.gallery_divider);
        TextView fileView = (TextView) contentView.findViewById(ViewIds.tv_open_file);
        TextView cancelView = (TextView) contentView.findViewById(ViewIds.tv_cancel);
        cancelView.setOnClickListener(this);
        // An entry becomes visible and clickable only when this exact string is in the list; its
        // tag carries the chosen type to onClick.
        if(acceptTypes.contains("camera/*")){
            cameraView.setOnClickListener(this);
            cameraView.setTag("camera/*");
            cameraView.setVisibility(View.VISIBLE);
            cameraLine.setVisibility(View.VISIBLE);
        }
        if( acceptTypes.contains("picture/*")){
            galleryView.setOnClickListener(this);
            galleryView.setTag("picture/*");
            galleryView.setVisibility(View.VISIBLE);
            galleryLine.setVisibility(View.VISIBLE);
        }
        if( acceptTypes.contains("file/*")){
            fileView.setOnClickListener(this);
            fileView.setTag("file/*");
            fileView.setVisibility(View.VISIBLE);
        }

    }

    public void show(){
        if(contentView == null){
            initView();
        }
        sheet = new BottomSheetDialog(context);
        sheet.setContentView(contentView);
        // Looks up the sheet's container view from the design library and clears its background,
        // so only the inflated layout's own background shows.
        View view = sheet.getDelegate().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        sheet.setOnDismissListener(this);
        sheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                runCancel();
            }
        });
        sheet.show();
    }

    /**
     * The cancel entry has no tag, so its empty tag sends it to the id check; a tagged entry
     * passes the callback on without answering it here.
     */
    @Override
    public void onClick(View view) {
        sheet.dismiss();
        String acceptType = (String) view.getTag();
        if(!TextUtils.isEmpty(acceptType)){
            listener.onFileChosen(acceptType,filePathCallback);
        }else {
            if(view.getId() == ViewIds.tv_cancel){
                runCancel();
            }
        }
    }

    /**
     * Runs after every dismissal, whether it came from a choice or a cancel.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        sheet = null;
        contentView = null;
    }


}
