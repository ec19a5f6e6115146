/*
 * Wraps a resource list: crset holds an ArrayList of ChoiceResInfo entries, each an app resource
 * record that can be sorted by install count.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *获取资源信息
 */
public class GetResourceListResp
{
    public Crset crset;//资源信息

    public static class Crset
    {
        /**
         * Starts as an empty list, so iterating a fresh Crset needs no null check.
         */
        public List<ChoiceResInfo> list = new ArrayList<ChoiceResInfo>();
    }
    public static class ChoiceResInfo extends BaseAppResourceResp implements Serializable, Comparable<ChoiceResInfo>
    {
        private static final long serialVersionUID = 9026782837483535588L;
        public String icon = "";//应用图标，根据该字段来选择图片--C3下线时使用
        public String installations = "";//应用安装次数
        public String iconurl = "";//图标路径

        @Override
        public boolean isHTML5Type()
        {
            return BaseAppResourceResp.PLATFORM_HTML5.equals(this.platform);
        }
        @Override
        public int compareTo(ChoiceResInfo another)
        {
            // Orders by install count. The default "" or any non-numeric text counts as 0.
            return Integer.valueOf(parseCount(this.installations)).compareTo(Integer.valueOf(parseCount(another.installations)));
        }

        /**
         * Integer.parseInt throws NumberFormatException for null, for " 15" with a leading space,
         * for "12.5", and for values beyond int range such as "3000000000", and all of these
         * become 0. So comparing "15" with "abc" compares 15 to 0, and the "15" entry sorts after
         * the other.
         */
        private static int parseCount(String value)
        {
            try
            {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException e)
            {
                return 0;
            }
        }

        @Override
        public boolean equals(Object o)
        {
            return super.equals(o);
        }

        @Override
        public int hashCode()
        {
            return super.hashCode();
        }

    }
}
