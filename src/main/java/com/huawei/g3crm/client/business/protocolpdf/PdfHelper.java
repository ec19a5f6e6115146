/*
 * Turns a PdfData description into a list of filled PDF files, one per data set, and hands that
 * list to a registered listener. startFill groups the data sets by template name. loadTemplate
 * then walks the distinct templates in order through currentIndex. A template already present in
 * the type directory is used at once; otherwise it is downloaded, written from base64 and then
 * used. onTemplateReady fills every data set of that template and moves to the next index, so
 * downloads run one at a time, and a failed download shows a retry dialog that restarts the same
 * index.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.g3crm.client.business.protocolpdf.bean.InvoiceItem;
import com.huawei.g3crm.client.business.protocolpdf.bean.PdfData;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.common.meta.req.G3DownloadPDFReq;
import com.huawei.hebplatform.common.meta.resp.G3DownloadPDFResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfHelper {
    private static final String TAG = PdfHelper.class.getSimpleName();
    /**
     * Shown on each loadTemplate call; it is dismissed only when the last template is filled or
     * when an error dialog appears.
     */
    private final DataLoadingProgressDialog loadingDialog;
    private Context context;
    private File tempDir;
    private File typeDir;
    /**
     * Distinct template files in first-seen order; currentIndex indexes this list.
     */
    private List<File> templateFiles = new ArrayList<>();
    /**
     * Filled outputs accumulated across all templates, in template order and then data order; the
     * whole list is passed to the listener at the end.
     */
    private List<File> filledFiles = new ArrayList<>();
    /**
     * Maps a template name to the data sets to fill into it, one inner list per output file.
     */
    private Map<String, List<List<InvoiceItem>>> templateDataMap = new HashMap<>();
    private Map<String, String> templateUrlMap = new HashMap<>();
    /**
     * Index of the template being loaded; the retry in showError reloads this same index.
     */
    private int currentIndex;
    private OnFillPdfFileListener fillListener;


    public PdfHelper(Context context) {
        this.context = context;
        this.loadingDialog = new DataLoadingProgressDialog(this.context);
        this.loadingDialog.setLoadingMessage("正在加载协议模板...");
    }


    /**
     * Fills one output per data set of this template, naming each by inserting _pageN before the
     * last extension. With two data sets, contract.pdf gives contract_page1.pdf and
     * contract_page2.pdf, and a name without an extension just gets the suffix appended. A name
     * with no entry in templateDataMap produces no outputs but still advances.
     */
    private void onTemplateReady(File templateFile, String fileName) {
        List<List<InvoiceItem>> pageList = templateDataMap.get(fileName);
        if (pageList != null) {
            for (int i = 0; i < pageList.size(); i++) {
                List<InvoiceItem> itemList = pageList.get(i);
                String pdfFileName = StringUtils.nvl(fileName).replaceFirst("((\\.[^.]+)?)$", "_page" + (i + 1) + "$1");
                File filledFile = InvoicePdfFiller.fillPdfTemplate(tempDir, templateFile, pdfFileName, itemList);
                filledFiles.add(filledFile);
            }
        }
        // Chains to the next template, so control alternates between loadTemplate and
        // onTemplateReady until the last index; with three templates the listener fires only after
        // index 2 is filled.
        if (currentIndex < templateFiles.size() - 1) {
            loadTemplate(++currentIndex);
        } else {
            loadingDialog.dismiss();
            if (fillListener != null) fillListener.onFillComplete(filledFiles);
        }
    }

    /**
     * Sets index as current before any async work, so a retry from showError resumes here.
     */
    private void loadTemplate(int index) {
        currentIndex = index;
        this.loadingDialog.show();
        File templateFile = templateFiles.get(index);
        String fileName = templateFile.getName();
        // A local copy in typeDir skips the network, which makes the whole chain run synchronously
        // when every template already exists.
        if (templateFile.exists()) {
            onTemplateReady(templateFile, fileName);
        } else {
            G3DownloadPDFReq req = new G3DownloadPDFReq();
            List<G3DownloadPDFReq.Template> templateList = new ArrayList<>();
            // The request names one template together with the session's admin region.
            templateList.add(new G3DownloadPDFReq.Template(fileName, CRMSession.getAdminRegion()));
            Logger.log(this, "checkTemplate: 下载PDF fileName : " + fileName);
            req.setTemplateList(templateList);
            RequestManager.getInstance().createRequest(new ResponseListener() {
                @Override
                public void updateHttpFail(String requestId) {
                    showError("下载失败，", PdfHelper.this.context.getString(R.string.network_connect_fail));
                }

                @Override
                public void updateResponseError(String requestId, RequestInfo requestInfo, String error_msg) {
                    showError("下载失败：", requestInfo.getRespString());
                }

                @Override
                public void updateSuccess(String requestId, RequestInfo requestInfo, Object object) {
                    if (object instanceof G3DownloadPDFResp) {
                        G3DownloadPDFResp resp = (G3DownloadPDFResp) object;
                        // Success needs code 0 or 0000 and at least one result; only the first
                        // result's base64 content is used.
                        if (("0".equals(resp.getRes_code()) || "0000".equals(resp.getRes_code())) && resp.getResult() != null && resp.getResult().size() > 0) {
                            String pdfBase64 = resp.getResult().get(0).getBase64PDF();
                            File file = new File(typeDir, fileName);
                            boolean written = false;
                            try {
                                FileUtil2.writeBase64File(pdfBase64, file.getPath());
                                // Success is decided by whether the written file exists, not only
                                // by the absence of an exception.
                                written = file.exists();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            if (written) {
                                onTemplateReady(file, fileName);
                            } else {
                                showError("下载失败：", fileName);
                            }
                        } else {
                            showError("下载失败：", resp.getRes_desc());
                        }
                    } else {
                        showError("下载失败：", fileName);
                    }
                }
            }, StringUtils.getSerialNumber(), new RequestParamsOpen(req), G3DownloadPDFResp.class);
        }
    }

    /**
     * Dismisses the loading dialog and offers a retry of currentIndex. Cancelling finishes the
     * screen only when the context is a PdfViewActivity; otherwise the dialog just closes.
     */
    private void showError(String error_prefix, String error_msg) {
        loadingDialog.dismiss();
        String msg = String.format("协议模板%s%s，请重试！", error_prefix, error_msg);
        TipsDialog dialog = new TipsDialog(context);
        dialog.setTitleText("提示");
        dialog.setContentText(msg);
        dialog.setSureText("重试");
        dialog.setDialogListener(new TipsDialogListener() {
            @Override
            public void onConfirm() {
                loadTemplate(currentIndex);
            }

            @Override
            public void onCancel() {
                if (context instanceof PdfViewActivity) {
                    ((PdfViewActivity) context).finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Falls back to AgreementTemplate when the type is empty. Templates are kept per type under
     * the app's external downloads directory, so a later run finds them and skips the download,
     * while filled outputs all go to the shared tempPdfFile folder.
     */
    private void prepareDirs(String type) {
        if (TextUtils.isEmpty(type)) {
            Logger.debug(TAG, "rectype is null , default dir : AgreementTemplate");
            type = "AgreementTemplate";
        }
        Logger.debug(TAG, "业务类型：" + type);
        File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        typeDir = new File(downloadsDir, type);
        if (!typeDir.exists()) typeDir.mkdirs();
        tempDir = new File(downloadsDir, "tempPdfFile");
        if (!tempDir.exists()) tempDir.mkdirs();
    }

    /**
     * Null data or an empty template list only shows a toast, so the listener is never called in
     * those cases.
     */
    public void startFill(PdfData pdfData) {
        if (pdfData != null) {
            prepareDirs(pdfData.getRectype());
            // Places a bundled PDF in typeDir before templates are checked for local copies.
            FileUtil2.copyAsset(context, "custdelegatecert_6.pdf", typeDir);
            List<PdfData.Template> templateList = pdfData.getTemplatelist();
            String url = HBConfig.getPdfParentPath();
            if (templateList != null && templateList.size() > 0) {
                for (PdfData.Template template : templateList) {
                    String fileName = template.getTemplatename();
                    List<List<InvoiceItem>> dataList1 = templateDataMap.get(fileName);
                    // Only the first occurrence of a name registers a file; repeats add data sets.
                    // For templates A, B, A, templateFiles is [A, B] and the outputs come out as
                    // A_page1, A_page2, B_page1.
                    if (dataList1 == null) {
                        dataList1 = new ArrayList<>();
                        templateDataMap.put(fileName, dataList1);
                        String templateUrl = template.getUrl();
                        templateUrlMap.put(fileName, url + templateUrl + fileName);
                        templateFiles.add(new File(typeDir, fileName));
                    }
                    dataList1.add(template.getData());
                }
                Logger.debug(TAG, "协议数量：" + templateList.size());
                if (templateList.size() > 0) loadTemplate(0);
            } else {
                ToastUtil.showToast("无需要显示的协议");
            }
        } else {
            ToastUtil.showToast("协议业务数据获取失败");
        }
    }

    /**
     * Must be set before startFill, since startFill can finish synchronously when all templates
     * are local.
     */
    public void setOnFillPdfFileListener(OnFillPdfFileListener listener) {
        fillListener = listener;
    }

    public interface OnFillPdfFileListener {
        void onFillComplete(List<File> fileList);
    }
}
