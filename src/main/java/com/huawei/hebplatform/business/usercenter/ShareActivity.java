/*
 * Builds an install-page share link, shows it as a QR code with a logo in its centre, and shares
 * it through the channel of each tapped button. onCreate first derives shareRootUrl from the
 * configured server address and maps button ids to channel names. initView then reuses a QR bitmap
 * from the image loader's memory cache or regenerates the link and code, and checks the link kept
 * in preferences the same way. generateShareUrl and the success handler both append a URL-encoded
 * parameter to shareRootUrl, store the result under share_url, redraw the code and cache it under
 * key_qrbitmap. The share data is built on the first channel tap, from the shareUrl and qrBitmap
 * current at that moment.
 */
package com.huawei.hebplatform.business.usercenter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.ShareConfig;
import com.huawei.hebplatform.common.meta.UrlHttps;
import com.huawei.hebplatform.common.meta.resp.SharemixapkUrlResp;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import app.share.model.ShareData;
import app.share2.ShareHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * <ul>
 * <li>类描述:分享 </li>
 * </ul>
 */
public class ShareActivity extends BaseHubActivity implements OnClickListener
{
    private final static String TAG = "ShareActivity";
    
    /**
     * Set once in initShareConfig, which must run before initView because initView may append to
     * it.
     */
    private String shareRootUrl;
    
    private String shareUrl;
    
    private ImageView qrImageView;
    
    /**
     * Also held in the image loader memory cache under key_qrbitmap, so reopening this screen
     * reuses it while the cache keeps it.
     */
    private Bitmap qrBitmap;
    
    private Bitmap logoBitmap;
    
    /**
     * qrSize is four fifths of the screen width in pixels and logoSize a fifteenth of it; the logo
     * square is 2 * logoSize per side. On a 1080 px screen that gives an 864 px code with a 144 px
     * logo (logoSize 72).
     */
    private int qrSize;
    
    private int logoSize;
    
    /**
     * Built once on the first tap and then reused, so later changes to shareUrl or qrBitmap do not
     * reach it.
     */
    private ShareData shareInfo;
    
    private ShareHelper shareHelper;
    
    /**
     * Compared with response tags in updateSuccess to pick out the share-link response.
     */
    private String shareRequestTag;
    
    /**
     * Keys are the view ids of the five share buttons and values are the channel names passed to
     * ShareHelper. onClick ignores ids that are not in the map.
     */
    private Map<Integer, String> channelMap;
    
