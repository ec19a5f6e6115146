package com.huawei.gdesoptype.client.common.widget;

/**
 * A labelled form input row (FormPageEditBase, FormPageEditHD, FormEditText): the search forms
 * fill and read it through this type.
 */
public interface FormPageInput {

    String getText();

    void setText(String text);

    void setHint(String hint);

    void setIsMust(boolean isMust);

    void setDigitalOnly(boolean digitalOnly);

    void setNumberOnly(boolean numberOnly);

    void setPasswordOnly(boolean passwordOnly);

    void setEditable(boolean editable);

    /** A read-only row shows its value but takes no typing. */
    default void setReadOnly(boolean readOnly) {
        setEditable(!readOnly);
    }

    /** A date row is filled by the date picker, not by typing. */
    default void setDateMode(boolean dateMode) {
        if (dateMode) {
            setEditable(false);
        }
    }
}
