// Stands in for the face-liveness SDK's capture screen (the SDK and its native engine are not
// obtainable). start() opens the screen; its stand-in camera sees the picture that a test or the
// start put in front of it with see(). With a picture it reports the SDK's success code "L000" and
// the collected images (best face and environment, Base64 JPEG) as CollectionFaceData JSON; with
// none, "L001" (no face seen). The number of liveness actions asked for is kept.
package com.valmeza.etasface.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.valmeza.etasface.bean.CollectionFaceData;
import com.valmeza.etasface.bean.FaceBaseInfo;
import com.valmeza.etasface.bean.FaceResult;

public class LivenessActivity extends Activity {
    private static LivenessCallback pending;
    private static byte[] picture;
    private static int actionCount = 1;

    public static void start(FaceBaseInfo faceBaseInfo, LivenessCallback callback) {
        pending = callback;
        Intent intent = new Intent(faceBaseInfo.getContext(), LivenessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        faceBaseInfo.getContext().startActivity(intent);
    }

    /** What the stand-in camera sees (a JPEG), or null for nobody in front of it. */
    public static void see(byte[] jpeg) {
        picture = jpeg;
    }

    /** Number of liveness actions (blink, mouth, turn) the capture asks for. */
    public static void setActionCount(int count) {
        actionCount = count;
    }

    public static int getActionCount() {
        return actionCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivenessCallback callback = pending;
        pending = null;
        FaceResult result;
        if (picture == null) {
            result = new FaceResult("L001", "未检测到人脸");
        } else {
            CollectionFaceData data = new CollectionFaceData();
            data.setImageBest(Base64.encodeToString(picture, Base64.NO_WRAP));
            data.setImageEnv(Base64.encodeToString(picture, Base64.NO_WRAP));
            result = new FaceResult("L000", data.toJson());
        }
        finish();
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
