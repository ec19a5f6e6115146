/*
 * Deserializes a GeoJSON response into a B2BUser with Gson and returns its feature list, or null
 * if any step throws.
 */
package com.huawei.testarcgis;

import app.log.Logger;
import com.huawei.testarcgis.test.B2BUser;

import com.google.gson.Gson;

import java.util.List;

/**
 * B2B用户geojson数据解析
 */

public class FeaturesParser {



    /**
     * 解析B2B用户geojson数据，失败时返回null
     */
    public List<B2BUser.Features> parse(String response) {
        try {
            Gson gson = new Gson();
            B2BUser b2BUser = gson.fromJson(response, B2BUser.class);
            // If Gson yields null, for example for empty input, this toString throws inside the
            // try, and the method returns null.
            Logger.d("hqt", "b2BUser: " + b2BUser.toString());
            return b2BUser.getFeatures();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
