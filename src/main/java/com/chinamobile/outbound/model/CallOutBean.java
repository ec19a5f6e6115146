/*
 * Serializable holder for one string field, calliDentIfier, whose unusual casing is carried into
 * its getter and setter names.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallOutBean implements Serializable {
    private String calliDentIfier;

    public String getCalliDentIfier() {
        return calliDentIfier;
    }

    public void setCalliDentIfier(String calliDentIfier) {
        this.calliDentIfier = calliDentIfier;
    }
}
