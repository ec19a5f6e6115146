/*
 * Decides whether a logged-in staff account must pass extra identity, device and area checks, and
 * gathers the results for a group of related operator accounts. Each check is a chain of
 * asynchronous server queries. Every callback fills in a StaffCheckData and then calls the next
 * step, so the order of the methods is the order of the chain, and a listener call ends it.
 * GroupCheckData gathers the per-staff results for the CRM and ESOP accounts, or for one ETAS
 * user, and derives the overall pass flags and warning texts. All staff checked by one util share
 * a dictionary-group map, and all instances share the static group ids and authentication
 * signature.
 */
package com.huawei.hebplatform.common.utils;

import android.content.Context;
import android.content.Intent;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.helper.GreyStaffHelper;
import com.huawei.hebplatform.business.main.helper.NavigationConfigHelper;
import com.huawei.hebplatform.business.main.helper.PermissionListener;
import com.huawei.hebplatform.business.main.helper.RegionPermissionChecker;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.DeviceIdUtils;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.AuthinterceptlogReq;
import com.huawei.hebplatform.common.meta.req.QryOperatorListByIdReq;
import com.huawei.hebplatform.common.meta.req.QueryStaffRolesReq;
import com.huawei.hebplatform.common.meta.req.RRZXLonginLogReq;
import com.huawei.hebplatform.common.meta.req.StaffBindMobeIMSOpReq;
import com.huawei.hebplatform.common.meta.req.StaffBindSMRZOpReq;
import com.huawei.hebplatform.common.meta.resp.AuthinterceptlogResp;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QryappnavigationbarResp;
import com.huawei.hebplatform.common.meta.resp.QueryStaffRolesResp;
import com.huawei.hebplatform.common.meta.resp.RRZXLonginLogResp;
import com.huawei.hebplatform.common.meta.resp.StaffBindMobeIMSOpResp;
import com.huawei.hebplatform.common.meta.resp.StaffBindSMRZOpResp;
import com.huawei.hebplatform.common.service.TokenService;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
  登录后受限(SMRZ、MobileRZ)校验；
 */
public class LoginRestrictedAuthenticationUtil {
    /**
     * Android context used for three things: reading the device id in getDeviceId, building the
     * location permission checker, and starting TokenService after the operator details load.
     */
    private Context context;

    public LoginRestrictedAuthenticationUtil(Context context) {
        this.context = context;
    }

    /**
     * Dictionary groups mapped from group id to dict ids. Every StaffCheckData built by this util
     * holds this same map rather than a copy. A setNeedsAuthenticationDictGroups call on any one
     * staff therefore replaces the content for all of them, and the ETAS groups and the contra
     * groups are both written here.
     */
    private final Map<String, List<String>> dictGroupsCache = new HashMap<>();

    /**
     * Staff id list from the last checkGroupByIds call, stored as passed (possibly null). It is
     * shared by every instance and read by isCachedGroup.
     */
    private static String cachedStaffIds = null;
    private static String cachedResIds = null;

    /**
     * Signature stored by saveAuthInterceptLog after a successful ("0") result and compared by
     * isSignatureMatch. It is shared by every instance and stays null until such a log is saved.
     */
    private static String authSignature = null;

    /**
     * Result callback for one staff check chain. notifyStaffResult picks passed or failed from
     * isCheckPassed, while checkIdentityOrDevice and checkStaffRestriction call onCheckPassed
     * directly when nothing remains to check.
     */
    public interface OnStaffCheckListener {
        void onCheckPassed(final StaffCheckData result, boolean switchOn);
        void onCheckFailed(final StaffCheckData result);
    }

    /**
     * Callback for the completion phase (roles, NAT area, location). That phase has no failure
     * path, so every branch ends in onComplete.
     */
    public interface OnStaffCompleteListener {
        void onComplete(final StaffCheckData result);
    }

    /**
     * Callback for a group check, invoked only through notifyGroupResult, which picks passed or
     * failed from GroupCheckData.isCheckPassed.
     */
    public interface OnGroupCheckListener {
        void onCheckPassed(final GroupCheckData result, boolean switchOn);
        void onCheckFailed(final GroupCheckData result);
    }

    /**
     * Per-staff check state. Each kind of check has a "needs" flag, set from parameter tables or
     * dictionary groups, and an "in list" flag, set when the staff is in a staff list or role
     * group. A check only applies when both are true, and the pass methods below combine them with
     * the binding results.
     */
    public class StaffCheckData {
        private String etasUserName;
        private String region;
        private String orgId;
        private String staffId;
        private String staffName;
        /**
         * Because an inner-class instance always has its outer instance, the condition takes its
         * first branch, so this field is the util's shared dictGroupsCache and not a per-staff
         * map.
         */
        private final Map<String /* groupId */, List<String> /* dictId */ > needsAuthenticationDictGroups = null != LoginRestrictedAuthenticationUtil.this ? LoginRestrictedAuthenticationUtil.this.dictGroupsCache : new HashMap<String, List<String>>();
        /**
         * Computed once at construction through getDeviceId, which yields "(null)" when the
         * platform returns an empty id. Device checks compare this value with the bound value from
         * the server.
         */
        private final String deviceUUID = null != LoginRestrictedAuthenticationUtil.this ? LoginRestrictedAuthenticationUtil.this.getDeviceId() : "unknown";
        private boolean supportsPhotoAuthentication = false;
        private boolean isCrmStaff = false;
        private boolean isEsopStaff = false;
        private boolean isEtasStaff = false;
        /**
         * Only set to true by checkIdentityTimeout when the timeout parameter exists, or for ETAS
         * staff in checkDeviceAfterDict. An identity check cannot pass without it.
         */
        private boolean canAvoidReauthenticateIdentityUntilTimeout = false;
        /**
         * The three "needs" flags start as true, so a staff whose parameter queries never ran is
         * treated as needing every check.
         */
        private boolean needsIdentityAuthentication = true;
        private boolean needsDeviceAuthentication = true;
        private boolean needsAreaAuthentication = true;
        /**
         * Area check mode taken from parameter values: "nat", "location" or "all". Any other
         * value, including null, makes isInLegalArea return false.
         */
        private String areaAuthenticationType = null;
        /**
         * Roles from the role query. A failed or empty query stores the single placeholder key
         * "(empty)", so an empty map means roles were never queried, and checkStaffRoles relies on
         * this.
         */
        private final Map<String /* roleId */, String /* roleName */> staffRoles = new HashMap<>();
        private boolean inNeedsIdentityAuthenticationList = false;
        private boolean inNeedsDeviceAuthenticationList = false;
        private boolean inNeedsAreaAuthenticationList = false;
        private boolean bindedIDCard = false;
        private boolean identityAuthenticationTimeout = false;
        private boolean bindedDeviceUUID = false;
        private String useIDCard;
        private String useDeviceUUID;
        private boolean inLegalNatArea = false;
        private boolean inLegalLocationArea = false;
        private String currentAreaIP;
        /**
         * Error texts keyed as "domain:step", for example "idauthchk:doQueryStaffBindIDCard". The
         * part before the first colon is matched by getErrmsgByDomain to pick the message for each
         * warning tip.
         */
        private final Map<String /* domain */, String /* errMsg */> errmsgByDomainMap = new HashMap<>();
        private final Map<String /* domain */, String /* response */> responseByDomainMap = new HashMap<>();  //调试信息

        /**
         * ETAS staff take their region and org from CRMSession and use the user name as staff id
         * and name, so later queries and group lookups key on the user name.
         */
        public StaffCheckData(String username) {
            setEtasUserName(username);
            setRegion(CRMSession.getAdminRegion());
            setOrgId(CRMSession.getOrgid());
            setStaffId(username);
            setStaffName(username);
            setEtasStaff(true);
        }

        /**
         * Used for CRM and ESOP operators. The two flags record which account roles this operator
         * holds, and both can be true when one operator id serves both.
         */
        public StaffCheckData(String region, String orgId, String staffId, String staffName, boolean isCrmStaff, boolean isEsopStaff) {
            setRegion(region);
            setOrgId(orgId);
            setStaffId(staffId);
            setStaffName(staffName);
            setCrmStaff(isCrmStaff);
            setEsopStaff(isEsopStaff);
        }

        public boolean canAvoidReauthenticateIdentityUntilTimeout() {
            return canAvoidReauthenticateIdentityUntilTimeout;
        }

        public String getAreaAuthenticationType() {
            return areaAuthenticationType;
        }

        public String getCurrentAreaIP() {
            return currentAreaIP;
        }

        public String getDeviceUUID() {
            return deviceUUID;
        }

        /**
         * Collects every message whose key starts with the domain plus a colon. Asking for
         * "idauthchk" matches "idauthchk:doQueryStaffBindIDCard" but not "idauthchkX:a". The order
         * follows HashMap iteration, so with several matches "first" is not fixed.
         */
        public List<String> getErrmsgByDomain(String domainName) {
            List<String> errmsgs = new ArrayList<>();

            Map<String, String> errmsgByDomainMap = getErrmsgByDomainMap();
            for(String domain : errmsgByDomainMap.keySet()) {
                if(domain.startsWith(domainName + ":")) {
                    errmsgs.add(errmsgByDomainMap.get(domain));
                }
            }

            return errmsgs;
        }

        public Map<String, String> getErrmsgByDomainMap() {
            return errmsgByDomainMap;
        }

        public String getEtasUserName() {
            return etasUserName;
        }

        /**
         * Returns a fresh empty list when the group is absent. That list is not stored, so adding
         * to it leaves the shared cache unchanged.
         */
        public List<String> getListByGroupID(String groupId) {
            List<String> list = this.needsAuthenticationDictGroups.get(groupId);

            if(null == list) {
                list = new ArrayList<>();
            }

            return list;
        }

        public Map<String, List<String>> getNeedsAuthenticationDictGroups() {
            return needsAuthenticationDictGroups;
        }

        /**
         * Unlike getListByGroupID, this returns null for a missing group, and callers check for
         * null themselves.
         */
        public List<String> getNeedsAuthenticationRolesByGroupID(String domain) {
            List<String> staffs = null;
            if(null != needsAuthenticationDictGroups) {
                staffs = this.needsAuthenticationDictGroups.get(domain);
            }

            return staffs;
        }

