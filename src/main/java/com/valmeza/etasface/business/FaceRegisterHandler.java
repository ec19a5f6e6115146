/*
 * Builds and checks the client side of a face registration exchange with a server, keeping the
 * caller's registration input in one shared FaceBaseInfo. buildRegisterInitRequest checks device
 * support and camera permission, then returns an AES-encrypted face/registerInit request.
 * handleRegisterResponse parses the server reply and verifies its ECC signature. It may collect an
 * ID-card name and number through a card activity, then runs the liveness activity and hands a
 * signed, encrypted face/register request with the captured images to a FaceResultCallback.
 * handleAuthResponse verifies the next server reply, maps server error codes to local result codes
 * and stores the returned token. The register step writes the register flag and, on the card path,
 * the certificate fields into faceBaseInfo, so later calls on the same handler see those changes.
 */
package com.valmeza.etasface.business;

import android.util.Base64;

import com.valmeza.etasface.activity.CertInfoCallback;
import com.valmeza.etasface.activity.EtasFaceCardActivity;
import com.valmeza.etasface.activity.LivenessActivity;
import com.valmeza.etasface.activity.LivenessCallback;
import com.valmeza.etasface.bean.CollectionFaceData;
import com.valmeza.etasface.bean.Face;
import com.valmeza.etasface.bean.FaceBaseInfo;
import com.valmeza.etasface.bean.FaceCertInfo;
import com.valmeza.etasface.bean.FaceRequest;
import com.valmeza.etasface.bean.FaceResponse;
import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.bean.RegisterFace;
import com.valmeza.etasface.bean.Transaction;

import face.res.FaceSupportChecker;
import face.util.AesUtil;
import face.util.CertValidator;
import face.util.CommonUtil;
import face.util.EccUtil;
import face.util.FaceCommonUtils;
import face.util.FaceTokenStore;
import face.util.KeyStoreEcdsa;
import app.log.Logger;

/**
 * 人脸注册处理器
 */
public class FaceRegisterHandler {
    /**
     * Input shared by all three public methods. They read ids, context, version and mode from it,
     * and handleRegisterResponse also writes into it (register flag and, on the card path,
     * certificate name and number).
     */
    private FaceBaseInfo faceBaseInfo;

    /**
     * @param faceBaseInfo 注册传入的参数
     */
    public FaceRegisterHandler(FaceBaseInfo faceBaseInfo) {
        // On null input the constructor only logs and returns, so the field keeps its default null
        // value.
        if (FaceCommonUtils.isNull(faceBaseInfo)) {
            Logger.error("传入参数错误，faceBaseInfo == null");
            return;
        }
        this.faceBaseInfo = faceBaseInfo;
    }

    /**
     * 处理 人脸注册 服务端返回的结果，启动活体检测界面
     *
     * @param ifaaMsg  服务器返回的报文
     * @param callback 结果回调
     */
    public void handleRegisterResponse(String ifaaMsg, final FaceResultCallback callback) {

        // One result object serves every early failure below. Each failure sets code "1" for a
        // missing, unparseable or unsuccessful reply, or "5" for a failed signature check, and
        // returns right after a single callback.
        final FaceResult result = new FaceResult();

        if (ifaaMsg == null) {
            Logger.error("返回数据 ifaaMsg 为空");

            result.setCode("1");
            result.setMessage("返回数据 ifaaMsg 为空");
            callback.onResult(result);
            return;
        }

        // A null from fromJson counts as a parse failure; the raw reply is appended to the message
        // so the caller can see what arrived.
        FaceResponse faceResponse = FaceResponse.fromJson(ifaaMsg);

        if (faceResponse == null) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            Logger.error(msg);

            result.setCode("1");
            result.setMessage(msg);
            callback.onResult(result);

            return;
        }

        Face face = faceResponse.getFace();

        if (face == null) {
            Logger.error("faceResponse.face == null ");

            result.setCode("1");
            result.setMessage("faceResponse.face == null ");
            callback.onResult(result);

            return;
        }

