/*
 * Holds a list of sales staff entries inside a tagset. The constructor builds the Tagset, which
 * builds an empty list, so agentsinfo is non-null after construction. Each Agentsinfo entry starts
 * with all four strings empty.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 选择渠道人员返回类
 */
public class QryAgentslistResp {
    public Tagset tagset;

    public static class Tagset{
        public List<Agentsinfo> agentsinfo;

        public static class Agentsinfo implements Serializable{
            private static final long serialVersionUID = 1L;
            /**
             * 营业员ID
             */
            public String agentscode;
            /**
             *营业员姓名
             */
            public String agentsname;
            public String isagent;
            /**
             *是否可以继续选择
             */
            public String isnext;



        /**
         * Empty-string defaults mean unset fields read as "" rather than null.
         */
        public Agentsinfo() {
            agentscode = "";
            agentsname = "";
            isagent = "";
            isnext = "";
        }
    }

        public Tagset(){
            agentsinfo = new ArrayList<Agentsinfo>();
        }
    }

    public QryAgentslistResp() {
        tagset = new Tagset();
    }
}
