/*
 * Wraps a list of Layer records; each Layer holds public string fields for name, status, URL,
 * type, region abbreviation, name id and type name.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class QryLayerMapResp {
    private List<Layer> layerlist;

    public List<Layer> getLayerList() {
        return layerlist;
    }

    public void setLayerList(List<Layer> layerList) {
        this.layerlist = layerList;
    }

    public static class Layer {
        public String layername;
        public String layerstatus;
        public String layerurl;
        public String layertype;
        public String regionabbreviation;

        public String layerNameId;
        public String layertypename;

        /**
         * Prints only five fields; layerNameId and layertypename are left out of the text.
         */
        @Override
        public String toString() {
            return "Layer{" + "layername='" + layername + '\'' + ", layerstatus='" + layerstatus + '\'' + ", layertype='" + layertype
                    + '\'' + ", layerurl='" + layerurl + '\'' + ", regionabbreviation='" + regionabbreviation + '\'' + '}';
        }
    }
}