        /**
         * Same lookup as getNeedsAuthenticationRolesByGroupID, returning null for a missing group.
         * The shared map is a final field and is never null.
         */
        public List<String> getNeedsAuthenticationStaffsByGroupID(String domain) {
            List<String> staffs = null;
            if(null != needsAuthenticationDictGroups) {
                staffs = this.needsAuthenticationDictGroups.get(domain);
            }

            return staffs;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getRegion() {
            return region;
        }

        /**
         * Prefix lookup like getErrmsgByDomain, over the raw server responses kept for diagnosis.
         */
        public List<String> getResponseByDomain(String domainName) {
            List<String> responses = new ArrayList<>();

            Map<String, String> responseByDomainMap = getResponseByDomainMap();
            for(String domain : responseByDomainMap.keySet()) {
                if(domain.startsWith(domainName + ":")) {
                    responses.add(responseByDomainMap.get(domain));
                }
            }

            return responses;
        }

        public Map<String, String> getResponseByDomainMap() {
            return responseByDomainMap;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public Map<String, String> getStaffRoles() {
            return staffRoles;
        }

        public String getUseDeviceUUID() {
            return useDeviceUUID;
        }

        public String getUseIDCard() {
            return useIDCard;
        }

        /**
         * Passes when the area check is off, when the staff is not in the area list, or when
         * isInLegalArea holds. For example, needs=true, inList=true, type "nat" and
         * inLegalNatArea=false gives false.
         */
        public boolean isAreaAuthenticationPassed() {
            return (!isNeedsAreaAuthentication() || !isInNeedsAreaAuthenticationList()) || isInLegalArea();
        }

        public boolean isBindedDeviceUUID() {
            return bindedDeviceUUID;
        }

        public boolean isBindedIDCard() {
            return bindedIDCard;
        }

        /**
         * Combines identity and device only. The area result is read separately through
         * isAreaAuthenticationPassed and the area warning tips.
         */
        public boolean isCheckPassed() {
            return isIdentityAuthenticationPassed() && isDeviceAuthenticationPassed();
        }

        public boolean isCrmStaff() {
            return isCrmStaff;
        }

        /**
         * Passes when the check does not apply, or when a binding exists and the bound value
         * equals this device's id. For example, a device bound as "X" while getDeviceUUID returns
         * "Y" fails.
         */
        public boolean isDeviceAuthenticationPassed() {
            return (!isNeedsDeviceAuthentication() || !isInNeedsDeviceAuthenticationList())
                    || (isBindedDeviceUUID() && getDeviceUUID().equals(getUseDeviceUUID()));
        }

        public boolean isEsopStaff() {
            return isEsopStaff;
        }

        public boolean isEtasStaff() {
            return isEtasStaff;
        }

        /**
         * Passes when the check does not apply. Otherwise the ID card must be bound, not timed
         * out, and the timeout parameter must allow skipping re-authentication. The bound card
         * number itself is not compared here.
         */
        public boolean isIdentityAuthenticationPassed() {
            return (!isNeedsIdentityAuthentication() || !isInNeedsIdentityAuthenticationList())
                    || (isBindedIDCard() && !isIdentityAuthenticationTimeout() && canAvoidReauthenticateIdentityUntilTimeout());
        }

        public boolean isIdentityAuthenticationTimeout() {
            return identityAuthenticationTimeout;
        }

        /**
         * Maps the type to the area flags: "all" needs both NAT and location, "nat" and "location"
         * need their own flag, and any other type yields false.
         */
        public boolean isInLegalArea() {
            boolean inLegalArea = false;

            String areaAuthenticationType = getAreaAuthenticationType();
            if("all".equals(areaAuthenticationType)) {
                inLegalArea = isInLegalNatArea() && isInLegalLocationArea();
            } else if("nat".equals(areaAuthenticationType)) {
                inLegalArea = isInLegalNatArea();
            } else if("location".equals(areaAuthenticationType)) {
                inLegalArea = isInLegalLocationArea();
            }

            return inLegalArea;
        }

        public boolean isInLegalLocationArea() {
            return inLegalLocationArea;
        }

        public boolean isInLegalNatArea() {
            return inLegalNatArea;
        }

        public boolean isInNeedsAreaAuthenticationList() {
            return inNeedsAreaAuthenticationList;
        }

        /**
         * True when the staff is in the identity list or the device list; the area list is not
         * considered.
         */
        public boolean isInNeedsAuthenticationList() {
            return isInNeedsIdentityAuthenticationList() || isInNeedsDeviceAuthenticationList();
        }

        public boolean isInNeedsDeviceAuthenticationList() {
            return inNeedsDeviceAuthenticationList;
        }

        public boolean isInNeedsIdentityAuthenticationList() {
            return inNeedsIdentityAuthenticationList;
        }

        public boolean isNeedsAreaAuthentication() {
            return needsAreaAuthentication;
        }

        public boolean isNeedsDeviceAuthentication() {
            return needsDeviceAuthentication;
        }

        public boolean isNeedsIdentityAuthentication() {
            return needsIdentityAuthentication;
        }

        public boolean isSupportsPhotoAuthentication() {
            return supportsPhotoAuthentication;
        }

        /**
         * Reports whether the identity or device switch is on. The area switch is not included, so
         * a staff with only area checks reports false.
         */
        public boolean isSwitchOn() {
            return isNeedsIdentityAuthentication() || isNeedsDeviceAuthentication();
        }

        public void putErrmsgByDomain(String domainName, String errmsg) {
            errmsgByDomainMap.put(domainName, errmsg);
        }

        public void putResponseByDomain(String domainName, String response) {
            responseByDomainMap.put(domainName, response);
        }

        public void setAreaAuthenticationType(String areaAuthenticationType) {
            this.areaAuthenticationType = areaAuthenticationType;
        }

        public void setBindedDeviceUUID(boolean bindedDeviceUUID) {
            this.bindedDeviceUUID = bindedDeviceUUID;
        }

        public void setBindedIDCard(boolean bindedIDCard) {
            this.bindedIDCard = bindedIDCard;
        }

        public void setCanAvoidReauthenticateIdentityUntilTimeout(boolean canAvoidReauthenticateIdentityUntilTimeout) {
            this.canAvoidReauthenticateIdentityUntilTimeout = canAvoidReauthenticateIdentityUntilTimeout;
        }

        public void setCrmStaff(boolean crmStaff) {
            isCrmStaff = crmStaff;
        }

        public void setCurrentAreaIP(String currentAreaIP) {
            this.currentAreaIP = currentAreaIP;
        }

        public void setEsopStaff(boolean esopStaff) {
            isEsopStaff = esopStaff;
        }

        public void setEtasStaff(boolean etasStaff) {
            isEtasStaff = etasStaff;
        }

        public void setEtasUserName(String etasUserName) {
            this.etasUserName = etasUserName;
        }

        public void setIdentityAuthenticationTimeout(boolean identityAuthenticationTimeout) {
            this.identityAuthenticationTimeout = identityAuthenticationTimeout;
        }

        public void setInLegalLocationArea(boolean inLegalLocationArea) {
            this.inLegalLocationArea = inLegalLocationArea;
        }

        public void setInLegalNatArea(boolean inLegalNatArea) {
            this.inLegalNatArea = inLegalNatArea;
        }

        public void setInNeedsAreaAuthenticationList(boolean inNeedsAreaAuthenticationList) {
            this.inNeedsAreaAuthenticationList = inNeedsAreaAuthenticationList;
        }

        public void setInNeedsDeviceAuthenticationList(boolean inNeedsDeviceAuthenticationList) {
            this.inNeedsDeviceAuthenticationList = inNeedsDeviceAuthenticationList;
        }

        public void setInNeedsIdentityAuthenticationList(boolean inNeedsIdentityAuthenticationList) {
            this.inNeedsIdentityAuthenticationList = inNeedsIdentityAuthenticationList;
        }

        public void setNeedsAreaAuthentication(boolean needsAreaAuthentication) {
            this.needsAreaAuthentication = needsAreaAuthentication;
        }

        /**
         * Clears and refills the map shared by every StaffCheckData of this util, so later staff
         * see the new groups and skip the dictionary query.
         */
        public void setNeedsAuthenticationDictGroups(Map<String, List<String>> needsAuthenticationDictGroups) {
            this.needsAuthenticationDictGroups.clear();
            this.needsAuthenticationDictGroups.putAll(needsAuthenticationDictGroups);
        }

        public void setNeedsDeviceAuthentication(boolean needsDeviceAuthentication) {
            this.needsDeviceAuthentication = needsDeviceAuthentication;
        }

        public void setNeedsIdentityAuthentication(boolean needsIdentityAuthentication) {
            this.needsIdentityAuthentication = needsIdentityAuthentication;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        /**
         * Copies the entries into the final map, so later changes to the argument do not affect
         * this staff.
         */
        public void setStaffRoles(Map<String /* roleId */, String /* roleName */> staffRoles) {
            this.staffRoles.clear();
            this.staffRoles.putAll(staffRoles);
        }

        public void setSupportsPhotoAuthentication(boolean supportsPhotoAuthentication) {
            this.supportsPhotoAuthentication = supportsPhotoAuthentication;
        }

        public void setUseDeviceUUID(String useDeviceUUID) {
            this.useDeviceUUID = useDeviceUUID;
        }

        public void setUseIDCard(String useIDCard) {
            this.useIDCard = useIDCard;
        }
    }

    /**
     * Collects one group check: the requested staff and resource ids (or the ETAS user), the
     * operator details found per resource and per staff id, the StaffCheckData per staff id, and
     * group-level errors. The pass methods combine the stored staff data with isDataReady.
     */
    public class GroupCheckData {
        private String username;
        private String staffIds;
        private String resIds;
        /**
         * True for the ETAS path, which stops checkGroupStaffs right after the staff check, before
         * the completion phase.
         */
        private boolean forEtas = false;
        /**
         * Makes checkGroupStaffs run the completion phase even when no staff has a switch on.
         */
        private boolean forceComplete = false;
        /**
         * Set to false by checkStaffsByIds when no requested resource id is the CRM or ESOP one.
         * isDataReady then reports ready regardless of errors.
         */
        private boolean haveCrmOrEsopStaff = true;
        /**
         * Operator details keyed by resource id. One operator can appear under both the CRM and
         * the ESOP resource id.
         */
        private final Map<String, QryOperatorListByIdResp.Result> staffByResIdMap = new HashMap<>();
        private final Map<String, QryOperatorListByIdResp.Result> staffByStaffIdMap = new HashMap<>();
        /**
         * Results of finished staff checks keyed by staff id. The pass methods and warning tips
         * iterate only these entries.
         */
        private final Map<String, StaffCheckData> checkDataByStaffIdMap = new HashMap<>();
        private final Map<String /* domain */, String /* errMsg */> errmsgByDomainMap = new HashMap<>();
        private final Map<String /* domain */, String /* response */> responseByDomainMap = new HashMap<>();  //调试信息

        /**
         * Used by checkGroupByIds. The ids are ";"-separated strings that are split in
         * checkStaffsByIds.
         */
        public GroupCheckData(String staffIds, String resIds, boolean forceComplete) {
            setStaffIds(staffIds);
            setResIds(resIds);
            setForEtas(false);
            setForceComplete(forceComplete);
        }

        /**
         * Used by checkEtasGroup. There are no id lists, since checkEtasGroupData builds its own
         * placeholder operator.
         */
        public GroupCheckData(String username, boolean forceComplete) {
            setUsername(username);
            setForEtas(true);
            setForceComplete(forceComplete);
        }

        /**
         * Picks the ESOP operator when the session has ESOP, otherwise the CRM one. If that has no
         * operator id, it takes the first entry of staffByResIdMap, whose order follows HashMap
         * iteration. On the ETAS path that entry is the placeholder stored under "0".
         */
        public QryOperatorListByIdResp.Result getAnyStaff() {
            QryOperatorListByIdResp.Result any = null;

            any = HBSession.isHaveEsop() ? getEsopStaff() : getCrmStaff();

            // getEsopStaff() and getCrmStaff() return an empty Result rather than null, so any is
            // not null when it is read here.
            if(StringUtils.isEmpty(any.operid)) {
                for(QryOperatorListByIdResp.Result staff : staffByResIdMap.values()) {
                    any = staff;
                    break;
                }
            }

            return null == any ? new QryOperatorListByIdResp.Result() : any;
        }

        /**
         * Returns the stored check data for getAnyStaff's operator. If none is stored, it builds
         * an unsaved CRM-typed StaffCheckData from that operator's fields, so the result is never
         * null.
         */
        public StaffCheckData getAnyStaffCheckData() {
            QryOperatorListByIdResp.Result staff = getAnyStaff();
            StaffCheckData result = null;

            if (null != staff && (!StringUtils.isEmpty(staff.operid))) {
                result = getCheckDataByStaffId(staff.operid);
            }

            if (null == result) {
                result = new StaffCheckData(staff.region, staff.orgid, staff.operid, staff.opername, true, false);
            }

            return result;
        }

        /**
         * Builds the area warning from the first failing staff. getAnyStaffCheckData is checked
         * first, and the same object can appear again in the loop. It returns null when no staff
         * data exists or every staff passes.
         */
        public String getAreaAuthenticationWarnTips() {
            List<StaffCheckData> list = new ArrayList<>();

            if(checkDataByStaffIdMap.size() > 0) {
                StaffCheckData anyStaffCheckData = getAnyStaffCheckData();
                if(null != anyStaffCheckData) {
                    list.add(anyStaffCheckData);
                }

                list.addAll(checkDataByStaffIdMap.values());
            }

            String errmsg = null;
            // For a failing staff, an "anyauthchk" error wins over an "areaauthchk" error, which
            // wins over a fixed text chosen by area type. Only the first failing staff is used,
            // because every path ends in break.
            for(StaffCheckData data : list) {
                if(data.isAreaAuthenticationPassed()) {
                    continue;
                }

                List<String> errmsgs = data.getErrmsgByDomain("anyauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                errmsgs = data.getErrmsgByDomain("areaauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                if("nat".equals(data.getAreaAuthenticationType())) {
                    errmsg = "定位不一致，请关闭wifi，使用中国移动流量访问网格通";
                } else {
                    errmsg = "定位不一致";
                }

                break;
            }

            // When some staff failed, a group-level "overall" error replaces the staff message, so
            // a failed operator query is shown instead of a per-check reason.
            if(!StringUtils.isEmpty(errmsg)) {
                List<String> errmsgs = getErrmsgByDomain("overall");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                }
            }

            return errmsg;
        }

        public StaffCheckData getCheckDataByStaffId(String staffId) {
            return this.checkDataByStaffIdMap.get(staffId);
        }

        public QryOperatorListByIdResp.Result getCrmStaff() {
            return getCrmStaff(true);
        }

        /**
         * Looks up the operator under the CRM resource id from ResInfoCache. With returnEmptyValue
         * true, a missing entry becomes an empty Result instead of null.
         */
        public QryOperatorListByIdResp.Result getCrmStaff(boolean returnEmptyValue) {
            QryOperatorListByIdResp.Result crmStaff = getStaffByResId(ResInfoCache.getCrmResId());

            if(null == crmStaff && returnEmptyValue)
            {
                crmStaff = new QryOperatorListByIdResp.Result();
            }

            return crmStaff;
        }

        public StaffCheckData getCrmStaffCheckData() {
            return getCrmStaffCheckData(true);
        }

        /**
         * The operator always comes from getCrmStaff() with the empty fallback, so it is never
         * null. When no check data is stored and returnEmptyValue is true, an unsaved
         * StaffCheckData is built from possibly empty fields. With false the result is null, and
         * checkCrmStaffFirst uses that to skip the CRM step.
         */
        public StaffCheckData getCrmStaffCheckData(boolean returnEmptyValue) {
            QryOperatorListByIdResp.Result crmStaff = getCrmStaff();
            StaffCheckData crmStaffCheckData = null;

            if (null != crmStaff && (!StringUtils.isEmpty(crmStaff.operid))) {
                crmStaffCheckData = getCheckDataByStaffId(crmStaff.operid);
            }

            if (null == crmStaffCheckData && returnEmptyValue) {
                crmStaffCheckData = new StaffCheckData(crmStaff.region, crmStaff.orgid, crmStaff.operid, crmStaff.opername, true, false);
            }

            return crmStaffCheckData;
        }

        /**
         * Returns the first non-empty IP among the stored staff, in HashMap order, or the last
         * value read, possibly null, when none has one.
         */
        public String getCurrentAreaIP() {
            String ip = null;
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                ip = data.getCurrentAreaIP();

                if(!StringUtils.isEmpty(ip)) {
                    break;
                }
            }

            return ip;
        }

        /**
         * Same selection as the area tips, over stored staff only. An "anyauthchk" error comes
         * first, then a "devauthchk" error, then "not bound" versus "device differs" from the
         * binding flag. A group "overall" error replaces the result.
         */
        public String getDeviceAuthenticationWarnTips() {
            String errmsg = null;
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                if(data.isDeviceAuthenticationPassed()) {
                    continue;
                }

                List<String> errmsgs = data.getErrmsgByDomain("anyauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                errmsgs = data.getErrmsgByDomain("devauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                if(!data.isBindedDeviceUUID()) {
                    errmsg = "未绑定终端";
                } else {
                    errmsg = "使用终端与系统中不一致";
                }

                break;
            }

            if(!StringUtils.isEmpty(errmsg)) {
                List<String> errmsgs = getErrmsgByDomain("overall");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                }
            }

            return errmsg;
        }

        public List<String> getErrmsgByDomain(String domainName) {
            List<String> errmsgs = new ArrayList<>();

            Map<String, String> errmsgByDomainMap = getErrmsgByDomainMap();
            for(String domain : errmsgByDomainMap.keySet()) {
                if(domain.startsWith(domainName + ":")) {
                    errmsgs.add(errmsgByDomainMap.get(domain));
                }
            }

            return errmsgs;
        }

        public Map<String, String> getErrmsgByDomainMap() {
            return errmsgByDomainMap;
        }

        /**
         * Collects group errors first, then every stored staff's errors, with no deduplication.
         */
        public List<String> getErrmsgList() {
            List<String> errmsgs = new ArrayList<>(errmsgByDomainMap.values());
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                errmsgs.addAll(data.errmsgByDomainMap.values());
            }
            return errmsgs;
        }

