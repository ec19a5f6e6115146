/*
 * Fills agreement PDFs from JSON passed in the intent, shows them one file at a time, collects a
 * signature for each and returns the collected sign data. onCreate builds the views and starts
 * PdfHelper. When filling completes, the onetimesignature parameter is read before the first file
 * is shown. Signing goes through SignActivity, and its result is picked up from default shared
 * preferences under the key bitmap. pdfFiles, signatures and pageIndex are shared by the
 * navigation, signing and submit steps, with signature i belonging to file i; after the last
 * signature, submitSignatures stores the result in VDataSession, deletes the filled files and
 * finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLongPressListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocolpdf.bean.PdfData;
import com.huawei.g3crm.client.business.protocolpdf.bean.TemplateList;
import com.huawei.g3crm.client.business.protocolpdf.bean.VDataSession;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfViewActivity extends BaseHubActivity {
    private final static String TAG = PdfViewActivity.class.getSimpleName();
    /**
     * Filled files from PdfHelper; they are temporary and are removed when leaving by the back
     * button or after submitting.
     */
    private List<File> pdfFiles = new ArrayList<>();
    /**
     * Base64 signatures aligned by index with pdfFiles; submitSignatures reads one per file.
     */
    private List<String> signatures = new ArrayList<>();

    private PDFView pdfView;
    private Button prevButton;
    private Button nextButton;
    private Button signButton;
    private TextView pageIndexText;

    private PdfHelper pdfHelper;
    /**
     * Index into pdfFiles of the file on screen, not a page inside a PDF.
     */
    private int pageIndex;
    /**
     * When true, one signature is applied to every file and the sign button appears only on the
     * last file.
     */
    private boolean oneTimeSignature = false;

    private PdfData pdfData;


    /**
     * Removes only the filled outputs; templates stored by PdfHelper in the type directory stay
     * for reuse.
     */
    private void deleteTempFiles() {
        for (File file : pdfFiles) {
            if (file.exists()) file.delete();
        }
    }

    private void loadData() {
        String pdfData = getIntent().getStringExtra("pdfJsonData");
        Logger.debug(TAG, "PDF数据：" + pdfData);
        pdfHelper = new PdfHelper(this);
        // The listener is registered before startFill because filling can complete within that
        // call when all templates are local.
        pdfHelper.setOnFillPdfFileListener(new PdfHelper.OnFillPdfFileListener() {
            @Override
            public void onFillComplete(List<File> fileList) {
                Logger.debug(TAG, "协议初始化完成" + fileList.toString());
                pdfFiles.clear();
                pdfFiles.addAll(fileList);
                if (pdfFiles.size() > 0) {
                    // The parameter is loaded before the first file is shown, because showPdf
                    // chooses button visibility from oneTimeSignature; a failed validation leaves
                    // it false.
                    new ParamValueLoader("onetimesignature", new ParamValueLoader.OnParamValueListener() {
                        @Override
                        public void onParamValue(boolean isValidated, String paramValue) {
                            oneTimeSignature = isValidated && "1".equals(paramValue);
                            showPdf(pdfFiles.get(0));
                        }
                    });
                } else {
                    ToastUtil.showMessage("没有协议需要签署");
                }
            }
        });
        // The parsed PdfData is kept for submitSignatures, which reads the phone number, region
        // and per-template fields from it.
        this.pdfData = JsonUtil.fromJson(pdfData, PdfData.class);
        pdfHelper.startFill(this.pdfData);
    }

    private void showPdf(File file){
        // The counter is per file: the second of three files shows 2/3.
        pageIndexText.setText(String.format("%s/%s", pageIndex + 1, pdfFiles.size()));

        // Configures vertical scrolling, fit to width and page snapping; the callbacks below only
        // log.
        PDFView.Configurator listener = pdfView.fromFile(file);
        listener.enableSwipe(true);
        listener.swipeHorizontal(false);
        listener.enableDoubletap(true);
        listener.defaultPage(0);
        listener.onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                Logger.debug(TAG, "loadComplete : " + nbPages);
            }
        });
        listener.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                Logger.debug(TAG, "onPageChanged : " + page + "  " + pageCount);
            }
        });
        listener.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                Logger.debug(TAG, "onError : " + t.getMessage());
            }
        });
        listener.onPageError(new OnPageErrorListener() {
            @Override
            public void onPageError(final int page, Throwable t) {
                Logger.debug(TAG, "onPageError : " + page);
            }
        });
        listener.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int page) {
                Logger.debug(TAG, "onInitiallyRendered : " + page);
            }
        });
        listener.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Logger.debug(TAG, "onTap : " + e.toString());
                return false;
            }
        });
        listener.onLongPress(new OnLongPressListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                Logger.debug(TAG, "onLongPress : " + e.toString());
            }
        });
        listener.enableAnnotationRendering(true);
        listener.password("");
        listener.scrollHandle(null);
        // 是否使用抗锯齿
        listener.enableAntialiasing(true);
        listener.spacing(10);
        listener.autoSpacing(false);
        listener.linkHandler(new DefaultLinkHandler(pdfView));
        // 设置显示策略(适应宽、适应高、适应页面)
        listener.pageFitPolicy(FitPolicy.WIDTH);
        listener.fitEachPage(false);
        listener.pageSnap(true);
        listener.pageFling(false);
        listener.nightMode(false);
        listener.load();

        // Button layout changes only in one-time mode. A single file shows only sign, the first of
        // several shows only next, a middle one shows previous and next, and the last shows
        // previous and sign.
        if (oneTimeSignature) {
            if (pageIndex == 0 && pdfFiles.size() == 1) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                signButton.setVisibility(View.VISIBLE);
            } else if (pageIndex == 0 && pdfFiles.size() > 1) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                signButton.setVisibility(View.GONE);
            } else if (pageIndex < pdfFiles.size() - 1) {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                signButton.setVisibility(View.GONE);
            } else {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                signButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one TemplateBean per filled file by reading its base fields back from the file. It
     * adds signature i with the GENERALBASE64SIGN=1.0; prefix, plus the template id and a 1-based
     * page number. It expects at least as many signatures as files and reads templatelist entries
     * by the same index i.
     */
    private void submitSignatures() {
        TemplateList template = new TemplateList();
        template.setTransactSign("");
        template.setSignInfoMulti("1");
        template.setSignInfoMultiForG3("1");
        template.setTelno(pdfData.getTelnum());
        template.setOperOrgId(CRMSession.getOrgid());
        List<TemplateList.TemplateBean> templateBeanList = new ArrayList();
        String region = pdfData.getRegion();
        String regionName = pdfData.getRegionName();
        List<PdfData.Template> dataList = pdfData.getTemplatelist();
        for (int i = 0; i < pdfFiles.size(); i++) {
            TemplateList.TemplateBean bean = InvoicePdfFiller.readTemplateBean(region, regionName, pdfFiles.get(i));
            bean.setTransactSign("GENERALBASE64SIGN=1.0;" + signatures.get(i));
            PdfData.Template data = dataList.get(i);
            String agreeOid = data.getAgreeOid();
            // Agreement fields are set only when the data carries a non-empty agreement id.
            if (StringUtils.isNotEmpty(agreeOid)) {
                bean.setAgreeType("Rec");
                bean.setAgreeMethod("UseElec");
                bean.setAgreeOid(agreeOid);
                bean.setAgreeName(data.getAgreeName());
            }
            bean.setTemplateId(data.getTemplateid());
            bean.setPageNum(String.valueOf(i + 1));
            templateBeanList.add(bean);
        }
        template.setTemplateBean(templateBeanList);
        VDataSession.setTemplateList(template);
        // Files are deleted only after every bean has been read from them.
        deleteTempFiles();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result intent is empty; the sign data travels through VDataSession instead.
                Intent data = new Intent();
                setResult(Activity.RESULT_OK, data);
                dismissProgressDialog();
                finish();
            }
        });
    }

    private void initTitle() {
        setCustomTitle();
        setTitle("电子协议");
        getTitleHelper().setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back button also discards the filled files, so nothing is signed
                // or stored.
                deleteTempFiles();
                finish();
            }
        });
    }

    private void initView() {
        pdfView = findViewById(R.id.pdfview);
        signButton = findViewById(R.id.btn_sign);
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PdfViewActivity.this, SignActivity.class);
                // Request code 656 is not checked on return; onActivityResult reacts to result
                // code 103 only.
                intent.putExtra("NEWWIDTH", 200);
                startActivityForResult(intent, 656);
            }
        });
        prevButton = findViewById(R.id.btn_pdfview_previous);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrevClick(v);
            }
        });
        nextButton = findViewById(R.id.btn_pdfview_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(v);
            }
        });
        pageIndexText = findViewById(R.id.tv_index);
    }

    protected void onNextClick(Object v) {
        // Clamped to the list bounds: with three files, next at index 2 stays at 2.
        int next = Math.max(0, Math.min(pdfFiles.size() - 1, pageIndex + 1));
        pageIndex = next;
        showPdf(pdfFiles.get(next));
    }

    protected void onPrevClick(Object v) {
        // Clamped the same way, so prev at index 0 stays at 0.
        int prev = Math.max(0, Math.min(pdfFiles.size() - 1, pageIndex - 1));
        pageIndex = prev;
        showPdf(pdfFiles.get(prev));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103: result code returned by the signing screen
        if (103 == resultCode) {
            // An empty signature only shows a toast and keeps the current file.
            final boolean isEmpty = data.getBooleanExtra("isempty", false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isEmpty) {
                        ToastUtil.showToast("签名操作未成功");
                        return;
                    }
                    String bitmapStr = PreferenceManager.getDefaultSharedPreferences(PdfViewActivity.this).getString("bitmap", "");
                    Logger.debug(TAG, "bitmapStrBase64 : " + bitmapStr);
                    // One-time mode replaces any previous entries with the same signature for
                    // every file, for example three copies for three files.
                    if (oneTimeSignature) {
                        signatures.clear();
                        for (int i = 0; i < pdfFiles.size(); i++) {
                            signatures.add(bitmapStr);
                        }
                    } else {
                        // Per-file mode inserts at the current index, so signing files 0, 1 and 2
                        // in turn fills positions 0, 1 and 2.
                        signatures.add(pageIndex, bitmapStr);
                    }
                    // Signing the last file submits after a further one-second delay behind a
                    // progress dialog; signing any earlier file advances to the next one.
                    if (pageIndex >= pdfFiles.size() - 1) {
                        ToastUtil.showToast("签名完成");
                        showProgressDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                submitSignatures();
                            }
                        }, 1000);
                    } else {
                        ToastUtil.showMessage(String.format("第%s份协议签名完成，请继续签名", pageIndex + 1));
                        pageIndex++;
                        Logger.debug(TAG, "fileIndex : " + pageIndex);
                        if (pageIndex > pdfFiles.size() - 1) {
                            pageIndex = pdfFiles.size() - 1;
                        } else {
                            showPdf(pdfFiles.get(pageIndex));
                        }
                    }

                }
            }, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestCustomTitle runs before setContentView, and initView runs before loadData,
        // because the fill callback can reach showPdf, which uses the views.
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_pdfview);
        initTitle();
        initView();
        loadData();
    }
}
