/*
 * Builds a tree of regions from a JSON array whose objects carry the keys i and n, plus c when
 * there are sub-regions. praseArea reads the top level and can keep only the entry whose id equals
 * cityCode; it hands each c array to praseChildrenArea. praseChildrenArea recurses through the
 * nested arrays and links each child to its parent through father. findArea then searches one
 * level of the resulting list by id.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 区域信息
 */
public class AreaBean implements Serializable {
    /**
     * 对应json中的i，n对应名称，c对应子区域
     */
    public String id;
    public String name;
    /**
     * Set only for entries built by praseChildrenArea; top-level entries from praseArea keep null
     * here.
     */
    public AreaBean father;
    /**
     * Null, not an empty list, when the JSON object has no c key.
     */
    public List<AreaBean> children;

    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ",name=" + name +
                '}';
    }

    /**
     * 按id在列表中查找区域，找不到或value为空时返回null
     */
    public static AreaBean findArea(List<AreaBean> datas, String value) {
        // Searches only the given list, not nested children, and returns the first entry whose id
        // matches.
        if (!TextUtils.isEmpty(value) && datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                AreaBean bean = datas.get(i);
                if (value.equals(bean.id)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 解析区域集合
     */
    public static List<AreaBean> praseArea(JSONArray jsonarr) {
        return praseArea(jsonarr, null);
    }

    /**
     * Any parse error, such as a missing i or n key, stops the loop and returns the children read
     * so far. A bad entry therefore quietly cuts off the rest of that level.
     */
    private static List<AreaBean> praseChildrenArea(JSONArray jsonarr,AreaBean father) {
        List<AreaBean> child_areas = new LinkedList<AreaBean>();
        try {
            for (int i = 0; i < jsonarr.length(); i++) {
                JSONObject child_jsonobj = jsonarr.getJSONObject(i);
                final AreaBean childArea = new AreaBean();
                childArea.id = child_jsonobj.getString("i");
                childArea.name = child_jsonobj.getString("n");
                childArea.father = father;
                if(child_jsonobj.has("c")){
                    childArea.children = praseChildrenArea(child_jsonobj.getJSONArray("c"),childArea);
                }
                child_areas.add(childArea);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return child_areas;
    }

    public static List<AreaBean> praseArea(JSONArray jsonarr, String cityCode) {
        List<AreaBean> areas = new LinkedList<AreaBean>();
        try {
            for (int i = 0; i < jsonarr.length(); i++) {
                JSONObject child_jsonobj = jsonarr.getJSONObject(i);
                final AreaBean area = new AreaBean();
                area.id = child_jsonobj.getString("i");
                area.name = child_jsonobj.getString("n");
                if(child_jsonobj.has("c")){
                    area.children = praseChildrenArea(child_jsonobj.getJSONArray("c"),area);
                }

                // Children are parsed before this filter, so entries that are later dropped still
                // have their full subtree parsed. Example: for [{i:1,n:A,c:[{i:11,n:B}]}] with
                // cityCode 1, the result is A with child B, whose father is A; with cityCode 2 the
                // result is empty.
                if (TextUtils.isEmpty(cityCode)) {
                    areas.add(area);
                } else {
                    if (area.id.equals(cityCode)) {
                        areas.add(area);
                    }
                }

            }
        } catch (Exception e) {
            // A null array throws inside the try and ends up here, so the method returns an empty
            // list rather than failing.
            e.printStackTrace();
        }
        return areas;
    }
}
