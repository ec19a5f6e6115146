/*
 * Drives the scan-to-pay tab. It obtains a task serial number for the payment, builds a payment
 * order for it, draws the returned code URL as a QR code and then hands the serial number to
 * PaymentActivity, which polls the order. The chain runs requestPreextraction, then loadDict only
 * when the payment parameters are not yet cached, then requestOnlinePay. updateSuccess routes each
 * reply by comparing its action id with preRequestId, serialNumber or payRequestId. A failed step
 * shows refreshIcon, and tapping it resumes from the first step whose output is missing. While
 * polling runs, the activity's timer calls refreshPaying to animate the waiting text.
 */
package com.huawei.g3crm.client.business.payment.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.business.payment.PayTickListener;
import com.huawei.g3crm.client.business.payment.PaymentActivity;
import com.huawei.g3crm.client.business.reqtask.GroupDictTask;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OnlinePayReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.PreextractionReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OnlinePayResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.PreextractionResp;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatformmix.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * 微信扫码支付。
 */
public class SweepPayFragment extends BaseFragment2 implements View.OnClickListener, PayTickListener{
    /** 页面容器 */
    private RelativeLayout container;
    
    /** 用以显示正在支付提示信息 */
    private TextView payingText;
    
    /** 二维码标题 */
    private TextView titleText;
    
    /** 二维码金额 */
    private TextView priceText;
    
    private Button giveUpButton;
    
    private ImageView refreshIcon;
    
    /**
     * Tick counter for the dot animation; it grows by one on each refreshPaying call.
     */
    private int tickCount;

    /**
     * Frames picked by tickCount % 4, so the text cycles through zero to three dots.
     */
    private String[] dotFrames = {"", ".", "..", "..."};

    /** 缴费金额（单位分） */
    private String payAmount;

    /** 缴费号码 */
    private String telNum;

    /**
     * Raw operate type from the arguments, sent in the preextraction request; operateTypeName is
     * its dictionary name, used in the payment body and subject.
     */
    private String operateType;

    private String operateTypeName;

    private String unionPayAct;

    /**
     * Task serial number from the preextraction reply; while it is empty, the refresh button
     * restarts from preextraction.
     */
    private String taskoid;

    /**
     * Request name of the latest preextraction started from the disabled-QR refresh; updateSuccess
     * matches it case-insensitively.
     */
    private String serialNumber;
    
    /**
     * Pixel sizes for the QR code and its border, computed once from the application's display
     * density.
     */
    private int qrSize = DeviceUtil2.dpToPx(G3Application.getContext(), 300.0F);
    
    private int qrPadding = DeviceUtil2.dpToPx(G3Application.getContext(), 15.0F);
    
    /**
     * Id of the unnamed preextraction; it is set by the first request in onInitView.
     */
    private String preRequestId;

    /**
     * Id of the latest payment-order request; it stays null until requestOnlinePay first runs,
     * hence the null checks in the callbacks.
     */
    private String payRequestId;
    
