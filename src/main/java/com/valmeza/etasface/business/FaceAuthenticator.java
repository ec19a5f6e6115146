/*
 * Runs the two client steps of face authentication. initAuth checks device support and camera
 * permission, then builds a "face/authInit" request carrying the locally stored face token and
 * returns it AES-encrypted. handleAuthResponse takes the server's reply and checks that it parses,
 * reports success and carries a valid server signature. It then launches liveness capture and
 * builds a "face/auth" request from the captured images and the reply's token and challenge. The
 * request is signed with the device keystore key, and the encrypted request is passed to the
 * callback.
 */
package com.valmeza.etasface.business;

import android.Manifest;
import android.util.Base64;

import com.valmeza.etasface.activity.LivenessActivity;
import com.valmeza.etasface.activity.LivenessCallback;
import com.valmeza.etasface.bean.CollectionFaceData;
import com.valmeza.etasface.bean.Face;
import com.valmeza.etasface.bean.FaceBaseInfo;
import com.valmeza.etasface.bean.FaceRequest;
import com.valmeza.etasface.bean.FaceResponse;
import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.bean.Transaction;

import face.util.AesUtil;
import face.util.EccUtil;
import face.util.FaceCommonUtils;
import face.util.FaceTokenStore;
import face.util.KeyStoreEcdsa;
import app.log.Logger;
import face.util.CommonUtil;
import face.res.FaceSupportChecker;

public class FaceAuthenticator {
    /**
     * Shared by both steps; it supplies the transaction fields, the user id and context for
     * requests, and the parts of the keystore alias.
     */
    private FaceBaseInfo faceBaseInfo;

    /**
     * On null the argument is only logged and the field stays null.
     */
    public FaceAuthenticator(FaceBaseInfo faceBaseInfo) {
        if (FaceCommonUtils.isNull(faceBaseInfo)) {
            Logger.error("传入参数错误，faceBaseInfo == null");
            return;
        }
        this.faceBaseInfo = faceBaseInfo;
    }

