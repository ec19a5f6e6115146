/*
 * Response whose crset holds a list of AppResource items that starts empty rather than null. Each
 * item inherits a string visitrank, and compareTo orders items by turning both ranks into ints.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取资源详细信息（应用中心、首页应用）
 */
public class GetResourceInfoResp
{
    public Crset crset;//资源信息

    public static class Crset
    {
        public List<AppResource> list = new ArrayList<AppResource>();
    }

    public static class AppResource extends BaseAppResourceResp implements Serializable, Comparable<AppResource>
    {
        private static final long serialVersionUID = 1L;

        /** Orders by rank (visitrank); a missing or non-numeric rank goes last. */
        @Override
        public int compareTo(AppResource another)
        {
            return Integer.compare(rank(this.visitrank), rank(another.visitrank));
        }

        /**
         * A null rank throws NullPointerException and text such as "abc" throws
         * NumberFormatException; both are caught as RuntimeException and mapped to
         * Integer.MAX_VALUE. For example, " 3" parses to 3 and sorts before "abc".
         */
        private static int rank(String visitrank)
        {
            try {
                return Integer.parseInt(visitrank.trim());
            } catch (RuntimeException e) {
                return Integer.MAX_VALUE;
            }
        }
    }
}
