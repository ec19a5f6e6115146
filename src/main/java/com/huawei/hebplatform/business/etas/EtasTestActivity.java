/*
 * Test screen that registers a face in a chain of steps. onCreate binds the views and builds the
 * face base info for a fixed slave account stored in HBSession. A tap on the register button
 * builds a register init request and sends its message through FaceBusinessHelper. The reply goes
 * to handleRegisterResponse, whose result message is sent again, and that reply goes to
 * handleAuthResponse. Each step goes on only when its code is "0"; otherwise its message is shown
 * as a toast. The screen closes after the last step succeeds.
 */
package com.huawei.hebplatform.business.etas;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.etasface.bean.FaceBaseInfo;
import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.business.FaceRegisterHandler;
import com.valmeza.etasface.business.FaceResultCallback;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.etas.callback.ErrorCallback;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

/**
 * 人脸注册测试页面
 */
public class EtasTestActivity extends BaseEtasActivity {

    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.btnCheckRegister)
    Button btnCheckRegister;
    @BindView(R.id.btnauthor)
    Button btnauthor;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Replaced on each register tap. The nested callbacks read this field rather than a captured
     * copy, so they use whichever handler was created last.
     */
    private FaceRegisterHandler faceManager;
    private FaceBaseInfo faceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etas_test_activity);
        ButterKnife.bind(this);

        // The slave account must be stored before the next line reads it back to build faceInfo.
        HBSession.setSlaveAccount("demo-T100000000");
        faceInfo = FaceInfoBuilder.buildBaseInfo(this, HBSession.getSlaveAccount());
    }

    @OnClick(R.id.btnRegister)
    public void onBtnRegisterClicked() {
        startRegistration();
    }

    /**
     * 开始注册
     */
    private void startRegistration() {
        faceManager = new FaceRegisterHandler(faceInfo);

        // The init result's message is the payload sent through the helper. Its JSON form is also
        // appended to tvMsg for display.
        FaceResult result = faceManager.buildRegisterInitRequest();
        appendMessage("注册:" + result.toJson());

        if ("0".equals(result.getCode())) {
            String message = result.getMessage();
            Logger.debug(this, "注册初始化 message : " + message);

            // The string delivered to onError here is the reply to the sent message, and it
            // becomes the input of the register step.
            FaceBusinessHelper helper = new FaceBusinessHelper(this, new ErrorCallback() {
                @Override
                public void onError(String message) {

                    registerFace(message);
                }
            });


            helper.sendMessage(message);
        } else {

            ToastUtil.show(result.getMessage());
        }
    }

    private void registerFace(String resultMsg) {
        // Second step: the handler parses the register reply and reports back through
        // FaceResultCallback rather than by return value.
        faceManager.handleRegisterResponse(resultMsg, new FaceResultCallback() {
            @Override
            public void onResult(FaceResult result) {
                if ("0".equals(result.getCode())) {
                    String message = result.getMessage();

                    FaceBusinessHelper helper = new FaceBusinessHelper(EtasTestActivity.this, new ErrorCallback() {
                        @Override
                        public void onError(String message) {
                            // Final step: a "0" code from the auth response means registration is
                            // done, so the screen is closed.
                            FaceResult resp = faceManager.handleAuthResponse(message);

                            if ("0".equals(resp.getCode())) {
                                ToastUtil.show("人脸注册完成");
                                finish();
                            } else {
                                ToastUtil.show(resp.getMessage());
                            }
                        }
                    });

                    helper.sendMessage(message);

                } else {

                    ToastUtil.show("注册失败：" + result.getMessage());
                }
            }
        });
    }


    /**
     * Adds msg below the text already in tvMsg, with a newline only when earlier text exists. For
     * example, "a" followed by "b" gives "a\nb", while an empty view gives just "b".
     */
    private void appendMessage(String msg) {
        String pre = tvMsg.getText().toString();
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(pre)) {
            sb.append(pre).append("\n");
        }
        sb.append(msg);
        tvMsg.setText(sb.toString());
    }


    @OnClick(R.id.btnCheckRegister)
    public void onBtnCheckRegisterClicked() {
    }

    @OnClick(R.id.btnauthor)
    public void onBtnauthorClicked() {
    }
}
