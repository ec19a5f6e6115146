/*
 * Expands placeholder tokens in URLs and turns relative URLs into absolute ones. The static lists
 * each hold one category of Placeholder and are filled once in the class initializer.
 * applyPlaceholders passes the URL through every list in a fixed order, and each placeholder
 * receives the previous one's output. resolveUrl runs that expansion with the application context
 * from LoginManager. It then prefixes any URL that is not already http or file based with the
 * account base and the token.
 */
package d.g.a.b.template;

import android.content.Context;
import android.text.TextUtils;

import d.g.a.b.template.date.DatePlaceholder;
import d.g.a.b.template.date.DateTimePlaceholder;
import d.g.a.b.template.date.TimePlaceholder;
import app.placeholder.organization.OrganizationFullNamePlaceholder;
import app.placeholder.organization.OrganizationIdPathPlaceholder;
import app.placeholder.organization.OrganizationIdPlaceholder;
import app.placeholder.organization.OrganizationNamePlaceholder;
import app.placeholder.organization.OrganizationParentIdPlaceholder;
import app.placeholder.region.RegionCodePlaceholder;
import app.placeholder.region.RegionFullCodePlaceholder;
import app.placeholder.region.RegionFullNamePlaceholder;
import app.placeholder.region.RegionLevelPlaceholder;
import app.placeholder.region.RegionNamePlaceholder;
import app.placeholder.region.RegionParentCodePlaceholder;
import app.placeholder.role.RoleIdPlaceholder;
import app.placeholder.role.RoleNamePlaceholder;
import app.placeholder.subaccount.SubAccountUserIdPlaceholder;
import app.placeholder.subaccount.SubAccountUserNamePlaceholder;
import app.placeholder.subaccount.SubAccountUserSrcPlaceholder;
import app.placeholder.system.OpUrlPlaceholder;
import app.placeholder.system.VirtualPathPlaceholder;
import app.placeholder.tenant.TenantCodePlaceholder;
import app.placeholder.tenant.TenantNamePlaceholder;
import app.placeholder.tenant.TenantUrlPlaceholder;
import app.placeholder.user.UserEmailPlaceholder;
import app.placeholder.user.UserIdPlaceholder;
import app.placeholder.user.UserNameCnPlaceholder;
import app.placeholder.user.UserNamePlaceholder;
import app.placeholder.user.UserPhonePlaceholder;
import app.res.dimen.LoginManager;

import java.util.ArrayList;

/**
 * 地址占位符替换
 */

public class PlaceholderEngine {

    /**
     * These category lists are filled only in the static block below and read only by
     * applyPlaceholders. The order in which they are applied is set there, not here.
     */
    private static final ArrayList<Placeholder> generalPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> dateTimePlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> userPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> subAccountPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> tenantPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> rolePlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> regionPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> organizationPlaceholders = new ArrayList<Placeholder>();
    private static final ArrayList<Placeholder> systemPlaceholders = new ArrayList<Placeholder>();
    static {
        new ArrayList<Placeholder>();
        // generalPlaceholders
        generalPlaceholders.add(new AccessTokenPlaceholder());
        generalPlaceholders.add(new CommonPlaceholder());
        // 时间
        dateTimePlaceholders.add(new DateTimePlaceholder());
        dateTimePlaceholders.add(new DatePlaceholder());
        dateTimePlaceholders.add(new TimePlaceholder());
        // 用户
        userPlaceholders.add(new UserIdPlaceholder());
        userPlaceholders.add(new UserNamePlaceholder());
        userPlaceholders.add(new UserEmailPlaceholder());
        userPlaceholders.add(new UserNameCnPlaceholder());
        userPlaceholders.add(new UserPhonePlaceholder());
        // 子账号
        subAccountPlaceholders.add(new SubAccountUserIdPlaceholder());
        subAccountPlaceholders.add(new SubAccountUserNamePlaceholder());
        subAccountPlaceholders.add(new SubAccountUserSrcPlaceholder());
        // 租户
        tenantPlaceholders.add(new TenantCodePlaceholder());
        tenantPlaceholders.add(new TenantNamePlaceholder());
        tenantPlaceholders.add(new TenantUrlPlaceholder());
        // 系统
        systemPlaceholders.add(new OpUrlPlaceholder());
        systemPlaceholders.add(new VirtualPathPlaceholder());
        // 角色
        rolePlaceholders.add(new RoleIdPlaceholder());
        rolePlaceholders.add(new RoleNamePlaceholder());
        // 区域
        regionPlaceholders.add(new RegionCodePlaceholder());
        regionPlaceholders.add(new RegionFullCodePlaceholder());
        regionPlaceholders.add(new RegionFullNamePlaceholder());
        regionPlaceholders.add(new RegionLevelPlaceholder());
        regionPlaceholders.add(new RegionNamePlaceholder());
        regionPlaceholders.add(new RegionParentCodePlaceholder());
        // 组织机构
        organizationPlaceholders.add(new OrganizationIdPathPlaceholder());
        organizationPlaceholders.add(new OrganizationFullNamePlaceholder());
        organizationPlaceholders.add(new OrganizationIdPlaceholder());
        organizationPlaceholders.add(new OrganizationParentIdPlaceholder());
        organizationPlaceholders.add(new OrganizationNamePlaceholder());
    }

    /**
     * 地址预处理
     */
    public static String resolveUrl(String url) {
        // Expansion happens before the prefix test. A leading token whose value starts with http
        // therefore makes the result absolute, and the prefixing below is skipped.
        url = applyPlaceholders(LoginManager.getInstance().getAppContext(), url);
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("file://")) {
            // getAccount supplies the base that relative URLs are joined to. With no token, p.html
            // under base A becomes A/p.html.
            String account = LoginManager.getInstance().getAccount();
            if (!TextUtils.isEmpty(account)) {
                // Only one trailing slash is trimmed, so a base ending in a single slash does not
                // produce a double slash when joined below.
                if (account.endsWith("/")) {
                    account = account.substring(0, account.length() - 1);
                }
            }
            // When present, the token becomes an extra path segment after the base.
            String token = LoginManager.getInstance().getEmptyToken();
            if (!TextUtils.isEmpty(token)) {
                account = String.format("%s/%s", account, token);
            }
            // Worked example: account A/ and token T give base A/T. Both p.html and /p.html then
            // become A/T/p.html, because a leading slash takes the place of the added separator.
            if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
                url = String.format("%s%s", account, url);
            } else {
                url = String.format("%s/%s", account, url);
            }

        }
        return url;
    }

    /**
     * 具体的-替换占位符
     */
    public static String applyPlaceholders(Context context, String url){
        // Null or empty URLs return at once, which keeps Placeholder.replacePlaceholders from
        // calling contains on null.
        if (TextUtils.isEmpty(url)) return url;
        // Later groups see text already substituted by earlier ones, so a value inserted here that
        // contains a later token is expanded again. Reordering these loops can change results.
        for(Placeholder placeholder : generalPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : dateTimePlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : userPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : subAccountPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : tenantPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : rolePlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : regionPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : organizationPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        for(Placeholder placeholder : systemPlaceholders){
            url = placeholder.replacePlaceholders(context, url);
        }
        return url;
    }

}
