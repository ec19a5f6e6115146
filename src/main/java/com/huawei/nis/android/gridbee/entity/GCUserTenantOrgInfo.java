/*
 * Organization node record that exposes its node fields through the Organization interface. The
 * interface getters are aliases of the node getters, so both views always return the same values
 * and one setter changes both.
 */
package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;

public class GCUserTenantOrgInfo implements Organization, Serializable {
    private String fullName;
    private String fullNodeId;
    private String nodeCode;
    private String nodeId;
    private String nodeName;
    private String parentNodeId;

    public GCUserTenantOrgInfo() {
    }

    /**
     * The department code is the node code; there is no separate field for it.
     */
    @Override
    public String getDeptCode() {
        return this.getNodeCode();
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getFullNodeId() {
        return this.fullNodeId;
    }

    @Override
    public String getId() {
        return this.nodeId;
    }

    /**
     * The id path and the name path come from fullNodeId and fullName, the node's stored full
     * paths.
     */
    @Override
    public String getIdPath() {
        return this.fullNodeId;
    }

    @Override
    public String getName() {
        return this.nodeName;
    }

    @Override
    public String getNamePath() {
        return this.fullName;
    }

    public String getNodeCode() {
        return this.nodeCode;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Reads the same field as getParentNodeId, so setParentNodeId changes both.
     */
    @Override
    public String getParentId() {
        return this.parentNodeId;
    }

    public String getParentNodeId() {
        return this.parentNodeId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFullNodeId(String fullNodeId) {
        this.fullNodeId = fullNodeId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }
}
