/*
 * Enumerates workbench variants, each carrying a code, a lookup name, one or more module ids and a
 * readable description. findByName maps a stored name back to a constant. tag is the only mutable
 * field, and since enum constants are single shared instances, a tag set anywhere is seen
 * everywhere.
 */
package com.huawei.hebplatform.business.main;

/**
 * 各版本工作台对应的moduleid不同
 */
public enum WorkbenchType {
    
    /**
     * 人人直销平台
     */
    ETAS("0", "ETAS", "0", "人人直销平台"),
    
    /**
     * 旧版crm工作台
     */
    CRM_ORIGINAL("1", "CRM_ORIGINAL", "119002", "旧版工作台"),
    
    /**
     * CRM工作台
     */
    CRM("2", "CRM", "119002", "新版CRM工作台"),
    
    /**
     * ESOP（政企专区）
     */
    ESOP("3", "ESOP", "119004", "新版政企专区"),
    
    /**
     * 2021版营业工作台
     */
    CRM_2021("crmworkbench", "CRM_2021", "119002,122000", "2021版营业工作台"),
    
    /**
     * 2021版政企工作台
     */
    ESOP_2021("esopworkbench", "ESOP_2021", "119004", "2021版政企工作台");
    
    private final String code;
    
    private final String name;
    
    /**
     * May hold several comma-separated ids, e.g. "119002,122000" for CRM_2021; CRM_ORIGINAL and
     * CRM share "119002".
     */
    private final String moduleIds;
    
    private final String description;
    
    /**
     * Not final and not set by the constructor, so it stays null until setTag is called on the
     * shared constant.
     */
    private String tag;
    
    WorkbenchType(String code, String name, String moduleIds, String description) {
        this.code = code;
        this.name = name;
        this.moduleIds = moduleIds;
        this.description = description;
    }
    
    /**
     * Exact, case-sensitive match on the name field; returns null when nothing matches, including
     * for null input.
     */
    public static WorkbenchType findByName(String name) {
        for (WorkbenchType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        
        return null;
    }
    
    public String getCode() {
        return code;
    }
    
    public String getName() {
        return name;
    }
    
    public String getModuleIds() {
        return moduleIds;
    }
    
    public String getTag() {
        return tag;
    }
    
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    /**
     * E.g. ETAS prints as "0-ETAS(人人直销平台)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(code).append("-").append(name).append("(")
                .append(description).append(")");
        
        return sb.toString();
    }
}