    /**
     * Reports through the callback rather than a return value because the success path continues
     * inside the liveness callback.
     */
    public  void  handleAuthResponse (String ifaaMsg, final FaceResultCallback callback) {
        // One result object serves every exit, including those inside the liveness callback, which
        // is why it is final.
        final FaceResult faceResult = new FaceResult();
        if (ifaaMsg == null) {
            Logger.error("返回数据 ifaaMsg 为空");
            faceResult.setCode("1");
            faceResult.setMessage("返回数据 ifaaMsg 为空");
            callback.onResult(faceResult);
            return;
        }

        FaceResponse faceResponse = FaceResponse.fromJson(ifaaMsg);
        if (faceResponse == null) {
            String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            Logger.error(errorMsg);
            faceResult.setCode("1");
            faceResult.setMessage(errorMsg);
            callback.onResult(faceResult);
            return;
        }

        final Face responseFace = faceResponse.getFace();
        if (responseFace == null) {
            Logger.error("faceResponse.face == null ");
            faceResult.setCode("1");
            faceResult.setMessage("faceResponse.face == null ");
            callback.onResult(faceResult);
            return;
        }

        // Only the server code "F0000" continues; any other code returns code "1" with the
        // server's own message.
        if (!"F0000".equals(responseFace.getCode())) {
            Logger.error("服务器错误 ： " + responseFace.getMessage());
            faceResult.setCode("1");
            faceResult.setMessage(responseFace.getMessage());
            callback.onResult(faceResult);
            return;
        }

        String signature = faceResponse.getSignature();
        if (CommonUtil.isBlank(signature)) {
            Logger.error("faceResponse.signature == null ");
            faceResult.setCode("1");
            faceResult.setMessage("faceResponse.signature == null ");
            callback.onResult(faceResult);
            return;
        }
        // The verified text is code, token, challenge and message joined with no separators, in
        // that order. For example, code "F0000", token "t1", challenge "c1" and message "ok" give
        // "F0000t1c1ok". A null field is appended as the text "null" by Java string concatenation.
        String verifyData = responseFace.getCode() + responseFace.getToken() + responseFace.getChallenge() + responseFace.getMessage();
        // Any exception while decoding or verifying leaves this false, so it is reported as code "5".
        boolean verify = false;
        try {
            // The signature arrives as Base64 without line breaks and is decoded before it is
            // checked against the server public key loaded from the native library.
            byte[] encodedSignatureData = Base64.decode(signature, Base64.NO_WRAP);
            String publicKey = FaceKeyCode.serverPublicKey;
            verify = EccUtil.verify(verifyData.getBytes("UTF-8"), encodedSignatureData, publicKey);
        } catch (Exception e) {
            Logger.error("faceAuth ECCUtil.verify error:" + e);
        }
        if (!verify) {
            faceResult.setCode("5");
            faceResult.setMessage("验签失败");
            callback.onResult(faceResult);
            return;
        }

        // Marks the shared settings as an authentication rather than a registration before the
        // same object is passed to LivenessActivity.
        faceBaseInfo.setRegister(false);
        LivenessActivity.start(faceBaseInfo, new LivenessCallback() {
            @Override
            public void onResult(FaceResult result) {
                // Liveness code "L000" means capture succeeded and the message holds the image
                // JSON; any other code becomes result code "7" carrying the liveness message.
                if ("L000".equals(result.getCode())) {
                    CollectionFaceData collectionFaceData = CollectionFaceData.fromJson(result.getMessage());
                    // Both images are needed because both go into the request and into the signed
                    // text; a missing one yields code "2".
                    if (collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null) {
                        faceResult.setCode("2");
                        faceResult.setMessage("collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null");
                        callback.onResult(faceResult);
                        return;
                    }
                    String imageBest = collectionFaceData.getImageBest();
                    String imageEnv = collectionFaceData.getImageEnv();
                    FaceRequest faceRequest = new FaceRequest();
                    faceRequest.setAction("face/auth");
                    faceRequest.setVersion(faceBaseInfo.getFaceVersion());
                    Transaction transaction = new Transaction();
                    transaction.setId(faceBaseInfo.getTransactionId());
                    transaction.setPayload(faceBaseInfo.getTransactionPayload());
                    transaction.setType(faceBaseInfo.getTransactionType());
                    faceRequest.setTransaction(transaction);
                    Face face = new Face();
                    face.setVersion(faceBaseInfo.getFaceVersion());
                    face.setUserId(faceBaseInfo.getUserId());
                    face.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
                    face.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));
                    face.setFaceImage(imageBest);
                    face.setPanoramicImage(imageEnv);
                    // Token and challenge are copied from the reply whose signature was just
                    // verified.
                    face.setToken(responseFace.getToken());
                    face.setChallenge(responseFace.getChallenge());

                    // The device signs version, app id, user id, device id, token, challenge, face
                    // image and panoramic image, joined in that order with no separators.
                    // Reordering or adding a field changes the signed bytes.
                    String signature = face.getVersion()
                            + face.getAppId() + face.getUserId() + face.getDeviceId()
                            + face.getToken() + face.getChallenge() + face.getFaceImage() + face.getPanoramicImage();
                    // The alias joins "ECC_", app id, user id and transaction type. With app id
                    // "a", user "u" and type "t" it is "ECC_aut", so a key stored under a
                    // different transaction type is not found.
                    String alias = "ECC_" + FaceCommonUtils.getAppId(faceBaseInfo.getContext()) + faceBaseInfo.getUserId() + faceBaseInfo.getTransactionType();
                    // No key under this alias yields code "3"; a null signature from the keystore
                    // yields code "1".
                    if (KeyStoreEcdsa.hasKey(alias)) {
                        byte[] signatureBytes = KeyStoreEcdsa.sign(signature, alias);
                        if (signatureBytes == null) {
                            faceResult.setCode("1");
                            faceResult.setMessage("签名失败");
                            callback.onResult(faceResult);
                            return;
                        }
                        String encodedSignature = Base64.encodeToString(signatureBytes, Base64.NO_WRAP);
                        faceRequest.setSignature(encodedSignature);
                    } else {
                        faceResult.setCode("3");
                        faceResult.setMessage("当前设备未注册");
                        callback.onResult(faceResult);
                        return;
                    }
                    faceRequest.setFace(face);

                    // Here code "0" means the request is built; the message is the AES-encrypted
                    // JSON of the whole request.
                    faceResult.setCode("0");
                    String authMsg = AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey);
                    faceResult.setMessage(authMsg);
                    callback.onResult(faceResult);
                } else {
                    faceResult.setCode("7");
                    faceResult.setMessage(result.getMessage());
                    callback.onResult(faceResult);
                }
            }
        });
    }

    /**
     * Synchronous first step that returns its result directly instead of using a callback.
     */
    public FaceResult initAuth() {
        FaceResult result = new FaceResult();
        // Support is checked before permission, so an unsupported device reports "4" even when
        // camera permission is also missing.
        if (!FaceSupportChecker.isSupported()) {
            result.setCode("4");
            result.setMessage("当前设备不支持人脸");
            return result;
        }
        boolean isPermissionGranted = CommonUtil.hasPermission(faceBaseInfo.getContext().getApplicationContext(), Manifest.permission.CAMERA);
        if (!isPermissionGranted) {
            result.setCode("21");
            result.setMessage("当前设备没有CAMERA权限");
            return result;
        }

        FaceRequest faceRequest = new FaceRequest();
        faceRequest.setAction("face/authInit");
        faceRequest.setVersion(faceBaseInfo.getFaceVersion());
        Transaction transaction = new Transaction();
        transaction.setId(faceBaseInfo.getTransactionId());
        transaction.setPayload(faceBaseInfo.getTransactionPayload());
        transaction.setType(faceBaseInfo.getTransactionType());
        faceRequest.setTransaction(transaction);
        // Unlike the auth request, this face section carries no version, images or challenge, and
        // the request itself carries no signature.
        Face face = new Face();
        face.setUserId(faceBaseInfo.getUserId());
        face.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
        face.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));
        // The token is read from local storage, where FaceStatusHandler saves it after a verified
        // "F0000" reply; a blank token yields code "3" instead of a request.
        String faceToken = new FaceTokenStore(faceBaseInfo).getFaceToken();
        if (!CommonUtil.isBlank(faceToken)) {
            face.setToken(faceToken);
            faceRequest.setFace(face);
            result.setCode("0");
            result.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));
            return result;
        } else {
            faceRequest.setFace(face);
            result.setCode("3");
            result.setMessage("facetoken为空，本地为未注册状态，需要在注册后才能执行操作");
            return result;
        }
    }
}
