/*
 * Opens the PDF viewer with a JSON order of two templates, signs each page in turn and checks what
 * VDataSession keeps. The index label shows "position/total", and moves from 1/2 to 2/2 after the
 * first signature. Signing the last template finishes the activity with RESULT_OK. Afterwards each
 * template bean holds its name, agreement id, signature string and filled fields, and getVdata
 * returns the field values as XML.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocol.ProtocolJobsTest;
import com.huawei.g3crm.client.business.protocolpdf.bean.TemplateList;
import com.huawei.g3crm.client.business.protocolpdf.bean.VDataSession;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** Agreement PDFs: the template is downloaded (or bundled) and filled, signed, and its fields and signature kept for the order. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewJobTest {

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
    }

    @Test
    public void downloadedTemplateIsSignedAndItsFieldsKept() {
        // Each templatelist entry names a template file and id. Its data items map an
        // invoiceItemID field name to the content to fill in, one item per template here.
        String json = "{\"rectype\":\"Invoice\",\"region\":\"311\",\"regionName\":\"石家庄\",\"telnum\":\"13911110000\","
                + "\"templatelist\":[{\"templatename\":\"invoice.pdf\",\"templateid\":\"T1\",\"url\":\"\",\"agreeOid\":\"A1\","
                + "\"agreeName\":\"入网协议\",\"data\":[{\"invoiceItemID\":\"telnum\",\"invoiceContent\":\"13911110000\"}]},"
                + "{\"templatename\":\"custdelegatecert_6.pdf\",\"templateid\":\"8888888\",\"url\":\"\","
                + "\"data\":[{\"invoiceItemID\":\"CertPageTel\",\"invoiceContent\":\"13922220000\"}]}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class).putExtra("pdfJsonData", json);
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        // The wait lets the first template load. The label starting at 1/2 shows that both
        // templates were accepted.
        Helper.waitFor(2500);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());

        // Each signature goes through the shared ProtocolJobsTest.sign helper. After the first,
        // the viewer advances to the second template rather than finishing.
        viewer.findViewById(R.id.btn_sign).performClick();
        ProtocolJobsTest.sign(viewer);
        Helper.waitFor(1000);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        viewer.findViewById(R.id.btn_sign).performClick();
        ProtocolJobsTest.sign(viewer);
        // The longer wait after the last signature covers saving both templates before the
        // activity finishes.
        Helper.waitFor(3000);
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // Beans are kept in templatelist order, so index 0 is the first entry and index 1 the
        // second.
        TemplateList.TemplateBean bean = VDataSession.getTemplateList().getTemplateBean().get(0);
        assertEquals("invoice.pdf", bean.getTemplateName());
        assertEquals("A1", bean.getAgreeOid());
        // The signature is stored as a string beginning with the GENERALBASE64SIGN=1.0; prefix.
        assertTrue(bean.getTransactSign().startsWith("GENERALBASE64SIGN=1.0;"));
        // Five content entries are kept for this template, although the JSON supplies a single
        // data item.
        assertEquals(5, bean.getContent().size());
        // getVdata wraps each field value in a CDATA value element, so the phone number appears
        // verbatim.
        assertTrue(VDataSession.getVdata("S1", "F1").contains("<value><![CDATA[13911110000]]></value>"));
        // the bundled agent certificate form, filled without a download
        bean = VDataSession.getTemplateList().getTemplateBean().get(1);
        assertEquals("custdelegatecert_6.pdf", bean.getTemplateName());
        // The bundled form keeps nine content entries, and its own phone field shows up in the
        // same getVdata output.
        assertEquals(9, bean.getContent().size());
        assertTrue(VDataSession.getVdata("S1", "F1").contains("<value><![CDATA[13922220000]]></value>"));
    }
}
