package com.huawei.g3crm.client.business.idcard;

import android.os.AsyncTask;
import android.util.Base64;

import com.huawei.g3crm.client.common.peripheralutil.IdCardHelper;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.AccessoryReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AccessoryResq;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.lib.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.BitmapUtils;

import java.io.File;
import java.util.List;

/**
 * Presenter for the ID card screen. It maps menu choices to image listing, card reading and
 * attachment upload.
 */
public class IdCardPresenterImpl implements IdCardPresenter {

    IdCardView view;
    IdCardImageStore dataSource;

    @Override
    public void onSelect(int which) {

        // 3 lists only the sfz image, 2 reads the card in the background, and 0 and 1 show stored
        // images. Any other value is ignored.
        switch (which) {
            case 3:
                List<String> sfz = ListFactory.createList();
                sfz.add(dataSource.sfzImage.getPath());
                view.onItems(0, sfz);
                break;
            case 2:
                // Runs on Config.UNLIMIT_EXECUTOR rather than AsyncTask's serial default, so the
                // read is not queued behind other tasks.
                new IdCardReaderTask().executeOnExecutor(Config.UNLIMIT_EXECUTOR);
                break;
            case 0:
            case 1:
                loadItem(which);
                break;
            default:
                break;
        }
    }

    private List<String> getItemNames() {
        return dataSource.getExistingPaths();
    }

    private void loadItem(int selected) {
        IdCardImageStore.ImageFile selectedFile = dataSource.getImage(selected);
        // Any value other than 0 maps to 1. onSelect only passes 0 or 1.
        int idcardSelected = selected == 0 ? 0 : 1;

        // A missing file is reported with its path and hash, and nothing is listed.
        if (selectedFile.isMissing()) {
            view.onError2(selectedFile.getPath(), selectedFile.hash);
        } else {
            view.onItems(idcardSelected, getItemNames());
        }
    }

    public void uploadIdCardImage(String imgPath, MessageCallback callback) {
        // The name sent is the last "/" segment. For "a/b/c.jpg" that is "c.jpg". A path without
        // "/" is used whole.
        String[] parts = imgPath.split("/");
        String fileName = parts[parts.length - 1];
        AccessoryReq req = new AccessoryReq();
        AccessoryReq.Tagset t = new AccessoryReq.Tagset();
        t.setAccessoryid("");
        t.setAttachgettype("1");
        t.setAttachinfoname(fileName);

        File file = new File(FileUtil2.externalStoragePath, "temp.jpg");
        // The compressed copy, not the original, is what gets read and sent.
        BitmapUtils.compressFile(imgPath, file.getAbsolutePath());

        // NO_WRAP keeps the Base64 text free of line breaks.
        String base64 = Base64.encodeToString(FileUtil2.readFileBytes(file), Base64.NO_WRAP);
        t.setFilecontent(base64);
        req.setTagset(t);

        String requestTag = StringUtils.getSerialNumber();

        RequestManager.getInstance().createRequest(new ResponseListener() {

            // Callback codes are "2" for HTTP failure and "1" for a response error. Success passes
            // the accessory id with an empty code.
            @Override
            public void updateHttpFail(String requestTag) {
                callback.onMessage("", "2");
            }

            @Override
            public void updateResponseError(String requestTag,
                                            RequestInfo requestInfo, String errorCode) {
                callback.onMessage("", "1");
            }

            @Override
            public void updateSuccess(String requestTag, RequestInfo requestInfo,
                                      Object responseObjectContent) {
                AccessoryResq resp = (AccessoryResq) responseObjectContent;
                AccessoryResq.Tagset t = resp.getTagset();
                String id = t.getAccessoryid();
                callback.onMessage(id, "");

            }
        }, requestTag, req, AccessoryResq.class);
    }

    /**
     * The presenter registers with the view before the stored images are loaded.
     */
    public IdCardPresenterImpl(IdCardView view) {

        this.view = view;
        view.setPresenter(this);

        this.dataSource = new IdCardImageStore();
        dataSource.initImages();
    }

    /**
     * view and dataSource stay null here. Only uploadIdCardImage works without them.
     */
    public IdCardPresenterImpl() {
    }

    class IdCardReaderTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            String[] result = IdCardHelper.readIdCard();

            // A null result means the read failed. The image is generated only on success.
            if (result != null) {
                IdCardHelper.generateIdCardImage(G3Application.getContext(), result);
            }

            return result;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            view.showLoading();

            String id = "";
            // id stays empty when reading failed, so the view gets no image path.
            if (result != null) {
                id = dataSource.sfzImage.getPath();
            }

            IdCardInfo idCard = new IdCardInfo();
            idCard.convert(result);

            view.showResult(2, idCard, id);
            // The cached photo is removed only after the view has the result.
            IdCardHelper.deleteCachedPhoto();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            view.showStatus("二代证读取中，请把身份证贴近读卡区", false);
        }
    }

}