        public QryOperatorListByIdResp.Result getEsopStaff() {
            return getEsopStaff(true);
        }

        /**
         * Looks up the operator under the ESOP resource id, with the same empty-Result fallback as
         * getCrmStaff.
         */
        public QryOperatorListByIdResp.Result getEsopStaff(boolean returnEmptyValue) {
            QryOperatorListByIdResp.Result esopStaff = getStaffByResId(ResInfoCache.getEsopResId());

            if(null == esopStaff && returnEmptyValue)
            {
                esopStaff = new QryOperatorListByIdResp.Result();
            }

            return esopStaff;
        }

        public StaffCheckData getEsopStaffCheckData() {
            return getEsopStaffCheckData(true);
        }

        /**
         * Same rule as getCrmStaffCheckData, but it uses the ESOP operator and types a built
         * object as ESOP-only.
         */
        public StaffCheckData getEsopStaffCheckData(boolean returnEmptyValue) {
            QryOperatorListByIdResp.Result esopStaff = getEsopStaff();
            StaffCheckData esopStaffCheckData = null;

            if (null != esopStaff && (!StringUtils.isEmpty(esopStaff.operid))) {
                esopStaffCheckData = getCheckDataByStaffId(esopStaff.operid);
            }

            if (null == esopStaffCheckData && returnEmptyValue) {
                esopStaffCheckData = new StaffCheckData(esopStaff.region, esopStaff.orgid, esopStaff.operid, esopStaff.opername, false, true);
            }

            return esopStaffCheckData;
        }

        public StaffCheckData getEtasStaffCheckData() {
            return getEtasStaffCheckData(true);
        }

        /**
         * Looks up by the user name, which is the key checkEtasGroupData uses when storing the
         * ETAS result. If missing and returnEmptyValue is true, it builds a fresh unsaved ETAS
         * StaffCheckData.
         */
        public StaffCheckData getEtasStaffCheckData(boolean returnEmptyValue) {
            StaffCheckData etasStaffCheckData = getCheckDataByStaffId(this.username);

            if (null == etasStaffCheckData && returnEmptyValue) {
                etasStaffCheckData = new StaffCheckData(username);
            }

            return etasStaffCheckData;
        }

        /**
         * Chooses the identity warning from the first stored staff that fails identity, with the
         * same error-domain priority as the other tips, and lets a group "overall" error override
         * it.
         */
        public String getIdentityAuthenticationWarnTips() {
            String errmsg = null;
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                if(data.isIdentityAuthenticationPassed()) {
                    continue;
                }

                List<String> errmsgs = data.getErrmsgByDomain("anyauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                errmsgs = data.getErrmsgByDomain("idauthchk");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                    break;
                }

                // The fallback reason follows isIdentityAuthenticationPassed's order. Not bound
                // comes first, then timed out, then re-authentication not allowed. Otherwise it
                // reports a card mismatch.
                if(!data.isBindedIDCard()) {
                    errmsg = "未进行认证";
                } else if(data.isIdentityAuthenticationTimeout()) {
                    errmsg = "认证超时，请重新绑定身份证";
                } else if(!data.canAvoidReauthenticateIdentityUntilTimeout()) {
                    errmsg = "请重新认证";
                } else {
                    errmsg = "身份证号码与系统中不一致";
                }

                break;
            }

            if(!StringUtils.isEmpty(errmsg)) {
                List<String> errmsgs = getErrmsgByDomain("overall");
                if(errmsgs.size() > 0) {
                    errmsg = errmsgs.get(0);
                }
            }

            return errmsg;
        }

        public String getResIds() {
            return resIds;
        }

        public List<String> getResponseByDomain(String domainName) {
            List<String> responses = new ArrayList<>();

            Map<String, String> responseByDomainMap = getResponseByDomainMap();
            for(String domain : responseByDomainMap.keySet()) {
                if(domain.startsWith(domainName + ":")) {
                    responses.add(responseByDomainMap.get(domain));
                }
            }

            return responses;
        }

        public Map<String, String> getResponseByDomainMap() {
            return responseByDomainMap;
        }

        public QryOperatorListByIdResp.Result getStaffByResId(String resId) {
            return staffByResIdMap.get(resId);
        }

        public QryOperatorListByIdResp.Result getStaffByStaffId(String staffId) {
            return staffByStaffIdMap.get(staffId);
        }

        public List<StaffCheckData> getStaffCheckDataList() {
            List<StaffCheckData> dataList = new ArrayList<>();
            dataList.addAll(checkDataByStaffIdMap.values());
            return dataList;
        }

        public String getStaffIds() {
            return staffIds;
        }

        public String getUsername() {
            return username;
        }

        /**
         * OR over staff: one passing staff is enough. It also passes while data is not ready. For
         * example, a CRM staff failing area and an ESOP staff passing give true, and an empty map
         * with isDataReady true also gives true.
         */
        public boolean isAreaAuthenticationPassed() {
            boolean anyPassed = false;
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                anyPassed = anyPassed || data.isAreaAuthenticationPassed();
            }