        // Only the success code F0000 goes on. Any other code, a null one included, is passed back
        // as "1" with the server's own message.
        if (!"F0000".equals(face.getCode())) {
            Logger.error("服务器错误 ： " + face.getMessage());
            result.setCode("1");
            result.setMessage(face.getMessage());
            callback.onResult(result);

            return;
        }

        String signature = faceResponse.getSignature();

        //验签
        String source = face.getCode() + face.getToken() + face.getChallenge();

        // The signed text is code + token + challenge joined with no separators, and Java
        // concatenation writes a null token or challenge as the text null. For example code F0000,
        // token t1 and challenge c7 give "F0000t1c7", whose UTF-8 bytes are checked against
        // FaceKeyCode.serverPublicKey.
        boolean verify = false;

        try {
            // The signature is decoded as standard Base64 text without line breaks.
            byte[] signature1 = Base64.decode(signature, Base64.NO_WRAP);
            verify = EccUtil.verify(source.getBytes("UTF-8"), signature1, FaceKeyCode.serverPublicKey);
        } catch (Exception e) {
            // An exception from decoding or verify leaves verify false, so a missing or malformed
            // signature or key is reported as code "5", the same as a wrong signature.
            Logger.error("faceRegister ECCUtil.verify error:" + e);
        }

        // A failed check stops the flow before any activity starts, so no face is captured for a
        // reply that did not verify.
        if (!verify) {
            result.setCode("5");
            result.setMessage("验签失败");
            callback.onResult(result);
            return;
        }

        //0-无需身份证  1-需要身份证
        String handleIdCardStatus = face.getHandleIdCardStatus();

