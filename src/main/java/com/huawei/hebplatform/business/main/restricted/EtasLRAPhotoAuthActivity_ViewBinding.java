/*
 * Binds the views of an inflated layout to fields of the photo authentication activity, and later
 * clears them. The constructor looks up each view by resource id inside the given root view, casts
 * it to the expected type and stores it on the target. The quoted field name goes along for the
 * lookup's error message. unbind reverses this by nulling every bound field and dropping the
 * target, so it can succeed only once per binding. The fields form three groups of seven, for the
 * ID card front, ID card reverse and head portrait steps, plus a focus background and a commit
 * button.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class EtasLRAPhotoAuthActivity_ViewBinding<T extends EtasLRAPhotoAuthActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null so that a second call is
     * detected.
     */
    protected T target;

    public EtasLRAPhotoAuthActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, so a layout change that drops or retypes one of these ids fails here rather
        // than later.
        target.vgFocusBackground = Utils.findRequiredViewAsType(source, R.id.ly_lra_focusbg, "field 'vgFocusBackground'", ViewGroup.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_lra_commit, "field 'btnCommit'", Button.class);

        // Each group binds the same seven roles: working panel, message text, retake button,
        // failure panel, error text, take-photo control and upload success mark.
        target.vgIDCardFrontWorkingPanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_idcardfront_workingpanel, "field 'vgIDCardFrontWorkingPanel'", ViewGroup.class);
        target.tvIDCardFrontMessage = Utils.findRequiredViewAsType(source, R.id.tv_lra_idcardfront_message, "field 'tvIDCardFrontMessage'", TextView.class);
        target.btnIDCardFrontRetakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_idcardfront_retakephoto, "field 'btnIDCardFrontRetakePhoto'", Button.class);
        target.vgIDCardFrontFailurePanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_idcardfront_failurepanel, "field 'vgIDCardFrontFailurePanel'", ViewGroup.class);
        target.tvIDCardFrontErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_lra_idcardfront_errmsg, "field 'tvIDCardFrontErrMsg'", TextView.class);
        // The take-photo ids carry a btn_ prefix but are bound as ImageView, so the layout has to
        // declare them as ImageView or a subclass of it.
        target.ivIDCardFrontTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_idcardfront_takephoto, "field 'ivIDCardFrontTakePhoto'", ImageView.class);
        target.ivIDCardFrontUploadSuccess = Utils.findRequiredViewAsType(source, R.id.iv_lra_idcardfront_uploadsuccess, "field 'ivIDCardFrontUploadSuccess'", ImageView.class);

        target.vgIDCardReverseWorkingPanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_idcardreverse_workingpanel, "field 'vgIDCardReverseWorkingPanel'", ViewGroup.class);
        target.tvIDCardReverseMessage = Utils.findRequiredViewAsType(source, R.id.tv_lra_idcardreverse_message, "field 'tvIDCardReverseMessage'", TextView.class);
        target.btnIDCardReverseRetakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_idcardreverse_retakephoto, "field 'btnIDCardReverseRetakePhoto'", Button.class);
        target.vgIDCardReverseFailurePanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_idcardreverse_failurepanel, "field 'vgIDCardReverseFailurePanel'", ViewGroup.class);
        target.tvIDCardReverseErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_lra_idcardreverse_errmsg, "field 'tvIDCardReverseErrMsg'", TextView.class);
        target.ivIDCardReverseTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_idcardreverse_takephoto, "field 'ivIDCardReverseTakePhoto'", ImageView.class);
        target.ivIDCardReverseUploadSuccess = Utils.findRequiredViewAsType(source, R.id.iv_lra_idcardreverse_uploadsuccess, "field 'ivIDCardReverseUploadSuccess'", ImageView.class);

        target.vgHeadPortraitWorkingPanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_headportrait_workingpanel, "field 'vgHeadPortraitWorkingPanel'", ViewGroup.class);
        target.tvHeadPortraitMessage = Utils.findRequiredViewAsType(source, R.id.tv_lra_headportrait_message, "field 'tvHeadPortraitMessage'", TextView.class);
        target.btnHeadPortraitRetakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_headportrait_retakephoto, "field 'btnHeadPortraitRetakePhoto'", Button.class);
        target.vgHeadPortraitFailurePanel = Utils.findRequiredViewAsType(source, R.id.ly_lra_headportrait_failurepanel, "field 'vgHeadPortraitFailurePanel'", ViewGroup.class);
        target.tvHeadPortraitErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_lra_headportrait_errmsg, "field 'tvHeadPortraitErrMsg'", TextView.class);
        target.ivHeadPortraitTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_lra_headportrait_takephoto, "field 'ivHeadPortraitTakePhoto'", ImageView.class);
        target.ivHeadPortraitUploadSuccess = Utils.findRequiredViewAsType(source, R.id.iv_lra_headportrait_uploadsuccess, "field 'ivHeadPortraitUploadSuccess'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Any field added to the constructor needs a matching null assignment here, or the
        // activity keeps a reference to that view after unbinding.
        target.vgFocusBackground = null;
        target.btnCommit = null;

        target.vgIDCardFrontWorkingPanel = null;
        target.tvIDCardFrontMessage = null;
        target.btnIDCardFrontRetakePhoto = null;
        target.vgIDCardFrontFailurePanel = null;
        target.tvIDCardFrontErrMsg = null;
        target.ivIDCardFrontTakePhoto = null;
        target.ivIDCardFrontUploadSuccess = null;
        target.vgIDCardReverseWorkingPanel = null;
        target.tvIDCardReverseMessage = null;
        target.btnIDCardReverseRetakePhoto = null;
        target.vgIDCardReverseFailurePanel = null;
        target.tvIDCardReverseErrMsg = null;
        target.ivIDCardReverseTakePhoto = null;
        target.ivIDCardReverseUploadSuccess = null;
        target.vgHeadPortraitWorkingPanel = null;
        target.tvHeadPortraitMessage = null;
        target.btnHeadPortraitRetakePhoto = null;
        target.vgHeadPortraitFailurePanel = null;
        target.tvHeadPortraitErrMsg = null;
        target.ivHeadPortraitTakePhoto = null;
        target.ivHeadPortraitUploadSuccess = null;

        // Clearing the target last is what makes the check at the top fail on a repeated call.
        this.target = null;
    }
}