            return anyPassed || !isDataReady();
        }

        public boolean isCheckPassed() {
            return isIdentityAuthenticationPassed() && isDeviceAuthenticationPassed();
        }

        /**
         * Ready when there is no CRM or ESOP staff, when some staff data exists, or when no group
         * error was recorded. For example, a CRM id given whose detail query failed leaves no
         * staff data and an "overall" error, so the result is false and identity and device then
         * fail.
         */
        public boolean isDataReady() {
            return (!isHaveCrmOrEsopStaff()) || (!checkDataByStaffIdMap.isEmpty()) || errmsgByDomainMap.isEmpty();
        }

        /**
         * AND over staff that starts from isDataReady. One failing staff, or data not ready, gives
         * false, and no staff with data ready gives true.
         */
        public boolean isDeviceAuthenticationPassed() {
            boolean anyPassed = isDataReady();

            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                if(anyPassed && data.isDeviceAuthenticationPassed()) {
                    anyPassed = true;
                } else {
                    anyPassed = false;
                    break;
                }
            }

            return anyPassed;
        }

        public boolean isForEtas() {
            return forEtas;
        }

        public boolean isForceComplete() {
            return forceComplete;
        }

        public boolean isHaveCrmOrEsopStaff() {
            return haveCrmOrEsopStaff;
        }

        /**
         * Same AND rule as the device check, using each staff's identity result.
         */
        public boolean isIdentityAuthenticationPassed() {
            boolean anyPassed = isDataReady();
            for (StaffCheckData data : checkDataByStaffIdMap.values()) {
                if (anyPassed && data.isIdentityAuthenticationPassed()) {
                    anyPassed = true;
                } else {
                    anyPassed = false;
                    break;
                }
            }

            return anyPassed;
        }

        /**
         * On when any stored staff has identity or device needed. With no staff data it is false.
         */
        public boolean isSwitchOn() {
            boolean switchOn = false;
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                switchOn = switchOn || data.isSwitchOn();
            }

            return switchOn;
        }

        public void putCheckDataByStaffId(String staffId, StaffCheckData data) {
            this.checkDataByStaffIdMap.put(staffId, data);
        }

        public void putErrmsgByDomain(String domainName, String errmsg) {
            errmsgByDomainMap.put(domainName, errmsg);
        }

        public void putResponseByDomain(String domainName, String response) {
            responseByDomainMap.put(domainName, response);
        }

        /**
         * Indexes the operator by resource id and also by its own operator id, so a staff under
         * two resource ids is kept once in staffByStaffIdMap.
         */
        public void putStaffByResId(String resId, QryOperatorListByIdResp.Result staff) {
            staffByResIdMap.put(resId, staff);
            staffByStaffIdMap.put(staff.operid, staff);
        }

        /**
         * The group setters below only update staff data already stored, so they have no effect
         * before the staff checks have run.
         */
        public void setCurrentAreaIP(String currentAreaIP) {
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                data.setCurrentAreaIP(currentAreaIP);
            }
        }

        public void setForEtas(boolean forEtas) {
            this.forEtas = forEtas;
        }

        public void setForceComplete(boolean forceComplete) {
            this.forceComplete = forceComplete;
        }

        public void setHaveCrmOrEsopStaff(boolean haveCrmOrEsopStaff) {
            this.haveCrmOrEsopStaff = haveCrmOrEsopStaff;
        }

        public void setInLegalLocationArea(boolean inLegalLocationArea) {
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                data.setInLegalLocationArea(inLegalLocationArea);
            }
        }

        public void setInLegalNatArea(boolean inLegalNatArea) {
            for(StaffCheckData data : checkDataByStaffIdMap.values()) {
                data.setInLegalNatArea(inLegalNatArea);
            }
        }

        public void setResIds(String resIds) {
            this.resIds = resIds;
        }

        public void setStaffIds(String staffIds) {
            this.staffIds = staffIds;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Sends an intercept log for a staff using its region, staff id and bound card and device
     * values.
     */
    public static void logAuthInterceptStaff(StaffCheckData data, String devnum, String uuid, String retmsg, String authResults, String method) {
        saveAuthInterceptLog(data.getRegion(), data.getStaffId(), data.getUseIDCard(), data.getUseDeviceUUID(), devnum, uuid, retmsg, authResults, method);
    }

    /**
     * Builds an intercept log. The account is the stored base-info account, falling back to the
     * session 4A account. The request is sent without a callback, so its result is ignored.
     */
    public static void saveAuthInterceptLog(String region, String staffId, String useIDCard, String useDeviceUUID, String devnum, String uuid, String retmsg, String authResults, String method) {
        AuthinterceptlogReq req = new AuthinterceptlogReq();
        req.setAccountno(StringUtils.nvl(getAccountBaseInfo().mAcc, HBSession.getAccounts4A()));
        req.setOperid(staffId);
        req.setBindcertid(useIDCard);
        req.setBindmobileuuid(useDeviceUUID);
        req.setIdcardno(devnum);
        req.setUuid(uuid);
        req.setRetmsg(retmsg);
        req.setAuthresults(authResults);
        req.setMethod(method);
        RequestManager.getInstance().requestWithCallback(req, AuthinterceptlogResp.class, null);

        // Only a "0" result stores the signature built from the SSO token, account and operator,
        // which isSignatureMatch later compares.
        if("0".equals(authResults)) {
            authSignature = buildSignature(HBSession.getSsotoken(), req.getAccountno(), req.getOperid());
            // 日志中不输出 SSO 令牌
            Logger.logTagged("LoginRestrictedAuthenticationUtil", "保存记录统一认证结果日志的签名信息：" + buildSignature("******", req.getAccountno(), req.getOperid()));
        }
    }

    /**
     * Uploads the ETAS login log for the group's ETAS staff. On a "0" result with identity needed,
     * the certificate field prefers the photo data over the bound card. With device needed, the
     * device field prefers this device's id over the bound one.
     */
    public static void uploadEtasLoginLog(final GroupCheckData data, final boolean fingerPrintSupport, final String photoData, final String transactionId, final String authResults, final String retmsg, final String requestMethod, final String responseData, final RequestCallback<RRZXLonginLogResp> listener) {
        StaffCheckData staffCheckData = data.getEtasStaffCheckData();

        uploadLoginLog(
                staffCheckData.getEtasUserName(),
                staffCheckData.isSwitchOn(),
                photoData,
                staffCheckData.getDeviceUUID(),
                "0".equals(authResults) && staffCheckData.isNeedsIdentityAuthentication() ? StringUtils.nvl(photoData, staffCheckData.getUseIDCard()) : staffCheckData.getUseIDCard(),
                "0".equals(authResults) && staffCheckData.isNeedsDeviceAuthentication() ? StringUtils.nvl(staffCheckData.getDeviceUUID(), staffCheckData.getUseDeviceUUID()) : staffCheckData.getUseDeviceUUID(),
                fingerPrintSupport,
                transactionId,
                authResults,
                retmsg,
                requestMethod,
                responseData,
                listener
        );
    }

    /**
     * Sends a login log through the open-request wrapper. The identity fields (idcardno, uuid,
     * transactionid) are only sent when the check flag is true and are null otherwise.
     */
    public static void uploadLoginLog(String accountno, boolean needsIdentityAndDeviceAuthentication, String idcardno, String uuid, String bindcertid, String bindmobileuuid, boolean fingerPrintSupport, String transactionId, String authResults, String retmsg, String requestMethod, String responseData, final RequestCallback<RRZXLonginLogResp> listener) {
        RRZXLonginLogReq req = new RRZXLonginLogReq();
        req.setAccountno(accountno);
        req.setAuthrequired(needsIdentityAndDeviceAuthentication ? "1" : "0"); //登录后是否需要二次认证
        req.setLocation(LocationCache.getLatLng());
        req.setBindcertid(bindcertid);
        req.setBindmobileuuid(bindmobileuuid);
        // Auth type is "0" with fingerprint support and "1" without, and is sent only when checks
        // are on and a transaction id exists. Otherwise it is null.
        req.setAuthtype(needsIdentityAndDeviceAuthentication && (!StringUtils.isEmpty(transactionId)) ? (fingerPrintSupport ? "0" : "1") : null);
        req.setTransactionid(needsIdentityAndDeviceAuthentication ? transactionId : null);
        req.setAuthresults(authResults);
        req.setRetmsg(retmsg);
        req.setOperationtime(DateUtil.getCurrentDateTime());
        req.setIdcardno(needsIdentityAndDeviceAuthentication ? idcardno : null);
        req.setUuid(needsIdentityAndDeviceAuthentication ? uuid : null);
        req.setRequestMethod(requestMethod);
        // Double quotes in the response are replaced with single quotes, so {"a":1} is sent as
        // {'a':1}. An empty or null value is passed unchanged.
        req.setResponsedata(StringUtils.isEmpty(responseData) ? responseData : responseData.replaceAll("\"", "'"));
        RequestParamsOpen openParams = new RequestParamsOpen(req);
        RequestManager.getInstance().requestWithCallback(openParams,RRZXLonginLogResp.class,listener);
    }

    /**
     * Reads base info stored in preferences under the session 4A account as JSON. It never returns
     * null: missing or unparsable data gives an empty GetMAccBaseInfoResp.
     */
    public static GetMAccBaseInfoResp getAccountBaseInfo() {
        String mAcc = HBSession.getAccounts4A();
        String jsonLocation = PrefsUtil.getInstance().getString(mAcc);
        GetMAccBaseInfoResp accBaseInfo = null;
        if (!StringUtils.isEmpty(jsonLocation)) {
            accBaseInfo = JsonUtil.fromJson(jsonLocation, GetMAccBaseInfoResp.class);
        }

        if (null == accBaseInfo) {
            accBaseInfo = new GetMAccBaseInfoResp();
        }

        return accBaseInfo;
    }

    /**
     * Joins token, account and operator with colons after passing each through StringUtils.nvl.
     * Token T, account A and operator O give "T:A:O".
     */
    private static String buildSignature(String ssoToken, String accountno, String operid) {
        return StringUtils.nvl(ssoToken) + ":" + StringUtils.nvl(accountno) + ":" + StringUtils.nvl(operid);
    }

    /**
     * Treats null arguments as empty strings. Before any checkGroupByIds the cached values are
     * null, and "" does not equal null, so the result is then false for any input.
     */
    public static boolean isCachedGroup(String staffIds, String resIds) {
        String resIdsOrEmpty = null == resIds ? "" : resIds;

        return (null == staffIds ? "" : staffIds).equals(LoginRestrictedAuthenticationUtil.cachedStaffIds) && resIdsOrEmpty.equals(LoginRestrictedAuthenticationUtil.cachedResIds);
    }

    /**
     * Rebuilds the signature from the given values and compares it with the one stored by the last
     * successful intercept log. With nothing stored, the comparison is against null and is false.
     */
    public static boolean isSignatureMatch(String ssoToken, String accountno, String operid) {
        String signature = buildSignature(ssoToken, accountno, operid);
        return signature.equals(authSignature);
    }

    /**
     * Step after checkStaffRestriction on the non-ETAS path. It fills the contra dictionary
     * groups, either from the shared cache or by query, and then calls
     * checkDictGroupsAuthentication.
     */
    protected void queryContraAuthGroups(StaffCheckData data, OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData result = data;
        final OnStaffCheckListener onStaffCheckListener = listener;

        // Contra group ids, joined into one comma-separated query by queryDictByGroupIds. They are
        // read by checkDictGroupsAuthentication (the staff lists) and checkRolesAuthentication
        // (the role lists).
        String[] groups = new String[]{
                "ZSTContraSMRZRoles",
                "ZSTContraSMRZStaffs",
                "ZSTContraZDRZRoles",
                "ZSTContraZDRZStaffs",
                "ZSTNATRZStaffs",
        };

        // The dictionary groups live in the shared cache, so only the first staff checked by this
        // util queries them and later staff reuse the result. A failed query leaves the cache
        // empty, so the next staff queries the groups again.
        if(!data.getNeedsAuthenticationDictGroups().isEmpty()) {
            checkDictGroupsAuthentication(data, listener);
            return;
        }

        queryDictByGroupIds(data.getRegion(), data.getStaffId(), groups, data.isEtasStaff(), new RequestCallback<GetdictbygroupResp>() {
            @Override
            public void onFailure(final RequestInfo requestInfo, String errorCode, String errorMessage, GetdictbygroupResp object) {
                // Error code "192" is not recorded and leaves the list flags alone. Any other
                // failure records errors and puts the staff into every list whose check is needed,
                // plus the area list, so a failed lookup leads to stricter checks.
                if(!"192".equals(errorCode)) {
                    result.putErrmsgByDomain("idauthchk:doQueryDictByGroupIDs", errorMessage);
                    result.putErrmsgByDomain("devauthchk:doQueryDictByGroupIDs", errorMessage);

                    if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                        result.putResponseByDomain("idauthchk:doQueryDictByGroupIDs:getdictbygroup", requestInfo.getRespString());
                        result.putResponseByDomain("devauthchk:doQueryDictByGroupIDs:getdictbygroup", requestInfo.getRespString());
                    }

                    if(result.isNeedsIdentityAuthentication()) {
                        result.setInNeedsIdentityAuthenticationList(true);
                    }
                    if(result.isNeedsDeviceAuthentication()) {
                        result.setInNeedsDeviceAuthenticationList(true);
                    }
                    result.setInNeedsAreaAuthenticationList(true);
                }

                util.checkDictGroupsAuthentication(result, onStaffCheckListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, GetdictbygroupResp response) {
                // Groups the returned items by group id. For example, items (G1,a), (G1,b), (G2,c)
                // give G1→[a,b] and G2→[c]. A null crset stores an empty map.
                Map<String, List<String>> needsAuthenticationDictGroups = new HashMap<>();

                if(null != response.getCrset()) {
                    List<GetdictbygroupResp.Crset.ItemInfo> iteminfo = response.getCrset().getIteminfo();

                    for(GetdictbygroupResp.Crset.ItemInfo ii : iteminfo) {
                        List<String> dictIds = needsAuthenticationDictGroups.get(ii.getGroupid());

                        if(null == dictIds) {
                            dictIds = new ArrayList<>();
                            needsAuthenticationDictGroups.put(ii.getGroupid(), dictIds);
                        }

                        dictIds.add(ii.getDictid());
                    }
                }

                result.setNeedsAuthenticationDictGroups(needsAuthenticationDictGroups);

                util.checkDictGroupsAuthentication(result, onStaffCheckListener);
            }
        });
    }
    
    /**
     * Second parameter step. It sets the device switch from "operatorMobeIMSIRZ", then moves on to
     * checkTransregionalAuth whether the query succeeds or fails.
     */
    protected void checkDeviceAuthParam(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "operatorMobeIMSIRZ", new RequestCallback<QryParamValueResp>() {
            @Override
            public void onFailure(final RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                result.putErrmsgByDomain("devauthchk:doQueryParamValue:operatorMobeIMSIRZ", errorMessage);

                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    result.putResponseByDomain("devauthchk:doQueryParamValue:operatorMobeIMSIRZ:qryparamvalue", requestInfo.getRespString());
                }

                // 查询参数表失败时代表业务开启，需要认证终端状态.
                result.setNeedsDeviceAuthentication(true);

                util.checkTransregionalAuth(result, listener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryParamValueResp response) {
                boolean ishave = "1".equals(response.getTagset().getIshave());

                // 有参数时是否开启取决于有无参数和其开关值是否为1.
                boolean needsDeviceAuthentication = ishave && "1".equals(response.getTagset().getParamvalue());

                result.setNeedsDeviceAuthentication(needsDeviceAuthentication);

                util.checkTransregionalAuth(result, listener);
            }
        });
    }
    
    /**
     * First step of the non-ETAS staff chain. It sets the identity switch from "operatorSMRZ",
     * then calls checkDeviceAuthParam on both success and failure.
     */
    protected void checkIdentityAuthParam(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "operatorSMRZ", new RequestCallback<QryParamValueResp>() {
            @Override
            public void onFailure(final RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                result.putErrmsgByDomain("idauthchk:doQueryParamValue:operatorSMRZ", errorMessage);

                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    result.putResponseByDomain("idauthchk:doQueryParamValue:operatorSMRZ:qryparamvalue", requestInfo.getRespString());
                }

                // 查询参数表失败时代表业务开启，需要认证身份状态.
                result.setNeedsIdentityAuthentication(true);

                util.checkDeviceAuthParam(result, listener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryParamValueResp response) {
                // ishave "1" with value "1" turns the switch on. ishave "1" with value "0", or
                // ishave "0", turns it off.
                boolean ishave = "1".equals(response.getTagset().getIshave());

                // 有参数时是否开启取决于有无参数和其开关值是否为1.
                boolean needsIdentityAuthentication = ishave && "1".equals(response.getTagset().getParamvalue());

                result.setNeedsIdentityAuthentication(needsIdentityAuthentication);

                util.checkDeviceAuthParam(result, listener);
            }
        });
    }

    /**
     * Queries one parameter for the staff's region and org. The regional limit is filled from the
     * region and staff id before sending.
     */
    public void queryParamValue(String region, String orgId, String staffId, String paramId, RequestCallback<QryParamValueResp> listener) {
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setParamid(paramId);
        tagset.setRegion(region);
        tagset.setOrgid(orgId);

        QryParamValueReq req = new QryParamValueReq();
        req.setTagset(tagset);

        RegionalLimitationUtil.setRegionalLimitForBase(req, region, staffId);

        RequestManager.getInstance().requestWithCallback(req,QryParamValueResp.class,listener);
    }

    /**
     * Last step of the completion phase. When needed, it runs the location permission check and
     * records whether the staff is in a legal location area, then reports completion on every
     * path.
     */
    protected void checkAreaAuthentication(final StaffCheckData result, final boolean logIt, final OnStaffCompleteListener listener) {
        final Context context = this.context;

        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;
        final OnStaffCompleteListener onStaffCompleteListener = listener;

        // Location is checked for type "location", or for "all" only once the NAT check has
        // passed. With "all" and a failed NAT check, isInLegalArea is already false, so no
        // location query is made.
        boolean needsLocationAuthentication = "location".equals(result.getAreaAuthenticationType());
        boolean needsBothNatAndLocationAuthentication = "all".equals(result.getAreaAuthenticationType()) && result.isInLegalNatArea();

        if(!result.isNeedsAreaAuthentication() || (!result.isInNeedsAreaAuthenticationList()) || (!(needsLocationAuthentication || needsBothNatAndLocationAuthentication))) {
            util.notifyStaffComplete(data, onStaffCompleteListener);
            return;
        }

        // A new checker is built for each staff, and its listener decides the location flag for
        // this staff only.
        RegionPermissionChecker regionPermissionChecker = new RegionPermissionChecker(context, false);
        regionPermissionChecker.setListener(new PermissionListener() {
            @Override
            public void onAllow() {
                data.setInLegalLocationArea(true);
                util.notifyStaffComplete(data, onStaffCompleteListener);
            }

            @Override
            public void onDeny() {
                data.setInLegalLocationArea(false);

                if(logIt) {
                    // Logs area result "5" with method "querybelowcountry" when logging is
                    // requested, which is the case for checks started by checkGroup.
                    logAuthInterceptStaff(data, null, util.getDeviceId(), "定位不一致", "5", "querybelowcountry");
                }

                util.notifyStaffComplete(data, onStaffCompleteListener);
            }

            @Override
            public void onFailure(String errmsg) {
                // A null or empty message is replaced with a default text, and it is recorded
                // under "areaauthchk" so the area warning tip can show it.
                String retmsg = StringUtils.nvl(errmsg, "定位失败");

                data.putErrmsgByDomain("areaauthchk:doQueryStaffAreaAuthenticationLocationStatus", retmsg);

                data.setInLegalLocationArea(false);

                if(logIt) {
                    logAuthInterceptStaff(data, null, util.getDeviceId(), retmsg, "5", "querybelowcountry");
                }

                util.notifyStaffComplete(data, onStaffCompleteListener);
            }
        });
        regionPermissionChecker.checkLocationPermission(result.getStaffId(), result.getRegion());
    }

    /**
     * Completion step after roles. For "nat" or "all" types that apply, it asks the server for the
     * client IP and records NAT legality, then always goes on to checkAreaAuthentication.
     */
    protected void checkAreaInfo(final StaffCheckData result, final boolean logIt, final OnStaffCompleteListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        if(!result.isNeedsAreaAuthentication() || (!result.isInNeedsAreaAuthenticationList())
                || !("nat".equals(result.getAreaAuthenticationType()) || "all".equals(result.getAreaAuthenticationType()))) {
            util.checkAreaAuthentication(result, logIt, listener);
            return;
        }

        util.queryServerIp(result.getRegion(), result.getStaffId(), new RequestCallback<String>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, String object) {
                String retmsg;

                // Code "0110" uses the fixed message and records nothing in the error map. The
                // area tip then falls back to its type-based text.
                if("0110".equals(errorCode)) {
                    retmsg = "定位不一致，请关闭wifi，使用中国移动流量访问网格通";
                } else {
                    retmsg = StringUtils.nvl(errorMessage, "定位不一致，请关闭wifi，使用中国移动流量访问网格通");

                    result.putErrmsgByDomain("areaauthchk:doQueryStaffAreaInfo", retmsg);

                    if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                        result.putResponseByDomain("areaauthchk:doQueryStaffAreaInfo:obtainservertime", requestInfo.getRespString());
                    }
                }

                result.setInLegalNatArea(false);
                // The IP passed with a failure comes from queryServerIp's parsing and may be null,
                // for example after a network or parse error.
                result.setCurrentAreaIP(object);

                if(logIt) {
                    // Logs area result "4" with method "obtainservertime" when logging is
                    // requested.
                    logAuthInterceptStaff(result, null, util.getDeviceId(), retmsg, "4", "obtainservertime");
                }

                util.checkAreaAuthentication(result, logIt, listener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, String object) {
                // A successful server reply is itself the proof of a legal NAT area, and the IP it
                // returns is stored.
                result.setInLegalNatArea(true);
                result.setCurrentAreaIP(object);
                util.checkAreaAuthentication(result, logIt, listener);
            }
        });
    }

    /**
     * Sends the server-time request and reads the client IP from the response. The head's retinfo
     * ip is used first and the body's "ip" field is the fallback. The head's return code decides
     * failure or success.
     */
    public void queryServerIp(String region, String staffId, final RequestCallback<String> listener) {

        ObtainservertimeReq req = new ObtainservertimeReq();
        RegionalLimitationUtil.setRegionalLimitForBase(req, region, staffId);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String number) {
                // Network failure reports code "9999" and no IP.
                listener.onFailure(null, "9999", "网络异常", null);
            }

            @Override
            public void updateResponseError(String number, RequestInfo info, String errorMsg) {
                // Error responses are parsed too, so the IP and the server's return code and
                // message still reach onFailure.
                try {
                    String respStr = info.getRespString();

                    JSONObject mainObj = new JSONObject(respStr);

                    // 报文头无 ip 时取报文体中的 ip
                    ResponseHeader.CrmHeader header = JsonUtil.fromJson(mainObj.getJSONObject("response_head").toString(), ResponseHeader.CrmHeader.class);
                    String ip = header.getRetinfo().getIp();
                    if(StringUtils.isEmpty(ip)) {
                        ip = mainObj.getJSONObject("response_body").getString("ip");
                    }

                    ResponseHeader.CrmHeader.Retinfo retinfo = header.getRetinfo();
                    listener.onFailure(info, retinfo.getRetcode(), retinfo.getRetmsg(), ip);
                } catch (Exception e) {
                    // Any parse problem, such as a missing response_head or body ip, becomes code
                    // "9999" with no IP.
                    listener.onFailure(info, "9999", "解析返回报文异常", null);
                }
            }

            @Override
            public void updateSuccess(String number, RequestInfo info, Object res) {
                try {
                    String respStr = info.getRespString();

                    JSONObject mainObj = new JSONObject(respStr);

                    // 报文头无 ip 时取报文体中的 ip
                    ResponseHeader.CrmHeader header = JsonUtil.fromJson(mainObj.getJSONObject("response_head").toString(), ResponseHeader.CrmHeader.class);
                    String ip = header.getRetinfo().getIp();
                    if(StringUtils.isEmpty(ip)) {
                        ip = mainObj.getJSONObject("response_body").getString("ip");
                    }

                    // The IP, possibly empty, is passed as the success result. RequestInfo is also
                    // passed so callers can keep the raw response.
                    listener.onSuccess(info, ip);
                } catch (Exception e) {
                    listener.onFailure(info, "9999", "解析返回报文异常", null);
                }
            }
        }, StringUtils.getSerialNumber(), req, ObtainservertimeResp.class);

    }

    /**
     * Queries the device binding with type "QUERY". When recurseOperId is true, as for ETAS staff,
     * the regional limit uses the session operator instead of the staff id.
     */
    public void queryMobileImsiBinding(final String region, final String staffId, final boolean recurseOperId, final RequestCallback<StaffBindMobeIMSOpResp> listener) {
        StaffBindMobeIMSOpReq req = new StaffBindMobeIMSOpReq();
        req.setOPTYEP("QUERY");
        req.setSTAFFID(staffId);
        req.setREGION(region);

        RequestParamsOpen reqParams = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(reqParams, region, recurseOperId ? CRMSession.getOperId() : staffId);
        RequestManager.getInstance().requestWithCallback(reqParams,StaffBindMobeIMSOpResp.class,listener);
    }

    /**
     * Queries the ID card binding. The auth time is the current time in the compact format, and
     * the regional limit follows recurseOperId as in the device query.
     */
    public void queryIdCardBinding(final String region, final String staffId, final boolean recurseOperId, final RequestCallback<StaffBindSMRZOpResp> listener) {
        StaffBindSMRZOpReq req = new StaffBindSMRZOpReq();
        req.setOPTYEP("QUERY");
        req.setSTAFFID(staffId);
        req.setREGION(region);
        req.setIDCARDAUTHTIME(DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat()));
        RequestParamsOpen reqParams = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(reqParams, region, recurseOperId ? CRMSession.getOperId() : staffId);
        RequestManager.getInstance().requestWithCallback(reqParams,StaffBindSMRZOpResp.class,listener);
    }

    /**
     * Device step. When the check does not apply, it notifies straight away. Otherwise it queries
     * the binding, sets the binding flags, and always ends with notifyStaffResult.
     */
    protected void checkDeviceAuthentication(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;
        final OnStaffCheckListener onStaffCheckListener = listener;

        if(!result.isNeedsDeviceAuthentication() || (!result.isInNeedsDeviceAuthenticationList())) {
            util.notifyStaffResult(data, onStaffCheckListener);
            return;
        }

        queryMobileImsiBinding(result.getRegion(), result.getStaffId(), result.isEtasStaff(), new RequestCallback<StaffBindMobeIMSOpResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, StaffBindMobeIMSOpResp object) {
                data.putErrmsgByDomain("devauthchk:doQueryStaffBindDeviceUUID", errorMessage);

                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    data.putResponseByDomain("devauthchk:doQueryStaffBindDeviceUUID:staffbindmobeimsop", requestInfo.getRespString());
                }

                // For non-ETAS staff a failed query marks the device as bound to "unknown".
                // isDeviceAuthenticationPassed then passes only if this device's id equals that
                // value. ETAS staff keep their earlier flags.
                if(!data.isEtasStaff()) {
                    data.setBindedDeviceUUID(true);
                    data.setUseDeviceUUID("unknown");
                }

                util.notifyStaffResult(data, onStaffCheckListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, StaffBindMobeIMSOpResp object) {
                StaffBindMobeIMSOpResp.Query query = object.getQUERY();

                // "0" or no query block means not bound. "1" means bound when the returned value
                // is non-empty. Any other code is treated as not bound.
                if((null == query) || ("0".equals(query.getIsHaveBindMobeIMSI()))) {
                    data.setBindedDeviceUUID(false);
                    data.setUseDeviceUUID(null);
                } else if("1".equals(query.getIsHaveBindMobeIMSI())) {
                    data.setBindedDeviceUUID(StringUtils.isNotEmpty(query.getUsemobeIMSI()));
                    data.setUseDeviceUUID(query.getUsemobeIMSI());
                } else {
                    data.setBindedDeviceUUID(false);
                    data.setUseDeviceUUID(null);
                }

                util.notifyStaffResult(data, onStaffCheckListener);
            }
        });
    }

    /**
     * Identity step. When the check does not apply, it goes straight to the device step. Otherwise
     * it queries the ID card binding and continues to the timeout check or the device step.
     */
    protected void checkIdentityAuthentication(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;
        final OnStaffCheckListener onStaffCheckListener = listener;

        if(!result.isNeedsIdentityAuthentication() || (!result.isInNeedsIdentityAuthenticationList())) {
            util.checkDeviceAuthentication(data, onStaffCheckListener);
            return;
        }

        queryIdCardBinding(result.getRegion(), result.getStaffId(), result.isEtasStaff(), new RequestCallback<StaffBindSMRZOpResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, StaffBindSMRZOpResp object) {
                data.putErrmsgByDomain("idauthchk:doQueryStaffBindIDCard", errorMessage);

                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    data.putResponseByDomain("idauthchk:doQueryStaffBindIDCard:staffbindsmrzop", requestInfo.getRespString());
                }

                // For non-ETAS staff a failed query marks the card as bound but timed out, so
                // identity fails with the timeout tip. ETAS staff keep their current flags.
                if(!data.isEtasStaff()) {
                    data.setBindedIDCard(true);
                    data.setIdentityAuthenticationTimeout(true);
                    data.setUseIDCard("unknown");
                }

                util.checkDeviceAuthentication(data, onStaffCheckListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, StaffBindSMRZOpResp object) {
                StaffBindSMRZOpResp.Query query = object.getQUERY();

                // "0" or no query block means not bound. "1" means bound and current. "2" means
                // bound but timed out. Any other code is treated as not bound. Binding also
                // requires a non-empty card value.
                if((null == query) || ("0".equals(query.getIsHaveBindIDCard()))) {
                    data.setBindedIDCard(false);
                    data.setIdentityAuthenticationTimeout(false);
                    data.setUseIDCard(null);
                } else if("1".equals(query.getIsHaveBindIDCard())) {
                    data.setBindedIDCard(StringUtils.isNotEmpty(query.getUseIDCard()));
                    data.setIdentityAuthenticationTimeout(false);
                    data.setUseIDCard(query.getUseIDCard());
                } else if("2".equals(query.getIsHaveBindIDCard())) {
                    data.setBindedIDCard(StringUtils.isNotEmpty(query.getUseIDCard()));
                    data.setIdentityAuthenticationTimeout(true);
                    data.setUseIDCard(query.getUseIDCard());
                } else {
                    data.setBindedIDCard(false);
                    data.setIdentityAuthenticationTimeout(false);
                    data.setUseIDCard(null);
                }

                // The timeout parameter is only queried for non-ETAS staff with a current binding.
                // Other staff go to the device step with their canAvoid flag unchanged, and ETAS
                // staff already have it set to true.
                if(data.isEtasStaff() || (!data.isBindedIDCard()) || data.isIdentityAuthenticationTimeout()) {
                    util.checkDeviceAuthentication(data, onStaffCheckListener);
                } else {
                    util.checkIdentityTimeout(data, onStaffCheckListener);
                }
            }
        });
    }

    /**
     * Queries roles for one staff, with the regional limit taken from the same region and staff
     * id.
     */
    public void queryStaffRoles(String region, String staffId, RequestCallback<QueryStaffRolesResp> listener) {
        QueryStaffRolesReq reqRole = new QueryStaffRolesReq();
        reqRole.setSTAFFID(staffId);

        RequestParamsOpen openParams = new RequestParamsOpen(reqRole);
        RegionalLimitationUtil.setRegionalLimitForRequest(openParams, region, staffId);
        RequestManager.getInstance().requestWithCallback(openParams,QueryStaffRolesResp.class,listener);
    }

    /**
     * Queries details for the given operator and resource pairs. The regional limit uses the
     * session admin region and operator id when they are set.
     */
    public void queryOperatorList(final List<QryOperatorListByIdReq.Opr> operinfos, RequestCallback<QryOperatorListByIdResp> listener) {
        QryOperatorListByIdReq req = new QryOperatorListByIdReq();
        req.CHANNELID = "bsacG3CRM";
        req.OPERINFOS = operinfos;
        req.PUBLICPARAM = "";
        RequestParamsOpen openParams = new RequestParamsOpen(req);

        String region = CRMSession.getAdminRegion();
        if(StringUtils.isEmpty(region)) {
            // Without an admin region in the session, the region "999" is used for the regional
            // limit.
            region = "999";
        }

        String staffId = CRMSession.getOperId();
        if(StringUtils.isEmpty(staffId)) {
            // Without a session operator, the operator paired with the CRM resource id is used.
            // The loop does not stop, so the last match wins.
            for(QryOperatorListByIdReq.Opr op : operinfos) {
                if(ResInfoCache.getCrmResId().equals(op.RESID)) {
                    staffId = op.OPERID;
                }
            }
        }

        RegionalLimitationUtil.setRegionalLimitForRequest(openParams, region, staffId);
        RequestManager.getInstance().requestWithCallback(openParams, QryOperatorListByIdResp.class, listener);
    }

    /**
     * Starts a staff check for an operator found by the detail query, with the account-role flags
     * decided by the caller.
     */
    public void checkOperatorStaff(final QryOperatorListByIdResp.Result staff, final boolean isCrmStaff, final boolean isEsopStaff, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final QryOperatorListByIdResp.Result s = staff;
        final OnStaffCheckListener onStaffCheckListener = listener;

        final StaffCheckData result = new StaffCheckData(s.region, s.orgid, s.operid, s.opername, isCrmStaff, isEsopStaff);

        util.checkStaff(result, onStaffCheckListener);
    }

    /**
     * Starts a staff check for an ETAS user, which checkStaff routes to the dictionary-group path.
     */
    public void checkEtasStaff(final String username, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final String name = username;
        final OnStaffCheckListener onStaffCheckListener = listener;

        final StaffCheckData result = new StaffCheckData(name);

        util.checkStaff(result, onStaffCheckListener);
    }

    /**
     * Runs the completion phase again on an existing group with logging on, starting at
     * checkGroupStaffs. Groups with forEtas set, or with every switch off and no forceComplete,
     * are reported at once.
     */
    public void checkGroup(final GroupCheckData data, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        util.checkGroupStaffs(data, true, listener);
    }
                                                     
    /**
     * Entry point for CRM and ESOP accounts. It records the ids in the static cache, builds the
     * group and starts checkGroupData.
     */
    public void checkGroupByIds(String staffIds, String resIds, boolean forceComplete, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final String ids = staffIds;
        final String rids = resIds;
        final boolean force = forceComplete;
        final OnGroupCheckListener onGroupCheckListener = listener;

        // The ids are cached before any query runs, so isCachedGroup matches them even if the
        // check later fails.
        LoginRestrictedAuthenticationUtil.cachedStaffIds = ids;
        LoginRestrictedAuthenticationUtil.cachedResIds = rids;

        GroupCheckData data = new GroupCheckData(ids, rids, force);

        util.checkGroupData(data, onGroupCheckListener);
    }

    /**
     * Entry point for an ETAS user. It builds an ETAS group and starts checkGroupData without
     * touching the static id cache.
     */
    public void checkEtasGroup(String name, boolean forceComplete, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final String username = name;
        final boolean force = forceComplete;
        final OnGroupCheckListener onGroupCheckListener = listener;

        GroupCheckData data = new GroupCheckData(username, force);

        util.checkGroupData(data, onGroupCheckListener);
    }

    /**
     * ETAS group path. It stores a placeholder operator and checks the user, then stores the
     * result under the user name and reports through checkGroupStaffs, which returns at once for
     * ETAS groups.
     */
    protected void checkEtasGroupData(final GroupCheckData data, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData result = data;
        final OnGroupCheckListener onGroupCheckListener = listener;

        final String username = result.getUsername();

        // The placeholder under resource id "0" matches neither the CRM nor the ESOP resource id,
        // so getAnyStaff finds it through its fallback to the first map entry.
        QryOperatorListByIdResp.Result resp = new QryOperatorListByIdResp.Result();
        resp.region = CRMSession.getAdminRegion();
        resp.orgid = "HB";
        resp.resid = "0";
        resp.operid = username;
        resp.opername = username;

        result.putStaffByResId("0", resp);

        // Without a user name no staff check runs. The group is reported with no staff data.
        if(StringUtils.isEmpty(username)) {
            util.checkGroupStaffs(result, false, onGroupCheckListener);
            return;
        }

        // Pass and fail are stored the same way. The group's pass methods read the stored flags
        // rather than which callback fired.
        util.checkEtasStaff(result.getUsername(), new OnStaffCheckListener() {
            @Override
            public void onCheckPassed(StaffCheckData data, boolean switchOn) {
                result.putCheckDataByStaffId(username, data);
                util.checkGroupStaffs(result, false, onGroupCheckListener);
            }

            @Override
            public void onCheckFailed(StaffCheckData data) {
                result.putCheckDataByStaffId(username, data);
                util.checkGroupStaffs(result, false, onGroupCheckListener);
            }
        });
    }

    /**
     * First step of the completion phase. It completes the stored CRM staff if one exists, then
     * goes on to checkEsopStaff.
     */
    protected void checkCrmStaffFirst(final GroupCheckData result, final boolean logIt, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;
        final boolean flag = logIt;


        // Passing false returns null when the CRM staff has no stored check data, so no throwaway
        // object gets completed.
        StaffCheckData crmStaffCheckData = result.getCrmStaffCheckData(false);

        if(null == crmStaffCheckData) {
            util.checkEsopStaff(data, flag, onGroupCheckListener);
            return;
        }

        completeStaffCheck(crmStaffCheckData, logIt, new OnStaffCompleteListener() {
            @Override
            public void onComplete(StaffCheckData result) {
                util.checkEsopStaff(data, flag, onGroupCheckListener);
            }
        });
    }

    /**
     * Completes the stored ESOP staff unless it is missing or shares the CRM operator id, which
     * the CRM step has already completed. It then goes to checkGroupAuthentication.
     */
    protected void checkEsopStaff(final GroupCheckData result, final boolean logIt, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;

        StaffCheckData esopStaffCheckData = result.getEsopStaffCheckData(false);
        QryOperatorListByIdResp.Result esopStaff = result.getEsopStaff(false);

        // getCrmStaff() returns an empty Result when absent, so the comparison is against a
        // possibly null operator id and does not throw.
        if((null == esopStaffCheckData) || ((null != esopStaff) && esopStaff.operid.equals(result.getCrmStaff().operid))) {
            util.checkGroupAuthentication(data, onGroupCheckListener);
            return;
        }

        completeStaffCheck(esopStaffCheckData, logIt, new OnStaffCompleteListener() {
            @Override
            public void onComplete(StaffCheckData result) {
                util.checkGroupAuthentication(data, onGroupCheckListener);
            }
        });
    }

    /**
     * Completion step that fills roles when they were not filled during the staff check, then goes
     * to checkAreaInfo. The placeholder role stops repeat queries.
     */
    protected void checkStaffRoles(final StaffCheckData result, boolean logIt, final OnStaffCompleteListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;
        final StaffCheckData data = result;
        final OnStaffCompleteListener onStaffCompleteListener = listener;
        final boolean flag = logIt;

        if(!result.getStaffRoles().isEmpty()) {
            util.checkAreaInfo(data, flag, onStaffCompleteListener);
            return;
        }

        queryStaffRoles(result.getRegion(), result.getStaffId(), new RequestCallback<QueryStaffRolesResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QueryStaffRolesResp object) {
                // Code "2999" is not recorded as an error, but a placeholder role is still set in
                // that case.
                if(!"2999".equals(errorCode)) {
                    data.putErrmsgByDomain("complete:doQueryStaffRoles", errorMessage);

                    if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                        data.putResponseByDomain("complete:doQueryStaffRoles:querystaffroles", requestInfo.getRespString());
                    }
                }

                Map<String, String> staffRoles = new HashMap<>();
                //设置一个占位角色，使角色列表不为空，避免重复查询角色
                staffRoles.put("(empty)", "（无）");

                data.setStaffRoles(staffRoles);

                util.checkAreaInfo(data, flag, onStaffCompleteListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QueryStaffRolesResp object) {
                Map<String, String> staffRoles = new HashMap<>();

                if(null != object.getROLES()) {
                    List<QueryStaffRolesResp.Role> roles = object.getROLES();
                    for(QueryStaffRolesResp.Role role : roles) {
                        staffRoles.put(role.getROLEID(), role.getROLENAME());
                    }
                }

                if(staffRoles.isEmpty()) {
                    //设置一个占位角色，使角色列表不为空，避免重复查询角色
                    staffRoles.put("(empty)", "（无）");
                }

                data.setStaffRoles(staffRoles);

                util.checkAreaInfo(data, flag, onStaffCompleteListener);
            }
        });
    }

    /**
     * After every staff check, this decides whether to run the completion phase. It first spreads
     * area requirements across the group's staff, then starts checkCrmStaffFirst.
     */
    protected void checkGroupStaffs(final GroupCheckData result, final boolean logIt, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;
        final boolean flag = logIt;

        // ETAS groups, and groups with every switch off and no forceComplete, skip completion and
        // are reported at once.
        if(result.isForEtas() || (!(result.isSwitchOn() || result.isForceComplete()))) {
            util.notifyGroupResult(data, onGroupCheckListener);
            return;
        }

        boolean foundNatAreaAuthenticationStaff = false;
        String areaAuthenticationType = null;
        // Finds any staff whose area check applies and takes its type, with the last matching
        // staff winning. A staff of type "all" also sets the type even when its own check does not
        // apply.
        for(StaffCheckData sd : result.getStaffCheckDataList()) {
            if(sd.isNeedsAreaAuthentication() && sd.isInNeedsAreaAuthenticationList()) {
                areaAuthenticationType = sd.getAreaAuthenticationType();
                foundNatAreaAuthenticationStaff = true;
            } else if("all".equals(sd.getAreaAuthenticationType())){
                areaAuthenticationType = sd.getAreaAuthenticationType();
            }
        }

        // If any staff needs the area check, every staff gets it. Each one takes the found type
        // when its own type is empty or the found type is "all". For example, CRM "nat" in the
        // list plus ESOP with no type gives ESOP "nat".
        if(foundNatAreaAuthenticationStaff) {
            for(StaffCheckData sd : result.getStaffCheckDataList()) {
                sd.setNeedsAreaAuthentication(true);
                sd.setInNeedsAreaAuthenticationList(true);

                if(StringUtils.isEmpty(sd.getAreaAuthenticationType()) || "all".equals(areaAuthenticationType)) {
                    sd.setAreaAuthenticationType(areaAuthenticationType);
                }
            }
        }

        checkCrmStaffFirst(data, flag, onGroupCheckListener);
    }

    /**
     * Checks the CRM operator, or falls through to the ESOP step when there is none. The result is
     * stored under the operator id whatever the outcome.
     */
    protected void checkCrmStaffGroup(final GroupCheckData result, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;

        final QryOperatorListByIdResp.Result crmStaff = result.getCrmStaff(false);

        if(null == crmStaff) {
            util.checkEsopStaffGroup(data, onGroupCheckListener);
            return;
        }

        // The operator is flagged as ESOP too when it shares the ESOP operator id.
        // checkEsopStaffGroup then skips it.
        util.checkOperatorStaff(crmStaff, true, crmStaff.operid.equals(result.getEsopStaff().operid), new OnStaffCheckListener() {
            @Override
            public void onCheckPassed(StaffCheckData staffCheckData, boolean switchOn) {
                data.putCheckDataByStaffId(crmStaff.operid, staffCheckData);
                util.checkEsopStaffGroup(data, onGroupCheckListener);
            }

            @Override
            public void onCheckFailed(StaffCheckData staffCheckData) {
                data.putCheckDataByStaffId(crmStaff.operid, staffCheckData);
                util.checkEsopStaffGroup(data, onGroupCheckListener);
            }
        });
    }

    /**
     * Checks the ESOP operator unless it is missing or equals the CRM operator, then continues to
     * checkGroupStaffs with logging off.
     */
    protected void checkEsopStaffGroup(final GroupCheckData result, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;

        final QryOperatorListByIdResp.Result esopStaff = result.getEsopStaff(false);
        if((null == esopStaff) || esopStaff.operid.equals(result.getCrmStaff().operid)) {
            util.checkGroupStaffs(data, false, onGroupCheckListener);
            return;
        }

        // The equal-id case returned above, so the CRM flag passed here is false.
        util.checkOperatorStaff(esopStaff, esopStaff.operid.equals(result.getCrmStaff().operid), true, new OnStaffCheckListener() {
            @Override
            public void onCheckPassed(StaffCheckData staffCheckData, boolean switchOn) {
                data.putCheckDataByStaffId(esopStaff.operid, staffCheckData);
                util.checkGroupStaffs(data, false, onGroupCheckListener);
            }

            @Override
            public void onCheckFailed(StaffCheckData staffCheckData) {
                data.putCheckDataByStaffId(esopStaff.operid, staffCheckData);
                util.checkGroupStaffs(data, false, onGroupCheckListener);
            }
        });
    }

    /**
     * Routes ETAS staff to the dictionary-group chain and other staff to the parameter-table chain
     * that starts with the identity switch.
     */
    protected void checkStaff(final StaffCheckData data, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        if(data.isEtasStaff()) {
            util.checkIdentityDictGroups(data, listener);
        } else {
            util.checkIdentityAuthParam(data, listener);
        }
    }

    /**
     * Completion currently consists of the role step, which leads on to the NAT and location
     * steps.
     */
    protected void completeStaffCheck(final StaffCheckData data, boolean logIt, final OnStaffCompleteListener listener) {
        this.checkStaffRoles(data, logIt, listener);
    }

    /**
     * Binds a device value with operation type "BINGD". The regional limit follows recurseOperId
     * as in the queries.
     */
    public void bindMobileImsi(final String region, final String staffId, final String IMSI, final boolean recurseOperId, final RequestCallback<StaffBindMobeIMSOpResp> listener) {
        StaffBindMobeIMSOpReq req = new StaffBindMobeIMSOpReq();

        req.setOPTYEP("BINGD");
        req.setSTAFFID(staffId);
        req.setREGION(region);
        req.setBindMobeIMSI(IMSI);
        RequestParamsOpen openParams = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(openParams, region, recurseOperId ? CRMSession.getOperId() : staffId);
        RequestManager.getInstance().requestWithCallback(openParams,StaffBindMobeIMSOpResp.class,listener);
    }

    /**
     * Binds an ID card with operation type "BINGD" and the current time in the compact format as
     * the auth time.
     */
    public void bindIdCard(final String region, final String staffId, final String IDCard, final boolean recurseOperId, final RequestCallback<StaffBindSMRZOpResp> listener) {
        StaffBindSMRZOpReq req = new StaffBindSMRZOpReq();

        req.setOPTYEP("BINGD");
        req.setSTAFFID(staffId);
        req.setREGION(region);
        req.setBindIDCard(IDCard);
        req.setIDCARDAUTHTIME(DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat()));
        RequestParamsOpen openParams = new RequestParamsOpen(req);
        RegionalLimitationUtil.setRegionalLimitForRequest(openParams, region, recurseOperId ? CRMSession.getOperId() : staffId);
        RequestManager.getInstance().requestWithCallback(openParams,StaffBindSMRZOpResp.class,listener);
    }
    
    /**
     * Decides whether a current card binding is enough, based on whether "operSMRZTIMEOUTMINS"
     * exists, then goes to the device step.
     */
    protected void checkIdentityTimeout(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;
        final OnStaffCheckListener onStaffCheckListener = listener;

        queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "operSMRZTIMEOUTMINS", new RequestCallback<QryParamValueResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                data.putErrmsgByDomain("idauthchk:doQueryParamValue:operSMRZTIMEOUTMINS", errorMessage);

                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    result.putResponseByDomain("idauthchk:doQueryParamValue:operSMRZTIMEOUTMINS:qryparamvalue", requestInfo.getRespString());
                }

                data.setCanAvoidReauthenticateIdentityUntilTimeout(false);
                util.checkDeviceAuthentication(data, onStaffCheckListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryParamValueResp object) {
                // Only the presence of the parameter is used, not its value. ishave "1" gives
                // true. A failed query gives false, and identity then fails with the
                // re-authentication tip.
                boolean ishave = "1".equals(object.getTagset().getIshave());

                data.setCanAvoidReauthenticateIdentityUntilTimeout(ishave);
                util.checkDeviceAuthentication(data, onStaffCheckListener);
            }
        });
    }

    /**
     * Pairs the ";"-separated staff ids and resource ids. It loads details for the CRM and ESOP
     * accounts among them and dispatches the staff checks.
     */
    protected void checkStaffsByIds(final GroupCheckData result, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData data = result;
        final OnGroupCheckListener onGroupCheckListener = listener;

        String ids = result.getStaffIds();
        String rids = result.getResIds();

        String[] idArray = null;
        if(StringUtils.isEmpty(ids)) {
            idArray = new String[] {};
        } else {
            // For example, "1001;1002" with "r1;r2" gives the pairs (1001,r1) and (1002,r2).
            idArray = ids.split(";");
        }

        String[] ridArray = null;
        if(StringUtils.isEmpty(rids)) {
            ridArray = new String[] {};
        } else {
            ridArray = rids.split(";");
        }

        // A count mismatch records an "overall" error and reports the group, with no query made.
        if(idArray.length != ridArray.length) {
            Logger.logFor(this, "传入的操作员工号【"+ids+"】个数与资源编号【"+rids+"】个数不一致！");
            result.putErrmsgByDomain("overall:doQueryCrmAndEsopStaffInfo", "传入的操作员工号个数与资源编号个数不一致！");
            util.notifyGroupResult(result, onGroupCheckListener);
            return;
        }

        final String[] opids = idArray;
        final String[] resIds = ridArray;
        final List<QryOperatorListByIdReq.Opr> operinfos = new ArrayList<>();
        final Map<String, List<String>> resIdsByStaffIdMap = new HashMap<>();
        for(int i = 0; i < opids.length; ++i) {
            String id = opids[i];
            String resId = resIds[i];

            operinfos.add(new QryOperatorListByIdReq.Opr(id, resId));

            // Only CRM and ESOP resource ids are indexed. For example, "1001;1001" with the CRM
            // and ESOP ids maps 1001 to both. Other pairs are still sent in the query.
            if((ResInfoCache.getCrmResId().equals(resId)) || (ResInfoCache.getEsopResId().equals(resId))) {
                List<String> allResIdsByStaffId = resIdsByStaffIdMap.get(id);

                if(null == allResIdsByStaffId) {
                    allResIdsByStaffId = new ArrayList<>();
                    resIdsByStaffIdMap.put(id, allResIdsByStaffId);
                }

                allResIdsByStaffId.add(resId);
            }
        }

        // Without any CRM or ESOP pair, the group is reported with haveCrmOrEsopStaff false.
        if(resIdsByStaffIdMap.isEmpty()) {
            result.setHaveCrmOrEsopStaff(false);
            util.notifyGroupResult(result, onGroupCheckListener);
            return;
        }

        util.queryOperatorList(operinfos, new RequestCallback<QryOperatorListByIdResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QryOperatorListByIdResp object) {
                result.putErrmsgByDomain("overall:doQueryStaffsDetailInfo", errorMessage);
                if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                    data.putResponseByDomain("overall:doQueryStaffsDetailInfo:qryoperatorlistbyid", requestInfo.getRespString());
                }
                util.notifyGroupResult(result, onGroupCheckListener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryOperatorListByIdResp object) {
                // Each returned operator is stored under every CRM or ESOP resource id requested
                // for its operator id. Operators not requested under those ids are left out.
                for(QryOperatorListByIdResp.Result r : object.result) {
                    List<String> allResIdsByStaffId = resIdsByStaffIdMap.get(r.operid);

                    if(null != allResIdsByStaffId) {
                        for(String resId : allResIdsByStaffId) {
                            result.putStaffByResId(resId, r);
                        }
                    }
                }

                object.setResidByOperinfos(operinfos);

                // The full result is saved to the session and the CRM session operator info is
                // refreshed. ETAS info is cleared unless the ETAS workbench is active.
                HBSession.setOperatorList(object.result);

                if(!WorkbenchType.ETAS.equals(HBSession.getWorkbenchType())) {
                    HBSession.clearEtasInfo();
                }

                CRMSession.updateOperInfos(HBSession.getOperatorByCurrentWorkbenchType());

                // Staff checks start only after the environment query returns, whatever its
                // outcome. The CRM operator is checked first when present, then the ESOP operator.
                // With neither, an error is recorded and the group is reported.
                GreyStaffHelper.qryEnvironment(new FinishCallback<Boolean>() {
                    @Override
                    public void onFinish(boolean flag, String msg, Boolean aBoolean) {
                        //CRM 或ESOP从账号调用返回
                        if (null != result.getCrmStaff(false)) {
                            util.checkCrmStaffGroup(data, onGroupCheckListener);
                        } else if(null != result.getEsopStaff(false)) {
                            util.checkEsopStaffGroup(data, onGroupCheckListener);
                        } else {
                            result.putErrmsgByDomain("overall:doQueryStaffsDetailInfo", "查不到CRM或ESOP从账号的详细信息");
                            util.notifyGroupResult(result, onGroupCheckListener);
                        }
                        // TokenService is started on every branch of the callback, after the staff
                        // checks have been dispatched.
                        LoginRestrictedAuthenticationUtil.this.context.startService(new Intent(LoginRestrictedAuthenticationUtil.this.context, TokenService.class));
                    }
                });


            }
        });
    }

    /**
     * Fills the identity, device and area list flags from the staff's roles. Each role list is
     * only taken when its switch is on. When every list is empty, no role query is made and the
     * chain goes to checkIdentityOrDevice.
     */
    protected void checkRolesAuthentication(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;
        final OnStaffCheckListener onStaffCheckListener = listener;

        List<String> emptyList = new ArrayList<>();

        List<String> roles1 = result.isNeedsIdentityAuthentication() ? result.getNeedsAuthenticationRolesByGroupID("ZSTContraSMRZRoles") : null;
        if(null == roles1) {
            roles1 = emptyList;
        }

        List<String> roles2 = result.isNeedsDeviceAuthentication() ? result.getNeedsAuthenticationRolesByGroupID("ZSTContraZDRZRoles") : null;
        if(null == roles2) {
            roles2 = emptyList;
        }

        // Area role ids are taken from the "ZSTNATRZStaffs" group and matched against role ids.
        List<String> roles3 = result.isNeedsAreaAuthentication() ? result.getNeedsAuthenticationRolesByGroupID("ZSTNATRZStaffs") : null;
        if(null == roles3) {
            roles3 = emptyList;
        }

        if(roles1.isEmpty() && roles2.isEmpty() && roles3.isEmpty()) {
            util.checkIdentityOrDevice(data, onStaffCheckListener);
            return;
        }

        final List<String> needsIdentityAuthenticationRoles = roles1;
        final List<String> needsDeviceAuthenticationRoles = roles2;
        final List<String> needsAreaAuthenticationRoles = roles3;

        queryStaffRoles(result.getRegion(), result.getStaffId(), new RequestCallback<QueryStaffRolesResp>() {

            @Override
            public void onSuccess(RequestInfo requestInfo, QueryStaffRolesResp object) {
                Map<String, String> staffRoles = new HashMap<>();

                boolean inNeedsAreaAuthenticationList = false;
                if(null != object.getROLES()) {
                    List<QueryStaffRolesResp.Role> roles = object.getROLES();
                    for(QueryStaffRolesResp.Role role : roles) {
                        staffRoles.put(role.getROLEID(), role.getROLENAME());

                        if(needsIdentityAuthenticationRoles.contains(role.getROLEID())) {
                            data.setInNeedsIdentityAuthenticationList(true);
                        }

                        if(needsDeviceAuthenticationRoles.contains(role.getROLEID())) {
                            data.setInNeedsDeviceAuthenticationList(true);
                        }

                        if(needsAreaAuthenticationRoles.contains(role.getROLEID())) {
                            inNeedsAreaAuthenticationList = true;
                        }
                    }
                }

                // The area list flag only changes for type "all", and then only by OR. For
                // example, a staff with a role in the area group becomes listed. Other types keep
                // the list flag set by checkTransregionalAuth.
                if (data.isNeedsAreaAuthentication() && "all".equals(data.getAreaAuthenticationType())) {
                    data.setInNeedsAreaAuthenticationList(data.isInNeedsAreaAuthenticationList() || inNeedsAreaAuthenticationList);
                }

                if(staffRoles.isEmpty()) {
                    //设置一个占位角色，使角色列表不为空，避免重复查询角色
                    staffRoles.put("(empty)", "（无）");
                }

                data.setStaffRoles(staffRoles);

                util.checkIdentityOrDevice(data, onStaffCheckListener);
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QueryStaffRolesResp object) {
                // Code "2999" records nothing and leaves the area list alone. Other failures
                // record an error and put the staff in the area list when its switch is on.
                if(!"2999".equals(errorCode)) {
                    data.putErrmsgByDomain("idauthchk:doQueryStaffRoles", errorMessage);

                    if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                        data.putResponseByDomain("idauthchk:doQueryStaffRoles:querystaffroles", requestInfo.getRespString());
                    }

                    if(data.isNeedsAreaAuthentication()) {
                        data.setInNeedsAreaAuthenticationList(true);
                    }
                }

                Map<String, String> staffRoles = new HashMap<>();

                staffRoles.put("(empty)", "（无）");

                data.setStaffRoles(staffRoles);

                util.checkIdentityOrDevice(data, onStaffCheckListener);
            }
        });
    }

    /**
     * Picks the next step: the identity check when it applies, which continues to the device step,
     * or else the device check. When neither applies, the staff passes directly, without
     * notifyStaffResult.
     */
    protected void checkIdentityOrDevice(StaffCheckData data, OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData result = data;
        final OnStaffCheckListener onStaffCheckListener = listener;

        if(result.isNeedsIdentityAuthentication() && result.isInNeedsIdentityAuthenticationList()) {
            util.checkIdentityAuthentication(data, listener);
        } else if(result.isNeedsDeviceAuthentication() && result.isInNeedsDeviceAuthenticationList()) {
            util.checkDeviceAuthentication(data, listener);
        } else {
            onStaffCheckListener.onCheckPassed(result, result.isSwitchOn());
        }
    }
    
    /**
     * Sets the list flags from the contra staff groups. If the staff is in both lists and the type
     * is not "all", the role query is skipped, since roles could only add to the lists and the
     * area list is only taken from roles for "all".
     */
    protected void checkDictGroupsAuthentication(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        if(result.isNeedsIdentityAuthentication()) {
            List<String> needsAuthenticationStaffs = result.getNeedsAuthenticationStaffsByGroupID("ZSTContraSMRZStaffs");

            if((null != needsAuthenticationStaffs) && (needsAuthenticationStaffs.contains(result.getStaffId()))) {
                result.setInNeedsIdentityAuthenticationList(true);
            }
        }

        if(result.isNeedsDeviceAuthentication()) {
            List<String> needsAuthenticationStaffs = result.getNeedsAuthenticationStaffsByGroupID("ZSTContraZDRZStaffs");

            if((null != needsAuthenticationStaffs) && (needsAuthenticationStaffs.contains(result.getStaffId()))) {
                result.setInNeedsDeviceAuthenticationList(true);
            }
        }

        if(result.isInNeedsIdentityAuthenticationList() && result.isInNeedsDeviceAuthenticationList() && (!"all".equals(result.getAreaAuthenticationType()))) {
            util.checkIdentityOrDevice(result, listener);
            return;
        }

        util.checkRolesAuthentication(result, listener);
    }

    /**
     * Ends the parameter chain. When neither switch is on and the type is not "all", the staff
     * passes without any dictionary or role lookups. A "nat" or "location" area check is left for
     * the completion phase.
     */
    protected void checkStaffRestriction(StaffCheckData data, OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        if(!data.isSwitchOn() && !"all".equals(data.getAreaAuthenticationType())) {
            listener.onCheckPassed(data, data.isSwitchOn());
            return;
        }

        util.queryContraAuthGroups(data, listener);
    }

    /**
     * Last group step. It makes sure the navigation config is loaded, then reports the group. A
     * failed load is recorded as a group error.
     */
    protected void checkGroupAuthentication(final GroupCheckData result, final OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        boolean readyForNavigation = NavigationConfigHelper.getNavReady();

        if(readyForNavigation) {
            util.notifyGroupResult(result, listener);
            return;
        }

        NavigationConfigHelper.doQryappnavigationbarReq(new NavigationConfigHelper.NavigationCallback() {
            @Override
            public void onDone(List<QryappnavigationbarResp.Navbarlist> navbarlist) {
                util.notifyGroupResult(result, listener);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                result.putErrmsgByDomain("devauthchk:doQueryAppNavigationBar", errorMessage);
                util.notifyGroupResult(result, listener);
            }
        });
    }

    /**
     * First step of the ETAS chain. It queries the ETAS dictionary groups into the shared map,
     * then derives every flag in checkDeviceAfterDict.
     */
    protected void checkIdentityDictGroups(StaffCheckData data, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData result = data;
        final OnStaffCheckListener onStaffCheckListener = listener;

        String[] group = new String[] {
                "RRZXContraSMRZ",
                "RRZXSMRZWhileList",
                "RRZXSMRZBlackList",
                "RRZXMobileRZ",
                "RRZXMobileWhileList",
                "RRZXCertPhotoCheck",
        };

        queryDictByGroupIds(result.getRegion(), result.getStaffId(), group, result.isEtasStaff(), new RequestCallback<GetdictbygroupResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, GetdictbygroupResp object) {
                // Code "192" is not recorded. Either way the chain goes on with whatever the
                // shared map already holds.
                if(!"192".equals(errorCode)) {
                    data.putErrmsgByDomain("idauthchk:doQueryDictByGroupIDs", errorMessage);
                    data.putErrmsgByDomain("devauthchk:doQueryDictByGroupIDs", errorMessage);

                    if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                        data.putResponseByDomain("idauthchk:doQueryDictByGroupIDs:getdictbygroup", requestInfo.getRespString());
                        data.putResponseByDomain("devauthchk:doQueryDictByGroupIDs:getdictbygroup", requestInfo.getRespString());
                    }
                }

                util.checkDeviceAfterDict(data, listener);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, GetdictbygroupResp object) {
                Map<String, List<String>> needsAuthenticationDictGroups = new HashMap<>();

                if(null != object.getCrset()) {
                    List<GetdictbygroupResp.Crset.ItemInfo> iteminfo = object.getCrset().getIteminfo();

                    for(GetdictbygroupResp.Crset.ItemInfo ii : iteminfo) {
                        List<String> dictIds = needsAuthenticationDictGroups.get(ii.getGroupid());

                        if(null == dictIds) {
                            dictIds = new ArrayList<>();
                            needsAuthenticationDictGroups.put(ii.getGroupid(), dictIds);
                        }

                        dictIds.add(ii.getDictid());
                    }
                }

                data.setNeedsAuthenticationDictGroups(needsAuthenticationDictGroups);

                util.checkDeviceAfterDict(data, onStaffCheckListener);
            }
        });
    }

    /**
     * Turns the ETAS dictionary groups into flags. Dict id "0" in a switch group turns that check
     * off. A white list entry for the user takes it out of the list. The black list turns both
     * checks on and puts the user in both lists. The area check is always off for ETAS.
     */
    protected void checkDeviceAfterDict(final StaffCheckData data, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData result = data;
        final OnStaffCheckListener onStaffCheckListener = listener;

        List<String> locked = result.getListByGroupID("RRZXContraSMRZ");
        // For example, RRZXContraSMRZ holding ["0"] turns identity off, and an empty or missing
        // group leaves it on.
        result.setNeedsIdentityAuthentication(!(locked.contains("0")));
        result.setCanAvoidReauthenticateIdentityUntilTimeout(true);

        List<String> mobileRZ = result.getListByGroupID("RRZXMobileRZ");
        result.setNeedsDeviceAuthentication(!mobileRZ.contains("0"));

        result.setNeedsAreaAuthentication(false);

        List<String> whiteList = result.getListByGroupID("RRZXSMRZWhileList");
        result.setInNeedsIdentityAuthenticationList(!whiteList.contains(result.getEtasUserName()));

        List<String> mobileWhiteList = result.getListByGroupID("RRZXMobileWhileList");
        result.setInNeedsDeviceAuthenticationList(!mobileWhiteList.contains(result.getEtasUserName()));

        List<String> photoList = result.getListByGroupID("RRZXCertPhotoCheck");
        // Photo authentication is supported when the group holds dict id "1".
        result.setSupportsPhotoAuthentication(photoList.contains("1"));

        List<String> blackList = result.getListByGroupID("RRZXSMRZBlackList");
        // The black list is applied last, so it overrides both the switch groups and the white
        // lists.
        if(blackList.contains(result.getEtasUserName())) {
            result.setNeedsIdentityAuthentication(true);
            result.setNeedsDeviceAuthentication(true);
            result.setInNeedsIdentityAuthenticationList(true);
            result.setInNeedsDeviceAuthenticationList(true);
        }

        util.checkIdentityOrDevice(result, onStaffCheckListener);
    }

    /**
     * Third parameter step. It sets the area type and flags from "ISTRANSREGIONALCHECK", falling
     * back to "ISOPENLOCATION", and then calls checkStaffRestriction.
     */
    protected void checkTransregionalAuth(final StaffCheckData result, final OnStaffCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final StaffCheckData data = result;

        queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "ISTRANSREGIONALCHECK", new RequestCallback<QryParamValueResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                // A failed transregional query falls back to the location parameter, the same path
                // as when the transregional switch is off.
                util.queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "ISOPENLOCATION", new RequestCallback<QryParamValueResp>() {
                    @Override
                    public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                        data.putErrmsgByDomain("areaauthchk:doQueryParamValue:ISOPENLOCATION", errorMessage);

                        if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                            result.putResponseByDomain("areaauthchk:doQueryParamValue:ISOPENLOCATION:qryparamvalue", requestInfo.getRespString());
                        }

                        // 查询参数表失败时代表业务开启，需要进行NAT认证.
                        result.setNeedsAreaAuthentication(true);
                        result.setInNeedsAreaAuthenticationList(true);
                        result.setAreaAuthenticationType("nat");

                        util.checkStaffRestriction(result, listener);
                    }

                    @Override
                    public void onSuccess(RequestInfo requestInfo, QryParamValueResp object) {
                        boolean ishave = "1".equals(object.getTagset().getIshave());

                        String paramvalue = object.getTagset().getParamvalue();

                        // The check is on only when the parameter exists and its value is "nat" or
                        // "location". The value is stored as the type even when the check is off,
                        // for example "0".
                        boolean needsNatAuthentication = "nat".equals(paramvalue) || "location".equals(paramvalue);

                        // 有参数时是否开启取决于有无参数和其开关值是否为1.
                        boolean needsAreaAuthentication = ishave && needsNatAuthentication;

                        result.setNeedsAreaAuthentication(needsAreaAuthentication);
                        result.setInNeedsAreaAuthenticationList(true);
                        result.setAreaAuthenticationType(paramvalue);

                        util.checkStaffRestriction(result, listener);
                    }
                });
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QryParamValueResp object) {
                boolean ishave = "1".equals(object.getTagset().getIshave());

                boolean needsTransregionalCheck = "1".equals(object.getTagset().getParamvalue());

                // 有参数时是否开启取决于有无参数和其开关值是否为1.
                boolean needsAreaAuthentication = ishave && needsTransregionalCheck;

                // When the transregional switch is off or missing, the location parameter decides
                // the type in the same way as the failure branch.
                if(!needsAreaAuthentication) {
                    util.queryParamValue(result.getRegion(), result.getOrgId(), result.getStaffId(), "ISOPENLOCATION", new RequestCallback<QryParamValueResp>() {
                        @Override
                        public void onFailure(RequestInfo requestInfo, String errorCode, String errorMessage, QryParamValueResp object) {
                            data.putErrmsgByDomain("areaauthchk:doQueryParamValue:ISOPENLOCATION", errorMessage);

                            if(null != requestInfo && !StringUtils.isEmpty(requestInfo.getRespString())) {
                                result.putResponseByDomain("areaauthchk:doQueryParamValue:ISOPENLOCATION:qryparamvalue", requestInfo.getRespString());
                            }

                            // 查询参数表失败时代表业务开启，需要进行NAT认证.
                            result.setNeedsAreaAuthentication(true);
                            result.setInNeedsAreaAuthenticationList(true);
                            result.setAreaAuthenticationType("nat");

                            util.checkStaffRestriction(result, listener);
                        }

                        @Override
                        public void onSuccess(RequestInfo requestInfo, QryParamValueResp object) {
                            boolean ishave = "1".equals(object.getTagset().getIshave());

                            String paramvalue = object.getTagset().getParamvalue();

                            boolean needsAreaAuthentication = "nat".equals(paramvalue) || "location".equals(paramvalue);

                            // 有参数时是否开启取决于有无参数和其开关值是否为1.
                            needsAreaAuthentication = ishave && needsAreaAuthentication;

                            result.setNeedsAreaAuthentication(needsAreaAuthentication);
                            result.setInNeedsAreaAuthenticationList(true);
                            result.setAreaAuthenticationType(paramvalue);

                            util.checkStaffRestriction(result, listener);
                        }
                    });
                } else {
                    // Transregional checking sets type "all" but leaves the staff out of the area
                    // list. The list is then decided by the area roles in
                    // checkRolesAuthentication, and this type also keeps checkStaffRestriction
                    // going.
                    result.setNeedsAreaAuthentication(true);
                    result.setInNeedsAreaAuthenticationList(false);
                    result.setAreaAuthenticationType("all");

                    util.checkStaffRestriction(result, listener);
                }
            }
        });
    }

    /**
     * Routes ETAS groups to the user check and id-based groups to the operator detail query.
     */
    protected void checkGroupData(GroupCheckData data, OnGroupCheckListener listener) {
        final LoginRestrictedAuthenticationUtil util = this;

        final GroupCheckData result = data;
        final OnGroupCheckListener onGroupCheckListener = listener;

        if(result.isForEtas()) {
            util.checkEtasGroupData(result, onGroupCheckListener);
        } else {
            util.checkStaffsByIds(result, onGroupCheckListener);
        }
    }

    /**
     * 用来通知 checkStaff 回调时的结果
     */
    protected void notifyStaffResult(final StaffCheckData result, final OnStaffCheckListener listener) {
        // Fails the staff when identity or device fails. switchOn is passed so callers can tell a
        // pass with checks off from a real pass.
        if(result.isCheckPassed()) {
            listener.onCheckPassed(result, result.isSwitchOn());
        } else {
            listener.onCheckFailed(result);
        }
    }

    /**
     * Completion has no pass or fail, so the listener only receives the filled data.
     */
    protected void notifyStaffComplete(final StaffCheckData result, final OnStaffCompleteListener listener) {
        listener.onComplete(result);
    }

    /**
     * Logs the whole group, including raw responses, as JSON before reporting. It fires the pass
     * or fail callback from the identity and device results only.
     */
    protected void notifyGroupResult(final GroupCheckData data, final OnGroupCheckListener listener) {
        Logger.logFor(this, "登录受限校验【" + (data.isCheckPassed() ? "通过" : "不通过") + "】，详细信息如下：");
        Logger.logJson(JsonUtil.toJson(data));

        if(data.isCheckPassed()) {
            listener.onCheckPassed(data, data.isSwitchOn());
        } else {
            listener.onCheckFailed(data);
        }
    }

    /**
     * Every StaffCheckData reads this once, through its deviceUUID initializer, when it is built.
     */
    public String getDeviceId() {
        String deviceId = DeviceIdUtils.getDeviceId(this.context);
        //设备UUID为空时处理为【(null)】
        return StringUtils.isEmpty(deviceId) ? "(null)" : deviceId;
    }

    /**
     * Sends all group ids in one query joined with commas, for example {"A","B"} gives "A,B". The
     * regional limit uses the session operator when recurseOperId is true.
     */
    public void queryDictByGroupIds(String region, String staffId, String[] groupIds, boolean recurseOperId, RequestCallback<GetdictbygroupResp> listener) {
        Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        tagset.setGroupid(StringUtils.join(",", groupIds));

        Getdictbygroupreq req = new Getdictbygroupreq();
        req.setTagset(tagset);

        RegionalLimitationUtil.setRegionalLimitForBase(req, region, recurseOperId ? CRMSession.getOperId() :staffId);

        RequestManager.getInstance().requestWithCallback(req,GetdictbygroupResp.class,listener);
    }
}
