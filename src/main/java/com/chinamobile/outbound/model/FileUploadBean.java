/*
 * Maps an upload result onto public fields whose Gson @SerializedName keys match the field names,
 * with a nested AnalyzeEntity holding two integer scores.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

public class FileUploadBean extends VpbaseBean {
    @SerializedName("analyze")
    public AnalyzeEntity analyze;
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("fileId")
    public String fileId;
    @SerializedName("height")
    public int height;
    @SerializedName("url")
    public String url;
    @SerializedName("width")
    public int width;

    public static class AnalyzeEntity {
        @SerializedName("food")
        public int food;
        @SerializedName("fuzzy")
        public int fuzzy;
    }
}
