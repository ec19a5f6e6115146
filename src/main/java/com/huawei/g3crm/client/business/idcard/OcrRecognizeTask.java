/*
 * Runs OCR on one photo path in the background and reports the start and the result to an optional
 * listener on the UI thread.
 */
package com.huawei.g3crm.client.business.idcard;

import android.os.AsyncTask;

import com.huawei.gdesoptype.G3Application;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import java.io.IOException;

/**
 * 身份证识别
 *
 */
class OcrRecognizeTask extends AsyncTask<String, Void, IDCard> {

    private OcrRecognizeListener listener;

    public OcrRecognizeTask(OcrRecognizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected IDCard doInBackground(String... strings) {
        // Only the first path is used, and an IOException from the engine yields a null card,
        // which the listener still receives.
        String photoPath = strings[0];
        OcrEngine ocrEngine = new OcrEngine();
        IDCard idCard = null;
        try {
            idCard = ocrEngine.recognize(G3Application.getContext(), photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return idCard;
    }

    @Override
    protected void onPostExecute(IDCard idCard) {
        super.onPostExecute(idCard);
        if (null != listener) {
            listener.onRecognized(idCard);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (null != listener) {
            listener.onRecognitionStart();
        }
    }

    /**
     * onRecognitionStart is called before the work begins and onRecognized after it, with a card
     * that may be null.
     */
    public interface OcrRecognizeListener {
        void onRecognized(IDCard idCard);
        void onRecognitionStart();
    }
}
