// Stand-in for the Yunmai ID-card OCR engine (com.yunmai.android.engine.OcrEngine, SDK not obtainable): recognises
// the card that a test or the start put in front of the camera with show(); the photo file must exist.
package com.yunmai.android.engine;

import android.content.Context;

import com.yunmai.android.vo.IDCard;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class OcrEngine {
    private static IDCard shown;

    /** The card the camera sees; null for a picture without a card. */
    public static void show(IDCard card) {
        shown = card;
    }

    public IDCard recognize(Context context, String photoPath) throws IOException {
        if (!new File(photoPath).isFile()) {
            throw new FileNotFoundException(photoPath);
        }
        return shown != null ? shown : new IDCard();
    }
}