        // Three exclusive paths follow. If the caller already supplied both certificate number and
        // name, the server's handleIdCardStatus is not consulted. Otherwise "1" asks the user for
        // card data first, "0" goes straight to liveness, and any other value, null included, ends
        // with code "1".
        if (!CommonUtil.isEmpty(faceBaseInfo.getCertNo()) && !CommonUtil.isEmpty(faceBaseInfo.getCertName())) {
            // An ID number that fails CertValidator ends with code "2" through the same callback,
            // and liveness is never started.
            if (!CertValidator.isValidIdCard(faceBaseInfo.getCertNo())) {
                callback.onResult(new FaceResult("2", "初始化中FaceBaseInfo的身份证号码不符合规定"));
            } else {
                // Marks the shared input as a registration before it is handed to the liveness
                // activity.
                faceBaseInfo.setRegister(true);

                LivenessActivity.start(faceBaseInfo, new LivenessCallback() {
                    @Override
                    public void onResult(FaceResult result) {

                        // Only liveness code L000 counts as a pass. Any other code is rewritten to
                        // "7" on the same result object the activity returned, so the activity's
                        // own code and message do not reach the caller.
                        if (!"L000".equals(result.getCode())) {
                            result.setCode("7");
                            result.setMessage("本地活体检测未通过");
                            callback.onResult(result);
                            return;
                        }

                        // On a pass, the liveness message is parsed as JSON holding the captured
                        // images. Both the best face image and the environment image must be
                        // present, or the result becomes code "2".
                        CollectionFaceData collectionFaceData = CollectionFaceData.fromJson(result.getMessage());

                        if (collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null) {
                            result.setCode("2");
                            result.setMessage("collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null");
                            callback.onResult(result);
                            return;
                        }

                        FaceRequest faceRequest = new FaceRequest();
                        faceRequest.setAction("face/register");
                        faceRequest.setVersion(faceBaseInfo.getFaceVersion());
                        // The mode goes out as its enum ordinal, so reordering the constants of
                        // that enum changes the number sent.
                        faceRequest.setMode(faceBaseInfo.getMode().ordinal());

                        Transaction transaction = new Transaction();
                        transaction.setId(faceBaseInfo.getTransactionId());
                        transaction.setPayload(faceBaseInfo.getTransactionPayload());
                        transaction.setType(faceBaseInfo.getTransactionType());
                        faceRequest.setTransaction(transaction);

                        Face newFace = new Face();
                        newFace.setVersion(faceBaseInfo.getFaceVersion());
                        newFace.setUserId(faceBaseInfo.getUserId());
                        // App id and device id come from the caller's context, filled the same way
                        // as in buildRegisterInitRequest.
                        newFace.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
                        newFace.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));

                        String imageBest = collectionFaceData.getImageBest();
                        String imageEnv = collectionFaceData.getImageEnv();

                        newFace.setFaceImage(imageBest);
                        newFace.setPanoramicImage(imageEnv);

                        // Token and challenge are copied from the verified server reply, and both
                        // are part of the signed text below.
                        newFace.setToken(face.getToken());
                        newFace.setChallenge(face.getChallenge());

                        // Name and number are AES-encrypted with encryptDefault before they go
                        // into the request. An empty value is not set, and the signed text then
                        // takes whatever that Face field holds.
                        String certName = faceBaseInfo.getCertName();
                        if (!CommonUtil.isEmpty(certName)) {
                            certName = AesUtil.encryptDefault(certName);

                            newFace.setCertName(certName);
                        }

                        String certNo = faceBaseInfo.getCertNo();
                        if (!CommonUtil.isEmpty(certNo)) {
                            certNo = AesUtil.encryptDefault(certNo);
                            newFace.setCertNo(certNo);
                        }

                        // The alias joins a fixed prefix with app id, user id and transaction
                        // type. For example app id A1, user u9 and type T give ECC_A1u9T, so each
                        // combination of app, user and transaction type has its own keystore
                        // entry.
                        String keyAlias = "ECC_" + FaceCommonUtils.getAppId(faceBaseInfo.getContext()) + faceBaseInfo.getUserId() + faceBaseInfo.getTransactionType();

                        // The key is created only when the alias has none; later registrations
                        // with the same alias reuse the existing entry.
                        if (!KeyStoreEcdsa.hasKey(keyAlias)) {
                            Logger.debug("create key when register step 2");
                            KeyStoreEcdsa.createKey(keyAlias);
                        }

                        //设置公钥
                        String publicKeyString = KeyStoreEcdsa.getPublicKey2(keyAlias);

                        Logger.debug("public key when register step 2:" + publicKeyString);

                        newFace.setUserPublicKey(publicKeyString);

                        // The signed text joins eleven fields in a fixed order with no separators:
                        // version, app id, user id, device id, token, challenge, user public key,
                        // face image, panoramic image, encrypted number, encrypted name. Changing
                        // the order or the set of fields changes the signed bytes.
                        String source = newFace.getVersion() + newFace.getAppId() + newFace.getUserId() + newFace.getDeviceId()
                                + newFace.getToken() + newFace.getChallenge() + newFace.getUserPublicKey()
                                + newFace.getFaceImage() + newFace.getPanoramicImage() + newFace.getCertNo() + newFace.getCertName();

                        //签名
                        byte[] signature = null;
                        try {
                            // The request is signed with FaceKeyCode.devicePrivateKey; the
                            // keystore entry above only supplies the public key placed in the
                            // request.
                            signature = EccUtil.sign(source.getBytes(), FaceKeyCode.devicePrivateKey);
                        } catch (Exception e) {
                            Logger.error("faceRegister ECCUtil.signature error:" + e);
                            result.setCode("1");
                            result.setMessage("faceRegister ECCUtil.signature error:" + e);
                            callback.onResult(result);
                            return;
                        }

                        // The raw signature bytes go into the request as single-line Base64, the
                        // same form in which the server signature was decoded.
                        faceRequest.setSignature(Base64.encodeToString(signature, Base64.NO_WRAP));
                        faceRequest.setFace(newFace);

                        // Success is code "0". The message is the whole request JSON encrypted
                        // under FaceKeyCode.aesKey, and the two images are also returned
                        // unencrypted in a RegisterFace.
                        result.setCode("0");
                        result.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));

                        RegisterFace registerFace = new RegisterFace();
                        registerFace.setFaceImage(imageBest);
                        registerFace.setPanoramicImage(imageEnv);

                        result.setRegisterFace(registerFace);

                        // Every path through this callback ends in exactly one callback.onResult
                        // call.
                        callback.onResult(result);
                    }

                });
            }
        } else if ("1".equals(handleIdCardStatus)) {
            //需要上送身份证
            EtasFaceCardActivity.start(faceBaseInfo.getContext().getApplicationContext(), new CertInfoCallback() {
                @Override
                public void onCertInfo(FaceCertInfo certInfo) {
                    // A null certInfo ends with code "6" and no liveness run. Otherwise the
                    // entered name and number overwrite the shared input before liveness starts.
                    if (certInfo != null) {
                        faceBaseInfo.setCertName(certInfo.getCertName());
                        faceBaseInfo.setCertNo(certInfo.getCertNo());
                        faceBaseInfo.setRegister(true);

                        // From here the steps and result codes match the first branch: liveness
                        // check, image check, request build, keystore key, signature and
                        // encryption.
                        LivenessActivity.start(faceBaseInfo, new LivenessCallback() {
                            @Override
                            public void onResult(FaceResult result) {

                                if (!"L000".equals(result.getCode())) {
                                    result.setCode("7");
                                    result.setMessage("本地活体检测未通过");
                                    callback.onResult(result);
                                    return;
                                }

                                CollectionFaceData collectionFaceData = CollectionFaceData.fromJson(result.getMessage());

                                if (collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null) {
                                    result.setCode("2");
                                    result.setMessage("collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null");
                                    callback.onResult(result);
                                    return;
                                }

                                FaceRequest faceRequest = new FaceRequest();
                                faceRequest.setAction("face/register");
                                faceRequest.setVersion(faceBaseInfo.getFaceVersion());
                                faceRequest.setMode(faceBaseInfo.getMode().ordinal());

                                Transaction transaction = new Transaction();
                                transaction.setId(faceBaseInfo.getTransactionId());
                                transaction.setPayload(faceBaseInfo.getTransactionPayload());
                                transaction.setType(faceBaseInfo.getTransactionType());
                                faceRequest.setTransaction(transaction);

                                Face newFace = new Face();
                                newFace.setVersion(faceBaseInfo.getFaceVersion());
                                newFace.setUserId(faceBaseInfo.getUserId());
                                newFace.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
                                newFace.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));

                                String imageBest = collectionFaceData.getImageBest();
                                String imageEnv = collectionFaceData.getImageEnv();

                                newFace.setFaceImage(imageBest);
                                newFace.setPanoramicImage(imageEnv);

                                // Token and challenge still come from the server reply read by the
                                // outer method, not from the card data.
                                newFace.setToken(face.getToken());
                                newFace.setChallenge(face.getChallenge());

                                // Name and number here are the values certInfo just wrote into the
                                // shared input; an empty one is still skipped.
                                String certName = faceBaseInfo.getCertName();
                                if (!CommonUtil.isEmpty(certName)) {
                                    certName = AesUtil.encryptDefault(certName);

                                    newFace.setCertName(certName);
                                }

                                String certNo = faceBaseInfo.getCertNo();
                                if (!CommonUtil.isEmpty(certNo)) {
                                    certNo = AesUtil.encryptDefault(certNo);
                                    newFace.setCertNo(certNo);
                                }

                                String keyAlias = "ECC_" + FaceCommonUtils.getAppId(faceBaseInfo.getContext()) + faceBaseInfo.getUserId() + faceBaseInfo.getTransactionType();

                                if (!KeyStoreEcdsa.hasKey(keyAlias)) {
                                    Logger.debug("create key when register step 2");
                                    KeyStoreEcdsa.createKey(keyAlias);
                                }

                                //设置公钥
                                String publicKeyString = KeyStoreEcdsa.getPublicKey2(keyAlias);

                                Logger.debug("public key when register step 2:" + publicKeyString);

                                newFace.setUserPublicKey(publicKeyString);

                                String source = newFace.getVersion() + newFace.getAppId() + newFace.getUserId() + newFace.getDeviceId()
                                        + newFace.getToken() + newFace.getChallenge() + newFace.getUserPublicKey()
                                        + newFace.getFaceImage() + newFace.getPanoramicImage() + newFace.getCertNo() + newFace.getCertName();

                                //签名
                                byte[] signature = null;
                                try {
                                    signature = EccUtil.sign(source.getBytes(), FaceKeyCode.devicePrivateKey);
                                } catch (Exception e) {
                                    Logger.error("faceRegister ECCUtil.signature error:" + e);
                                    result.setCode("1");
                                    result.setMessage("faceRegister ECCUtil.signature error:" + e);
                                    callback.onResult(result);
                                    return;
                                }

                                faceRequest.setSignature(Base64.encodeToString(signature, Base64.NO_WRAP));
                                faceRequest.setFace(newFace);

                                result.setCode("0");
                                result.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));

                                RegisterFace registerFace = new RegisterFace();
                                registerFace.setFaceImage(imageBest);
                                registerFace.setPanoramicImage(imageEnv);

                                result.setRegisterFace(registerFace);

                                callback.onResult(result);

                            }

                        });
                    } else {
                        // Code "6" tells the caller that no card data was entered.
                        FaceResult faceResult = new FaceResult("6", "用户取消输入个人信息");
                        callback.onResult(faceResult);
                    }
                }

            });
        } else if ("0".equals(handleIdCardStatus)) {
            // With status "0" no ID data is collected. This branch is reached only when the caller
            // left certificate name or number empty, and the fields stay as the caller supplied
            // them.
            faceBaseInfo.setRegister(true);

            LivenessActivity.start(faceBaseInfo, new LivenessCallback() {
                @Override
                public void onResult(FaceResult result) {

                    if (!"L000".equals(result.getCode())) {
                        result.setCode("7");
                        result.setMessage("本地活体检测未通过");
                        callback.onResult(result);
                        return;
                    }

                    CollectionFaceData collectionFaceData = CollectionFaceData.fromJson(result.getMessage());

                    if (collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null) {
                        result.setCode("2");
                        result.setMessage("collectionFaceData.getImageBest() == null || collectionFaceData.getImageEnv() == null");
                        callback.onResult(result);
                        return;
                    }

                    FaceRequest faceRequest = new FaceRequest();
                    faceRequest.setAction("face/register");
                    faceRequest.setVersion(faceBaseInfo.getFaceVersion());
                    faceRequest.setMode(faceBaseInfo.getMode().ordinal());

                    Transaction transaction = new Transaction();
                    transaction.setId(faceBaseInfo.getTransactionId());
                    transaction.setPayload(faceBaseInfo.getTransactionPayload());
                    transaction.setType(faceBaseInfo.getTransactionType());
                    faceRequest.setTransaction(transaction);

                    Face newFace = new Face();
                    newFace.setVersion(faceBaseInfo.getFaceVersion());
                    newFace.setUserId(faceBaseInfo.getUserId());
                    newFace.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
                    newFace.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));

                    String imageBest = collectionFaceData.getImageBest();
                    String imageEnv = collectionFaceData.getImageEnv();

                    newFace.setFaceImage(imageBest);
                    newFace.setPanoramicImage(imageEnv);

                    newFace.setToken(face.getToken());
                    newFace.setChallenge(face.getChallenge());

                    // Since at least one of name and number is empty on this path, that field is
                    // not set on the request.
                    String certName = faceBaseInfo.getCertName();
                    if (!CommonUtil.isEmpty(certName)) {
                        certName = AesUtil.encryptDefault(certName);

                        newFace.setCertName(certName);
                    }

                    String certNo = faceBaseInfo.getCertNo();
                    if (!CommonUtil.isEmpty(certNo)) {
                        certNo = AesUtil.encryptDefault(certNo);
                        newFace.setCertNo(certNo);
                    }

                    String keyAlias = "ECC_" + FaceCommonUtils.getAppId(faceBaseInfo.getContext()) + faceBaseInfo.getUserId() + faceBaseInfo.getTransactionType();

                    if (!KeyStoreEcdsa.hasKey(keyAlias)) {
                        Logger.debug("create key when register step 2");
                        KeyStoreEcdsa.createKey(keyAlias);
                    }

                    //设置公钥
                    String publicKeyString = KeyStoreEcdsa.getPublicKey2(keyAlias);

                    Logger.debug("public key when register step 2:" + publicKeyString);

                    newFace.setUserPublicKey(publicKeyString);

                    String source = newFace.getVersion() + newFace.getAppId() + newFace.getUserId() + newFace.getDeviceId()
                            + newFace.getToken() + newFace.getChallenge() + newFace.getUserPublicKey()
                            + newFace.getFaceImage() + newFace.getPanoramicImage() + newFace.getCertNo() + newFace.getCertName();

                    //签名
                    byte[] signature = null;
                    try {
                        signature = EccUtil.sign(source.getBytes(), FaceKeyCode.devicePrivateKey);
                    } catch (Exception e) {
                        Logger.error("faceRegister ECCUtil.signature error:" + e);
                        result.setCode("1");
                        result.setMessage("faceRegister ECCUtil.signature error:" + e);
                        callback.onResult(result);
                        return;
                    }

                    faceRequest.setSignature(Base64.encodeToString(signature, Base64.NO_WRAP));
                    faceRequest.setFace(newFace);

                    result.setCode("0");
                    result.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));

                    RegisterFace registerFace = new RegisterFace();
                    registerFace.setFaceImage(imageBest);
                    registerFace.setPanoramicImage(imageEnv);

                    result.setRegisterFace(registerFace);

                    callback.onResult(result);
                }

            });

        } else {
            // Reached when the caller gave incomplete certificate data and the status is neither
            // "0" nor "1". The message says null, but any unrecognized value lands here too.
            result.setCode("1");
            result.setMessage("handleIdCardStatus == null");
            callback.onResult(result);
        }

    }

    /**
     * 处理 人脸注册 服务端返回的结果，保存 token
     *
     * @param ifaaMsg:服务器返回的报文
     */
    public FaceResult handleAuthResponse(final String ifaaMsg) {
        // Unlike handleRegisterResponse, this method returns its result directly instead of using
        // a callback. The token store is built from the shared input.
        FaceTokenStore tokenStorage = new FaceTokenStore(faceBaseInfo);
        FaceResult faceResult = new FaceResult();

        if (ifaaMsg == null) {
            Logger.error("返回数据 ifaaMsg 为空");
            faceResult.setCode("1");
            faceResult.setMessage("返回数据 ifaaMsg 为空");
            return faceResult;
        }

        // Parsing and the null checks mirror handleRegisterResponse: a null reply, an unparseable
        // reply or a missing face object each return code "1".
        FaceResponse faceResponse = FaceResponse.fromJson(ifaaMsg);
        if (faceResponse == null) {
            String msg = "服务器返回数据转换成 response 对象失败，返回数据如下 ： " + ifaaMsg;
            Logger.error(msg);
            faceResult.setCode("1");
            faceResult.setMessage(msg);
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

        // An empty or missing signature is rejected with code "1" before verification, whereas
        // handleRegisterResponse lets such a value fail verification and reports "5".
        if (CommonUtil.isEmpty(signature)) {
            Logger.error("faceResponse.signature == null ");

            faceResult.setCode("1");
            faceResult.setMessage("faceResponse.signature == null ");
            return faceResult;
        }

        //验证签名报文  验签
        String source = face.getCode() + face.getToken() + face.getMessage() + face.getDeviceId() + face.getUserId() + faceResponse.getTransaction().getId();

        // Here the signed text is code + token + message + device id + user id + transaction id,
        // joined without separators. The server code is checked only after verification, so error
        // replies must also carry a valid signature.
        boolean verify = false;

        try {
            byte[] signature1 = Base64.decode(signature, Base64.NO_WRAP);
            verify = EccUtil.verify(source.getBytes("UTF-8"), signature1, FaceKeyCode.serverPublicKey);
        } catch (Exception e) {
            Logger.error("faceAuth ECCUtil.verify error:" + e);
        }

        if (!verify) {
            faceResult.setCode("5");
            faceResult.setMessage("验签失败");
            return faceResult;
        }

        // The server codes below map one to one onto local codes: F0025 to "9", F0026 to "10",
        // F0001 to "11", F0011 to "12", and F0015 through F0022 to "13" through "20", each with
        // the server message. For example F0017 yields "15". None of these paths touch the token
        // store.
        if ("F0025".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("9");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0026".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("10");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0001".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("11");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0011".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("12");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0015".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("13");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0016".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("14");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0017".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("15");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0018".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("16");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0019".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("17");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0020".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("18");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0021".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("19");
            faceResult.setMessage(error);
            return faceResult;
        }

        if ("F0022".equals(face.getCode())) {
            String error = face.getMessage();
            Logger.error(error);

            faceResult.setCode("20");
            faceResult.setMessage(error);
            return faceResult;
        }

        // Any other code that is not F0000 returns "1" and also calls saveFaceToken with an empty
        // string, which the mapped codes above do not do.
        if (!"F0000".equals(face.getCode())) {
            Logger.error("服务器错误 ： " + face.getMessage());

            faceResult.setCode("1");
            faceResult.setMessage(face.getMessage());
            tokenStorage.saveFaceToken("");
            return faceResult;
        }

        // A false return from saveFaceToken turns a verified success into code "2". Otherwise the
        // method returns "0" with the raw server reply as its message.
        if (!tokenStorage.saveFaceToken(face.getToken())) {
            Logger.error("保存token失败");
            faceResult.setCode("2");
            faceResult.setMessage("保存token失败");
            return faceResult;
        }

        faceResult.setCode("0");
        faceResult.setMessage(ifaaMsg);

        return faceResult;
    }

    /**
     * 构建人脸注册初始化报文（无需签名）
     */
    public FaceResult buildRegisterInitRequest() {
        FaceResult faceResult = new FaceResult();

        // Device support is checked before permission, so an unsupported device reports "4" even
        // when camera permission is also missing.
        if (!FaceSupportChecker.isSupported()) {
            faceResult.setCode("4");
            faceResult.setMessage("当前设备不支持人脸");
            return faceResult;
        }

        // The code only checks whether camera permission is currently granted and never requests
        // it; without it the result is code "21".
        if (!CommonUtil.hasPermission(faceBaseInfo.getContext().getApplicationContext(), "android.permission.CAMERA")) {
            faceResult.setCode("21");
            faceResult.setMessage("当前设备没有CAMERA权限");
            return faceResult;
        }

        // The init request carries no signature, and its Face has no version or images. It holds
        // only the request-level version, the transaction fields, the mode ordinal, and the user,
        // app and device ids.
        FaceRequest faceRequest = new FaceRequest();
        faceRequest.setAction("face/registerInit");
        faceRequest.setVersion(faceBaseInfo.getFaceVersion());

        Transaction transaction = new Transaction();
        transaction.setId(faceBaseInfo.getTransactionId());
        transaction.setPayload(faceBaseInfo.getTransactionPayload());
        transaction.setType(faceBaseInfo.getTransactionType());
        faceRequest.setTransaction(transaction);

        Face newFace = new Face();

        faceRequest.setMode(faceBaseInfo.getMode().ordinal());

        newFace.setUserId(faceBaseInfo.getUserId());
        newFace.setAppId(FaceCommonUtils.getAppId(faceBaseInfo.getContext()));
        newFace.setDeviceId(FaceCommonUtils.getDeviceId(faceBaseInfo.getContext()));

        faceRequest.setFace(newFace);

        faceResult.setCode("0");
        // As in the register step, the whole request JSON is encrypted with FaceKeyCode.aesKey and
        // returned as the message of a code "0" result.
        faceResult.setMessage(AesUtil.encrypt2(faceRequest.toJson(), FaceKeyCode.aesKey));

        return faceResult;
    }

}
