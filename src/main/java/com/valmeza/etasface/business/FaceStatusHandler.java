/*
 * Handles the registration-status side of the flow. register builds a "face/cap" request for the
 * current user and device, signs it with the device private key from the native library, and
 * returns it AES-encrypted. checkStatusResponse parses the server reply and verifies its signature
 * with the server public key. On success it stores the returned face token locally, where
 * FaceAuthenticator.initAuth later reads it. Both methods return a FaceResult directly instead of
 * using callbacks.
 */
package com.valmeza.etasface.business;

import android.util.Base64;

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

public class FaceStatusHandler {
    private FaceBaseInfo faceBaseInfo;

    public FaceStatusHandler(FaceBaseInfo faceBaseInfo) {
        if (FaceCommonUtils.isNull(faceBaseInfo)) {
            Logger.error("传入参数错误，faceBaseInfo == null");
            return;
        }
        this.faceBaseInfo = faceBaseInfo;
    }

    /**
     * Checks run in order: null input, unparseable JSON, missing face, blank signature, then
     * signature verification. Each failure returns early, so the server code is acted on only
     * after the reply is verified.
     */
    public FaceResult checkStatusResponse(String ifaaMsg) {
        FaceResult faceResult = new FaceResult();
        if (ifaaMsg == null) {
            Logger.error("返回数据 ifaaMsg 为空");
            faceResult.setCode("1");
            faceResult.setMessage("返回数据 ifaaMsg 为空");
            return faceResult;
        }

        FaceResponse faceResponse = FaceResponse.fromJson(ifaaMsg);
        if (faceResponse == null) {
            String errorMsg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            Logger.error(errorMsg);
            faceResult.setCode("1");
            faceResult.setMessage(errorMsg);
            return faceResult;
        }

        Face face = faceResponse.getFace();
        if (face == null) {
            Logger.error("faceResponse.face == null ");
            faceResult.setCode("1");
            faceResult.setMessage("faceResponse.face == null ");
            return faceResult;
        }

        String signature = faceResponse.getSignature();
        if (CommonUtil.isBlank(signature)) {
            Logger.error("faceResponse.signature == null ");
            faceResult.setCode("1");
            faceResult.setMessage("faceResponse.signature == null ");
            return faceResult;
        }

        // Unlike the auth check, the verified text ends with the transaction id and has no
        // challenge: code, token, message and id joined without separators. For example, "F0000",
        // "t1", "ok" and "tx9" give "F0000t1oktx9". The reply must contain a transaction section,
        // because its id is read here.
        String verifyData = face.getCode() + face.getToken() + face.getMessage() + faceResponse.getTransaction().getId();
        boolean isSignatureValid = false;
        try {
            byte[] encodedSignatureData = Base64.decode(signature, Base64.NO_WRAP);
            isSignatureValid = EccUtil.verify(verifyData.getBytes("UTF-8"), encodedSignatureData, FaceKeyCode.serverPublicKey);
        } catch (Exception e) {
            Logger.error("faceCheckStatus ECCUtil.verify error:" + e);
        }

        if (!isSignatureValid) {
            Logger.error("faceCheckStatus: " + "验签错误");
            faceResult.setCode("5");
            faceResult.setMessage("验签错误");
            return faceResult;
        }

        // Success saves the token for initAuth; "F0002" returns code "3" with the whole raw reply
        // as the message, and any other code returns "1" with the server message.
        if ("F0000".equals(face.getCode())) {
            new FaceTokenStore(faceBaseInfo).saveFaceToken(face.getToken());
            faceResult.setCode("0");
            faceResult.setMessage(face.getMessage());
            return faceResult;
        } else if ("F0002".equals(face.getCode())) {
            faceResult.setCode("3");
            faceResult.setMessage(ifaaMsg);
            return faceResult;
        } else {
            Logger.error("服务器错误 ： " + face.getMessage());
            faceResult.setCode("1");
            faceResult.setMessage(face.getMessage());
            return faceResult;
        }
    }

    /**
     * Requires face support and an existing keystore key for this user and transaction type before
     * it builds the request; it only checks for that key and does not create it.
     */
    public FaceResult register() {
        FaceResult result = new FaceResult();
        if (!FaceSupportChecker.isSupported()) {
            result.setCode("4");
            result.setMessage("当前设备不支持人脸");
            return result;
        }
        // Same alias formula as in FaceAuthenticator, so the two must change together.
        String alias = "ECC_" + FaceCommonUtils.getAppId(faceBaseInfo.getContext()) + faceBaseInfo.getUserId() + faceBaseInfo.getTransactionType();
        if (!KeyStoreEcdsa.hasKey(alias)) {
            result.setCode("3");
            result.setMessage("当前设备未注册");
            return result;
        }

        FaceRequest faceRequest = new FaceRequest();
        faceRequest.setAction("face/cap");
        faceRequest.setVersion(faceBaseInfo.getFaceVersion());
        Transaction transaction = new Transaction();
        transaction.setId(faceBaseInfo.getTransactionId());
        transaction.setPayload(faceBaseInfo.getTransactionPayload());
        transaction.setType(faceBaseInfo.getTransactionType());
        faceRequest.setTransaction(transaction);
        Face face = new Face();
        face.setUserId(faceBaseInfo.getUserId());
        face.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
        face.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));
        faceRequest.setFace(face);

        // The signed text is app id, user id, device id and transaction id joined without
        // separators. getBytes uses the platform default charset, which is UTF-8 on Android.
        String signatureData = face.getAppId() + face.getUserId() + face.getDeviceId() + transaction.getId();
        byte[] signature = null;
        try {
            // Signs with the fixed device private key from the native library, not with the
            // keystore key whose presence was checked above.
            signature = EccUtil.sign(signatureData.getBytes(), FaceKeyCode.devicePrivateKey);
        } catch (Exception e) {
            Logger.error("faceRegister ECCUtil.signature error:" + e);
            result.setCode("1");
            result.setMessage("faceRegister ECCUtil.signature error:" + e);
            return result;
        }

        faceRequest.setSignature(Base64.encodeToString(signature, Base64.NO_WRAP));
        result.setCode("0");
        // Code "0" means the message carries the encrypted request JSON.
        result.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));
        return result;
    }
}