    /**
     * Payment parameters from the dictionary group; once filled, they are reused for every later
     * payment order.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> dictItems;
    
    /**
     * 加载支付参数
     */
    private void loadDict(){
        showProgressDialog("正在加载...", false);
        GroupDictTask dictTask = new GroupDictTask("ThirdPayWX");
        dictTask.setOnOnGetDictListener(new GroupDictTask.DictListener(){
            @Override
            public void onFailure(){
                ToastUtil.show("参数请求失败，请重试！");
            }
            
            @Override
            public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> items){
                // An empty list is treated like a failure, and requestOnlinePay is not reached.
                if(items != null && items.size() > 0){
                    dictItems = items;
                    requestOnlinePay();
                }else{
                    ToastUtil.show("参数请求失败，请重试。");
                }
            }
        });
        dictTask.request();
    }
    
    private void requestOnlinePay(){
        showProgressDialog();
        final String body = operateTypeName;
        final String extendParam = unionPayAct;
        // Each value comes from getDictId, which yields an empty string for a missing parameter,
        // so the message is still built, with an empty value in that place.
        final String partner = getDictId("partner");
        final String partnerTradeNo = taskoid;
        // These four pieces carry their own trailing & so they join directly onto the next field
        // in postMsg.
        final String paychannelAlias = String.format("paychannel_alias=%s&", getDictId("paychannel_alias"));
        final String paydeptId = String.format("paydept_id=%s&", getDictId("paydept_id"));
        final String paytoolId = String.format("paytool_id=%s&", getDictId("paytool_id"));
        final String subject = operateTypeName;
        final String subParam = String.format("sub_paytool_id=%s&", getDictId("sub_paytool_id"));
        final String totalFee = payAmount;
        // Fields are joined in this fixed order as key=value pairs. total_fee is the amount in fen
        // from the arguments, and body and subject add fixed suffixes to the operate type name.
        final String postMsg = "biz_flag=2"
                + "&body=" + body + "缴费在线支付"
                + "&encrypt_flag=0"
                + "&extend_param=payType^NATIVE_DATA|secondMerchantId^" + extendParam
                + "&extra_common_param=G3"
                + "&input_character=utf-8"
                + "&partner=" + partner
                + "&partner_trade_no=" + partnerTradeNo
                + "&" + paychannelAlias
                + paydeptId + paytoolId
                + "redirect_flag=0"
                + "&service=create_pay_by_user"
                + "&subject=" + subject + "缴费&" + subParam
                + "total_fee=" + totalFee
                + "&version=1.0";
        OnlinePayReq req = new OnlinePayReq();
        OnlinePayReq.Tagset tagset = new OnlinePayReq.Tagset();
        String posturl = HBConfig.getPaymentUrl();
        tagset.setPosturl(posturl);
        tagset.setPostmsg(postMsg);
        tagset.setSign("");
        tagset.setSign_type("SHA-256");
        tagset.setService("create_pay_by_user");
        tagset.setEncrypt_flag("1");
        tagset.setPartner(getDictId("partner"));
        tagset.set_encrypt_busi_param("");
        tagset.setPaytype("1");
        req.setTagset(tagset);
        // The returned id lets updateSuccess and the failure callbacks tell this reply apart.
        payRequestId = launchRequest(req, OnlinePayResp.class);
    }
    
    private void requestPreextraction(String requestName){
        showProgressDialog();
        PreextractionReq req = new PreextractionReq();
        PreextractionReq.Tagset reqTag = new PreextractionReq.Tagset();
        reqTag.setOperatetype(operateType);
        reqTag.setTelnum(telNum);
        reqTag.setPaytype("WX");
        reqTag.setPayamount(payAmount);
        req.setTagset(reqTag);
        // Without a name, the framework-assigned id is kept in preRequestId; with a name, the
        // request runs under that name and only serialNumber identifies the reply.
        if(StringUtils.isEmpty(requestName)){
            preRequestId = launchRequest(req, PreextractionResp.class);
        }else{
            launchRequest(requestName, req, PreextractionResp.class);
        }
    }
    
    private void showQrCode(){
        findViewById(R.id.tv_pay_disable_hit).setVisibility(View.GONE);
        findViewById(R.id.iv_qr_code_refresh).setVisibility(View.GONE);
        payingText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);
        giveUpButton.setVisibility(View.VISIBLE);
        
        // payAmount is in fen and must parse as a number; for example, "1250" becomes 12.50.
        String f2yPrice = String.format("%.2f", Float.valueOf(payAmount) / 100);
        priceText.setText("扫码付款 " + f2yPrice + "元");
    }
    
    private void showRefreshPrompt(){
        findViewById(R.id.tv_pay_disable_hit).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_qr_code_refresh).setVisibility(View.VISIBLE);
        giveUpButton.setVisibility(View.GONE);
        payingText.setVisibility(View.GONE);
    }
    
    private void showQrDisabled(){
        ImageView qrView = (ImageView)findViewById(R.id.iv_qr_code);
        // The disabled image gets the same border as a cropped QR code.
        qrView.setPadding(qrPadding, qrPadding, qrPadding, qrPadding);
        qrView.setImageResource(R.drawable.qr_disable);
        showRefreshPrompt();
    }
    
    private void readArguments(Bundle args){
        // These keys must match the extras the launching intent passed to PaymentActivity.
        payAmount = args.getString("payamount");
        operateType = args.getString("operatetype");
        telNum = args.getString("telnum");
        unionPayAct = args.getString("unionpayact");
        // Resolved once from the operate type. It is empty-handled by StringUtils, not here.
        operateTypeName = StringUtils.getDictName("operatetype_name", operateType);
    }
    
    private String getDictId(String dictName){
        String dictId = "";
        // Returns the dictid of the first item whose dictname matches, or an empty string.
        // dictItems is never null here because every caller first checks for or stores a non-empty
        // list.
        for(GetdictbygroupResp.Crset.ItemInfo item : dictItems){
            dictId = item.getDictid();
            if(dictName.equals(item.getDictname())){
                return dictId;
            }
        }
        return "";
    }
    
    /**
     * Draws the matrix in black and white. The first dark module in a row-major scan marks the
     * margins, which are cut to qrPadding on each side by taking each margin twice off the width
     * and height.
     */
    private Bitmap encodeQr(String qrText) throws WriterException{
        final MultiFormatWriter writer=new MultiFormatWriter();
        final BitMatrix bitMatrix = writer.encode(qrText, BarcodeFormat.QR_CODE, qrSize, qrSize);
        final int width = bitMatrix.getWidth();
        final int height = bitMatrix.getHeight();
        int imgLeft = 0, imgTop = 0;
        int[] pixels = new int[width * height];
        boolean firstPixel = true;
        for(int y = 0; y < height; y++){
            int offset = y * width;
            for(int x = 0; x < width; x++){
                if(bitMatrix.get(x, y)){
                    if(firstPixel){
                        imgLeft = x;
                        imgTop = y;
                        firstPixel = false;
                    }
                    pixels[offset+x] = 0xff000000;
                }else{
                    pixels[offset + x] = 0xffffffff;
                }
            }
        }
        
        final Bitmap qr = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);
        
        // No crop is made when the margin is already at most the border width.
        if(imgLeft <= qrPadding){
            return qr;
        }
        
        // 裁掉四周多余的空白，只保留qrPadding宽的边距
        imgLeft -= qrPadding;
        imgTop -= qrPadding;
        
        if(imgLeft < 0 || imgTop < 0){
            return qr;
        }
        
        return Bitmap.createBitmap(qr, imgLeft, imgTop, width - imgLeft * 2, height - imgTop * 2);
    }
    
    private Bitmap createQrBitmap(String qrText){
        Bitmap qrCode = null;
        try{
            qrCode = encodeQr(qrText);
        }catch(WriterException e){
            // Encoding failures are logged and yield null, which leaves the image view empty.
            Logger.error(this, e.toString());
        }
        
        return qrCode;
    }
    
    @Override
    public int getContentView(){
        return R.layout.fragment_sweep_pay;
    }
    
    @Override
    public void refreshPaying(){
        // Example: ticks 0, 1, 2, 3 and 4 show zero, one, two, three and again zero dots.
        payingText.setText("请稍后，正在支付中" + dotFrames[tickCount % 4]);
        tickCount++;
    }
    
    @Override
    public void onClick(View view){
        final int id = view.getId();
        // Each refresh names its request with a new serial number, so updateSuccess can recognise
        // the reply even though preRequestId is not updated.
        if(id == R.id.iv_qr_code_refresh){
            serialNumber = StringUtils.getSerialNumber();
            requestPreextraction(serialNumber);
        }else if(id == R.id.btn_give_up_pay){
            ((PaymentActivity)parentActivity).exitWithResult();
        }else if(id == R.id.iv_refresh){
            // Resumes at the first step whose output is missing: first the serial number, then the
            // cached parameters, then the payment order.
            refreshIcon.setVisibility(View.GONE);
            if(TextUtils.isEmpty(taskoid)){
                requestPreextraction(null);
            }else if(dictItems != null && dictItems.size() > 0){
                requestOnlinePay();
            }else{
                loadDict();
            }
        }
    }
    
    @Override
    public void onFragmentSelected(){
        super.onFragmentSelected();
        // The parent check guards the cast, since isOnlinePaying exists only on PaymentActivity.
        if(getActivity() instanceof PaymentActivity){
            if(((PaymentActivity)getActivity()).isOnlinePaying()){
                ToastUtil.show("当前正在使用短信支付，若要使用微信支付需重新刷新二维码");
            }
        }
        
        // Each time the tab is selected, the QR code is replaced by the disabled image, so a fresh
        // code must be requested through the refresh button.
        showQrDisabled();
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onInitView(){
        payingText = (TextView)findViewById(R.id.tv_qr_code_paying);
        priceText = (TextView)findViewById(R.id.tv_price);
        titleText = (TextView)findViewById(R.id.tv_qr_code_title);
        giveUpButton = (Button)findViewById(R.id.btn_give_up_pay);
        refreshIcon = (ImageView)findViewById(R.id.iv_refresh);
        container = (RelativeLayout)findViewById(R.id.rl_container);
        
        findViewById(R.id.iv_qr_code_refresh).setOnClickListener(this);
        refreshIcon.setOnClickListener(this);
        giveUpButton.setOnClickListener(this);
        
        // Arguments are read before the first request because requestPreextraction sends them.
        readArguments(getArguments());
        
        // Starts the chain with an unnamed preextraction, so its id lands in preRequestId.
        requestPreextraction(null);
    }
    
    @Override
    public void onResume(){
        super.onResume();
        container.setBackgroundColor(Color.WHITE);
    }
    
    @Override
    public void updateHttpFail(String actionId){
        super.updateHttpFail(actionId);
        // A failure of either request offers a manual retry through refreshIcon; payRequestId is
        // null-checked because it is unset before the first payment order.
        if(preRequestId.equals(actionId) || (payRequestId != null && payRequestId.equals(actionId))){
            refreshIcon.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void updateResponseError(String actionId, RequestInfo ri, String errMsg){
        super.updateResponseError(actionId, ri, errMsg);
        if(preRequestId.equals(actionId) || (payRequestId != null && payRequestId.equals(actionId))){
            refreshIcon.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void updateSuccess(String actionId, RequestInfo ri, Object result){
        super.updateSuccess(actionId, ri, result);
        
        // This matches either the unnamed first preextraction or the latest named one from the QR
        // refresh; both continue the same way.
        if(actionId.equalsIgnoreCase(serialNumber) || preRequestId.equals(actionId)){
            PreextractionResp resp = (PreextractionResp)result;
            taskoid = resp.getTagset().getTaskoid();
            // Parameters are loaded only once, and later orders reuse them.
            if(dictItems != null && dictItems.size() > 0){
                requestOnlinePay();
            }else{
                loadDict();
            }
        }else if(payRequestId != null && payRequestId.equals(actionId)){
            OnlinePayResp resp = (OnlinePayResp)result;
            // Only SUCCESS shows the code; the image is set before polling starts, so the customer
            // can scan it while PaymentActivity queries the order.
            if("SUCCESS".equals(resp.getTagset().getRetcode())){
                showQrCode();
                Bitmap qrCode = createQrBitmap(resp.getTagset().getCodeurl());
                ImageView qrView = (ImageView)findViewById(R.id.iv_qr_code);
                qrView.setImageBitmap(qrCode);
                ((PaymentActivity)parentActivity).startPayment(taskoid);
            }else{
                refreshIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
