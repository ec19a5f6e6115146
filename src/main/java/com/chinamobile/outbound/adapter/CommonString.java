/*
 * Groups four integer permission codes, numbered 1 to 4, as constants in a nested class.
 */
package com.chinamobile.outbound.adapter;

public class CommonString {

    public class PermissionCode {
        public static final int TEACHER = 1;
        public static final int GROUP = 2;
        public static final int GROUP_DELETE = 3;
        public static final int GROUP_ADD = 4;
    }
}
