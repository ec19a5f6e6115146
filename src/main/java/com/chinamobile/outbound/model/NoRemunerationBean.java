/*
 * Declares an empty class that nests empty static ResultBean and BusiinfosBean classes.
 */
package com.chinamobile.outbound.model;

public class NoRemunerationBean {
    public static class ResultBean {
        public static class BusiinfosBean {
        }
    }
}
