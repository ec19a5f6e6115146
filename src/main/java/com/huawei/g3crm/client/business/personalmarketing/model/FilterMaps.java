/*
 * Serializable bundle of four string-to-string maps, each set and read on its own through a
 * matching setter and getter.
 */
package com.huawei.g3crm.client.business.personalmarketing.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Serialization works only when every assigned map is itself serializable, since the fields are
 * typed as the Map interface; a map that was never set stays null.
 */
public class FilterMaps implements Serializable {
    private Map<String, String> typeMap;
    private Map<String, String> nameMap;
    private Map<String, String> idMap;
    private Map<String, String> levelMap;

    public Map<String, String> getTypeMap() {
        return typeMap;
    }

    public Map<String, String> getNameMap() {
        return nameMap;
    }

    public Map<String, String> getIdMap() {
        return idMap;
    }

    public Map<String, String> getLevelMap() {
        return levelMap;
    }

    public void setTypeMap(Map<String, String> typeMap) {
        this.typeMap = typeMap;
    }

    public void setNameMap(Map<String, String> nameMap) {
        this.nameMap = nameMap;
    }

    public void setIdMap(Map<String, String> idMap) {
        this.idMap = idMap;
    }

    public void setLevelMap(Map<String, String> levelMap) {
        this.levelMap = levelMap;
    }
}
