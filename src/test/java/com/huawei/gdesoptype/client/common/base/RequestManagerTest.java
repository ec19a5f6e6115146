/*
 * Sends app requests of many channel types through RequestManager to StandInServer, which is
 * started before each test. The test then checks the one callback each request gets: success with
 * parsed data, a response error, or an HTTP failure. Callbacks are delivered on the main looper,
 * so the helpers idle the Robolectric main looper and sleep until a result lands. The later tests
 * cover error codes, refused connections, an expired ticket that sends a broadcast, re-running a
 * cancelled task, and releasing an answered callback.
 */
package com.huawei.gdesoptype.client.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.channelmanage.common.xmlmate.xmlreq.QryExamlistReq;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.HaveRightReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.HaveRightResp;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.core.http.HttpTask;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.framework.net.params.BiResponse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestBES;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestBi;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestBiJson;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCvs;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestDubbo;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestEsop;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestKsopCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsBi;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsKsoapEsop;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.TicketFetchTask;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.InsertMenuLogReq;
import com.huawei.hebplatform.common.meta.req.QryOperatorByIdReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorByIdResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import stubs.server.StandInServer;
import stubs.server.Store;

/**
 * Each channel: a request of the app sent through RequestManager to the back-end stand-in, the
 * parsed answer and the listener callback; then the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /** Records the one callback a request gets. */
    static class Listener implements ResponseListener {
        String tag;
        /**
         * Null until a callback arrives; send polls this field, so done must always set it.
         */
        String call;
        RequestInfo info;
        Object data;
        String message;

        @Override
        public void updateSuccess(String tag, RequestInfo requestInfo, Object obj) {
            done("success", tag, requestInfo, obj, null);
        }

        @Override
        public void updateResponseError(String tag, RequestInfo requestInfo, String failString) {
            done("error", tag, requestInfo, null, failString);
        }

        @Override
        public void updateHttpFail(String tag) {
            done("httpFail", tag, null, null, null);
        }

        /**
         * All three callbacks come through here; httpFail leaves info, data and message null,
         * which the error test checks for info.
         */
        private void done(String call, String tag, RequestInfo info, Object data, String message) {
            this.call = call;
            this.tag = tag;
            this.info = info;
            this.data = data;
            this.message = message;
        }
    }

    @Before
    public void setUp() {
        StandInServer.start();
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about ten seconds, until slot 0 is set; slot 0 is
     * the done flag and any other slot holds the result.
     */
    private static void await(Object[] done) throws InterruptedException {
        for (int i = 0; i < 1000 && done[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", done[0] != null);
    }

    /**
     * The tag gets a nanoTime suffix so each request is registered under its own key; the "tag-"
     * prefix is checked in the HTTP-failure case.
     */
    private static Listener send(Object request, Class<?> respClass) throws InterruptedException {
        final Listener listener = new Listener();
        RequestManager.getInstance().createRequest(listener, "tag-" + System.nanoTime(), request, respClass);
        for (int i = 0; i < 1000 && listener.call == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", listener.call != null);
        return listener;
    }

    /**
     * operid may be null; the error test uses that to get the missing-field answer.
     */
    private static HaveRightReq haveRight(String operid, String rightid) {
        HaveRightReq req = new HaveRightReq();
        HaveRightReq.Tagset tagset = new HaveRightReq.Tagset();
        tagset.setOperid(operid);
        tagset.setRightid(rightid);
        req.setTagset(tagset);
        return req;
    }

    @Test
    public void crmRequestIsAnsweredFromTheStoreAndParsedThroughItsSoapObjectParser() throws Exception {
        // Operator 10001 holds right 1031 and gets haveright "1"; operator 10002 gets "0".
        Listener held = send(haveRight("10001", "1031"), HaveRightResp.class);
        assertEquals("success", held.call);
        assertEquals("1", ((HaveRightResp) held.data).getTagset().getHaveright());
        assertEquals("0", ((ResponseHeader.CrmHeader) held.info.getHead()).getRetinfo().getRetcode());

        Listener notHeld = send(haveRight("10002", "1031"), HaveRightResp.class);
        assertEquals("0", ((HaveRightResp) notHeld.data).getTagset().getHaveright());
    }

    @Test
    public void examServiceRequestPagesTheOperatorsExams() throws Exception {
        QryExamlistReq req = new QryExamlistReq();
        QryExamlistReq.Tagset tagset = new QryExamlistReq.Tagset();
        tagset.setOperid("10001");
        tagset.setQrytype("2");
        req.setTagset(tagset);
        // Page 2 at 5 per page; with pageTotal 7, page 2 holds 7 − 5 = 2 items, the first being
        // E1006.
        req.setCurrentPage(2, 5);
        Listener listener = send(req, QryExamlistResp.class);
        assertEquals("success", listener.call);
        QryExamlistResp resp = (QryExamlistResp) listener.data;
        assertEquals("7", resp.getPageTotal());
        assertEquals(2, resp.getList().size());
        assertEquals("E1006", resp.getList().get(0).getExaminationid());
    }

    @Test
    public void openPlatformRequestReportsTheBusinessCodeToTheCallback() throws Exception {
        // done[0] is the flag that await polls; done[1] holds the response, or errorCode and
        // message joined by a space.
        final Object[] done = new Object[2];
        QryOperatorByIdReq req = new QryOperatorByIdReq();
        req.OPERID = "10001";
        RequestManager.getInstance().requestWithCallback(req, QryOperatorByIdResp.class,
                new RequestCallback<QryOperatorByIdResp>() {
                    @Override
                    public void onSuccess(RequestInfo request, QryOperatorByIdResp resultData) {
                        done[1] = resultData;
                        done[0] = "success";
                    }

                    @Override
                    public void onFailure(RequestInfo request, String errorCode, String message, QryOperatorByIdResp result) {
                        done[1] = errorCode + " " + message;
                        done[0] = "failure";
                    }
                });
        await(done);
        assertEquals("success", done[0]);
        assertEquals("311", ((QryOperatorByIdResp) done[1]).region);

        // The same request is reused with an unknown operid; the flag is cleared so await waits
        // for this second answer and not the first.
        req.OPERID = "99999";
        done[0] = null;
        RequestManager.getInstance().requestWithCallback(req, QryOperatorByIdResp.class, new RequestCallback<QryOperatorByIdResp>() {
            @Override
            public void onSuccess(RequestInfo request, QryOperatorByIdResp resultData) {
                done[0] = "success";
            }

            @Override
            public void onFailure(RequestInfo request, String errorCode, String message, QryOperatorByIdResp result) {
                done[1] = errorCode + " " + message;
                done[0] = "failure";
            }
        });
        await(done);
        assertEquals("failure", done[0]);
        // The error code "1" and the server's message, joined by a space in onFailure.
        assertEquals("1 工号不存在", done[1]);
    }

    @Test
    public void hbPlatformSubmissionIsStoredWithANewId() throws Exception {
        InsertMenuLogReq req = new InsertMenuLogReq();
        req.setRecdefid("M1001");
        req.setRecname("宽带开户");
        // With a null response class, the data's text form must be a JSON object holding a numeric
        // recid.
        Listener listener = send(req, null);
        assertEquals("success", listener.call);
        assertEquals("0000", ((ResponseHeader.HBHeader) listener.info.getHead()).getRspcode());
        assertTrue(String.valueOf(listener.data), String.valueOf(listener.data).matches("\\{\"recid\":\"\\d+\"\\}"));
    }

    @Test
    public void biXmlBiJsonAndBesRequestsAreAnsweredInTheirFormats() throws Exception {
        Session.setOperid("10001");
        // Page 3 at 5 per page with pageTotal 12 leaves 12 − 10 = 2 rows, which is the expected
        // factcount.
        RequestParamsBi lastPage = (RequestParamsBi) new BaseRequestBi().toRequestParams();
        lastPage.setSizePerPage(5);
        lastPage.setCurrentPage(3, 5);
        Listener bi = send(lastPage, BiResponse.class);
        assertEquals("success", bi.call);
        assertEquals("12", ((BiResponse) bi.data).getPageTotal());
        assertEquals("2", ((BiResponse) bi.data).getHeader().getFactcount());

        // The default paging returns 10 of the same 12 rows.
        Listener biJson = send(new BaseRequestBiJson(), BiResponse.class);
        assertEquals("success", biJson.call);
        assertEquals("12", ((BiResponse) biJson.data).getPageTotal());
        assertEquals("10", ((BiResponse) biJson.data).getHeader().getFactcount());

        // HashMap as the response class gets the JSON object as a map; amount is the Store's exam
        // count in string form.
        Listener bes = send(new BaseRequestBES(), HashMap.class);
        assertEquals("success", bes.call);
        assertEquals(String.valueOf(Store.all("exams").size()), ((HashMap<?, ?>) bes.data).get("amount"));
    }

    /** The app sends on these channels only through the framework's base requests; these stand for its requests. */
    public static class Quote {
        /**
         * This model value comes back unchanged in the KSOAP ESOP answer.
         */
        public String model = "M2";
    }

    public static class PhoneTerminalWebserviceQuoteReq extends BaseRequestEsop {
        public String model = "M1";
    }

    /**
     * Each request class below gives its opcode and carries operid 10001 and rightid 1031 in
     * public fields.
     */
    public static class HaveRightCvsReq extends BaseRequestCvs {
        public Tagset tagset = new Tagset();

        public static class Tagset {
            public String operid = "10001";
            public String rightid = "1031";
        }

        @Override
        public String getOpcode() {
            return "haveright";
        }
    }

    public static class HaveRightDubboReq extends BaseRequestDubbo {
        public HaveRightCvsReq.Tagset tagset = new HaveRightCvsReq.Tagset();

        @Override
        public String getOpcode() {
            return "haveright";
        }
    }

    public static class HaveRightSoapReq extends BaseRequestKsopCrm {
        public String operid = "10001";
        public String rightid = "1031";

        /**
         * The superclass gets the field names as strings, so they must be kept in step with the
         * fields above by hand.
         */
        public HaveRightSoapReq() {
            super(HaveRightSoapReq.class, new String[] {"operid", "rightid"});
        }

        @Override
        public String getOpcode() {
            return "haveright";
        }
    }

    @Test
    public void cvsEsopDubboAndSoapCrmRequestsReachTheStandInAndTheirAnswersParse() throws Exception {
        CRMSession.setOperId("10001");
        Listener cvs = send(new HaveRightCvsReq(), HaveRightResp.class);
        // The error message is the assertion text, so a failed channel shows why it failed.
        assertEquals(cvs.message, "success", cvs.call);
        assertEquals("1", ((HaveRightResp) cvs.data).getTagset().getHaveright());

        Listener esop = send(new PhoneTerminalWebserviceQuoteReq(), QuoteResp.class);
        assertEquals(esop.message, "success", esop.call);
        assertEquals("1999", ((QuoteResp) esop.data).terminal.price);

        Listener dubbo = send(new HaveRightDubboReq(), HaveRightResp.class);
        assertEquals(dubbo.message, "success", dubbo.call);
        assertEquals("1", ((HaveRightResp) dubbo.data).getTagset().getHaveright());
        // The Dubbo answer's header carries the opcode as its interface ID.
        assertEquals("haveright", ((ResponseHeader.DubboHeader) dubbo.info.getHead()).getInterfaceID());

        Listener soap = send(new HaveRightSoapReq(), HaveRightResp.class);
        assertEquals(soap.message, "success", soap.call);
        assertEquals("1", ((HaveRightResp) soap.data).getTagset().getHaveright());
    }

    /**
     * Nested public fields that the ESOP answers are parsed into.
     */
    public static class QuoteResp {
        public Terminal terminal;

        public static class Terminal {
            public String model;
            public String price;
        }
    }

    @Test
    public void esopSoapCallGoesThroughTheKsoapEnvelope() throws Exception {
        // Quote is wrapped in the KSOAP envelope; the answer repeats Quote's model M2 with price
        // 2599, unlike M1's 1999 above.
        Listener listener = send(new RequestParamsKsoapEsop(new Quote()), QuoteResp.class);
        assertEquals("success", listener.call);
        assertEquals("2599", ((QuoteResp) listener.data).terminal.price);
        assertEquals("M2", ((QuoteResp) listener.data).terminal.model);
    }

    @Test
    public void ticketPlainPostStoresTheNewTicketInTheSession() throws Exception {
        // Operator 10001 in region 311 is put in CRMSession. A known old ticket is seeded so the
        // loop below can tell when the new ticket arrives.
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        CRMSession.updateOperInfos(operator);
        HBSession.setTicket("1", "TK-OLD");
        new TicketFetchTask().execute("999", "311");
        // Polls for up to about ten seconds until ticket "1" is no longer TK-OLD.
        for (int i = 0; i < 1000 && "TK-OLD".equals(HBSession.getTicket("1")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(HBSession.getTicket("1"), HBSession.getTicket("1").matches("TK\\d+"));
        // The fetched ticket must also become the operator ticket.
        assertEquals(HBSession.getTicket("1"), HBSession.getOperatorTicket());
    }

    @Test
    public void errorCodesHttpFailuresAndTokenCodesReachTheListener() throws Exception {
        // An empty CRM request is answered with code 9999, which reaches updateResponseError.
        Listener unknown = send(new BaseRequestCrm(), Object.class);
        assertEquals("error", unknown.call);
        assertEquals("9999", unknown.info.getRspcode());

        Listener missing = send(haveRight(null, "1031"), HaveRightResp.class);
        assertEquals("error", missing.call);
        assertEquals("缺少工号或权限编码", missing.message);

        // Nothing listens on port 1 on localhost, so the request ends in updateHttpFail with no
        // RequestInfo but with its tag.
        RequestParams nowhere = haveRight("10001", "1031").toRequestParams();
        nowhere.setUrl("http://127.0.0.1:1/crm/");
        Listener failed = send(nowhere, HaveRightResp.class);
        assertEquals("httpFail", failed.call);
        assertNull(failed.info);
        assertTrue(failed.tag.startsWith("tag-"));

        final boolean[] backToLogin = new boolean[1];
        // The receiver listens for the local broadcast that an expired ticket must send.
        LocalBroadcastManager.getInstance(G3Application.getContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                backToLogin[0] = true;
            }
        }, new IntentFilter("huebei_crm_app"));
        // With this ticket the server answers T9998. The finally block clears the static ticket so
        // later tests are not affected.
        HBSession.setTicket("1", "TOKEN-EXPIRED");
        try {
            Listener expired = send(haveRight("10001", "1031"), HaveRightResp.class);
            assertEquals("error", expired.call);
            assertEquals("T9998", expired.info.getRspcode());
            assertTrue(backToLogin[0]);
        } finally {
            HBSession.setTicket("1", "");
        }
    }

    @Test
    public void aCancelledTaskSentAgainReportsOnlyTheNewAnswer() throws Exception {
        final int[] calls = new int[1];
        // Counts success callbacks, so a duplicate answer would show up.
        Listener listener = new Listener() {
            @Override
            public void updateSuccess(String tag, RequestInfo requestInfo, Object obj) {
                calls[0]++;
                super.updateSuccess(tag, requestInfo, obj);
            }
        };
        String tag = "tag-" + System.nanoTime();
        // createRequest returns the params and registers the task under the tag, so getRequest can
        // find it.
        RequestParams params = RequestManager.getInstance().createRequest(listener, tag, haveRight("10001", "1031"),
                HaveRightResp.class);
        HttpTask task = RequestManager.getInstance().getRequest(tag);
        // Cancelling and then executing the same task again must give exactly one success.
        task.cancel();
        task.execute(params);
        for (int i = 0; i < 1000 && calls[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // After the first success, the looper is idled for about one more second so that any late
        // second callback would be counted.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, calls[0]);
    }

    /**
     * The callback is built in its own method, so no strong reference to it stays on the test's
     * stack; only the WeakReference is returned.
     */
    private static WeakReference<Object> sendWithCallback(final Object[] done) {
        QryOperatorByIdReq req = new QryOperatorByIdReq();
        req.OPERID = "10001";
        RequestCallback<QryOperatorByIdResp> callback = new RequestCallback<QryOperatorByIdResp>() {
            @Override
            public void onSuccess(RequestInfo request, QryOperatorByIdResp resultData) {
                done[0] = "success";
            }

            @Override
            public void onFailure(RequestInfo request, String errorCode, String message, QryOperatorByIdResp result) {
                done[0] = "failure";
            }
        };
        RequestManager.getInstance().requestWithCallback(req, QryOperatorByIdResp.class, callback);
        return new WeakReference<Object>(callback);
    }

    @Test
    public void anAnsweredCallbackRequestIsNotKeptByTheManager() throws Exception {
        Object[] done = new Object[1];
        WeakReference<Object> callback = sendWithCallback(done);
        await(done);
        assertEquals("success", done[0]);
        // System.gc is only a hint, so it is called up to 50 times, 20 ms apart, before the
        // reference must be cleared.
        for (int i = 0; i < 50 && callback.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull("the callback is still held after its answer", callback.get());
    }
}