    private void initView()
    {
        qrImageView = (ImageView)findViewById(R.id.img_qr_code);
        findViewById(R.id.tv_share_wx_ss).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_tl).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_ss).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_qz).setOnClickListener(this);
        findViewById(R.id.tv_share_sms).setOnClickListener(this);
        
        // 先通过缓存判断是否请求过分享链接
        qrBitmap = ImageLoader.getInstance().getMemoryCache().get("key_qrbitmap");
        
        // A cache hit skips regeneration and shows the stored code.
        if (qrBitmap == null)
        {
            generateShareUrl();
        }
        else
        {
            qrImageView.setImageBitmap(qrBitmap);
        }
        
        // Checked separately from the bitmap: if either the cached code or the saved link is
        // missing, both are regenerated. Because generateShareUrl saves share_url, a regeneration
        // above leaves this non-empty.
        shareUrl = PrefsUtil.getInstance().getString("share_url");
        // 未保存过分享链接时重新生成
        if (StringUtils.isEmpty(shareUrl))
        {
            generateShareUrl();
        }
    }
    
    /**
     * 生成中间带logo的二维码图片
     * 
     * @param url 分享链接
     * @return Bitmap 二维码图片
     */
    private Bitmap createQrBitmap(final String url)
        throws WriterException
    {
        MultiFormatWriter writer = new MultiFormatWriter();
        // Width and height are read back from the matrix rather than assumed to equal qrSize.
        BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, qrSize, qrSize);
        
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int halfW = width / 2;
        int halfH = height / 2;
        
        int[] pixels = new int[width * height];
        
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Pixels strictly inside the square of half-size logoSize around the centre take
                // the logo, shifted so the square's corner maps to logo pixel (0,0). With width
                // 864 and logoSize 72, x runs from 361 to 503 and reads logo columns 1 to 143.
                if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize)
                {
                    pixels[y * width + x] = logoBitmap.getPixel(x - halfW + logoSize, y - halfH + logoSize);
                }
                else
                {
                    if (bitMatrix.get(x, y))
                    {
                        // Set modules are opaque black and the rest opaque white, in ARGB.
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
        }
        
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        
        return bitmap;
    }
    
    private Bitmap buildQrBitmap(final String url)
    {
        Bitmap bitmap = null;
        logoBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.logo_share)).getBitmap();
        // Integer division happens first, then the multiplication: 1080 and 1081 both give 216 * 4
        // = 864.
        qrSize = getResources().getDisplayMetrics().widthPixels / 5 * 4;
        logoSize = getResources().getDisplayMetrics().widthPixels / 15;
        
        Matrix matrix = new Matrix();
        // Scales the logo to exactly 2 * logoSize per side, matching the square used in
        // createQrBitmap. The aspect ratio is not kept.
        float scaleWidth = ((float)(logoSize * 2) / (float)logoBitmap.getWidth());
        float scaleHeight = ((float)(logoSize * 2) / (float)logoBitmap.getHeight());
        matrix.setScale(scaleWidth, scaleHeight);
        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, false);
        
        try
        {
            bitmap = createQrBitmap(url);
        }
        catch (WriterException e)
        {
            // An encoding failure is only logged and returns null; both callers check for null
            // before showing or caching.
            Logger.debug(TAG,"生成二维码图片异常了！");
        }
        
        return bitmap;
    }
    
    /**
     * 拼出分享链接并生成二维码
     * 
     */
    private void generateShareUrl()
    {
        String orgParams = "type=1";
        
        try
        {
            // The parameter string is encoded as a whole, so = becomes %3D and the appended query
            // is type%3D1.
            orgParams = URLEncoder.encode(orgParams, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            Logger.debug("",ExceptionUtil.getStackTraceString(e));
        }
        Logger.debug("shareUrl", "mShareRootUrl = " + shareRootUrl);
        Logger.debug("shareUrl", "urlEncoder = " + orgParams);
        shareUrl = shareRootUrl + orgParams;
        
        // Stored before the bitmap is built, so it is saved even if encoding fails.
        PrefsUtil.getInstance().putString("share_url", shareUrl);
        Logger.debug("shareUrl", "mShareUrl = " + shareUrl);
        qrBitmap = buildQrBitmap(shareUrl);
        if (qrBitmap != null)
        {
            // 缓存图片
            ImageLoader.getInstance().getMemoryCache().put("key_qrbitmap", qrBitmap);
            qrImageView.setImageBitmap(qrBitmap);
        }
    }
    
    private void initShareConfig()
    {
        // Drops the last seven characters of the configured server URL, then appends the install
        // page path and a ? for the query. A URL shorter than seven characters throws here.
        shareRootUrl = Config.getURL().substring(0, (Config.getURL().length() - 7)) + "install/install.html?";
        
        channelMap = new HashMap<>();
        channelMap.put(R.id.tv_share_wx_ss, "WECHATSESSION");
        channelMap.put(R.id.tv_share_wx_tl, "WECHATTIMELINE");
        channelMap.put(R.id.tv_share_qq_ss, "TENCENTSESSION");
        channelMap.put(R.id.tv_share_qq_qz, "TENCENTTIMELINE");
        channelMap.put(R.id.tv_share_sms, "SMS");
    }
    
    private void buildShareInfo()
    {
        // Only the share type and the ShareConfig ids go to the constructor; the link and texts
        // are set as fields afterwards.
        shareInfo = new ShareData("share_type_url",
            ShareConfig.appId,
            ShareConfig.qqAppId,
            ShareConfig.authCorpId,
            ShareConfig.wxAppKey,
            ShareConfig.agentId);
        
        shareInfo.webpageUrl = shareUrl;
        shareInfo.appId = getString(R.string.app_name1);
        shareInfo.appExtInfo = getString(R.string.share_describe);
        // Without a bitmap, the share data carries no image.
        if (qrBitmap != null)
        {
            shareInfo.setBitmap(qrBitmap);
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // Taps on views missing from channelMap give null and do nothing.
        String channel = channelMap.get(v.getId());
        if (StringUtils.isNotEmpty(channel))
        {
            if (shareInfo == null)
            {
                buildShareInfo();
            }
            
            if (shareHelper == null)
            {
                // Created with the application context and the first shareInfo, then reused for
                // all later taps.
                shareHelper = new ShareHelper(shareInfo,G3Application.getInstance());
            }
            shareHelper.share(this, channel);
        }
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        requestCustomTitle();
        setContentView(R.layout.activity_share);
        setCustomTitle();
        setTitle(R.string.text_share);

        // Must run before initView, which uses shareRootUrl, and before any click reaches onClick,
        // which reads channelMap.
        initShareConfig();
        
        initView();
    }
    
    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object resultObj)
    {
        super.updateSuccess(tag, requestInfo, resultObj);
        if (tag.equals(shareRequestTag))
        {
            // The cast relies on the response with this tag being a SharemixapkUrlResp.
            SharemixapkUrlResp resp = (SharemixapkUrlResp)resultObj;
            
            // 将下载地址替换为https地址
            String orgParams = resp.pkgurl;
            // Both replacements read the unchanged resp.pkgurl, so when both old prefixes match,
            // the second result is the one kept.
            if (resp.pkgurl.contains(UrlHttps.oldHttp17))
            {
                orgParams = resp.pkgurl.replace(UrlHttps.oldHttp17, UrlHttps.newHttps17);
            }
            if (resp.pkgurl.contains(UrlHttps.oldHttp30))
            {
                orgParams = resp.pkgurl.replace(UrlHttps.oldHttp30, UrlHttps.newHttps30);
            }
            
            resp.pkgurl = orgParams;
            
            Logger.debug("shareUrl","resp.pkgurl = " + resp.pkgurl);
            
            // Saved before encoding, so key_downloadurl holds the plain address.
            PrefsUtil.getInstance().putString("key_content", resp.sharecontent);
            PrefsUtil.getInstance().putString("key_downloadurl", resp.pkgurl);
            
            try
            {
                // Here the whole download address becomes the query, encoded so its own :, /, ?
                // and & characters do not split the install page's query.
                orgParams = URLEncoder.encode(resp.pkgurl, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                Logger.debug("",ExceptionUtil.getStackTraceString(e));
            }
            Logger.debug("shareUrl", "mShareRootUrl = " + shareRootUrl);
            Logger.debug("shareUrl", "urlEncoder = " + orgParams);
            shareUrl = shareRootUrl + orgParams;
            
            PrefsUtil.getInstance().putString("share_url", shareUrl);
            Logger.debug("shareUrl", "mShareUrl = " + shareUrl);
            qrBitmap = buildQrBitmap(shareUrl);
            if (qrBitmap != null)
            {
                // 缓存图片
                ImageLoader.getInstance().getMemoryCache().put("key_qrbitmap", qrBitmap);
                qrImageView.setImageBitmap(qrBitmap);
            }
        }
    }
}
