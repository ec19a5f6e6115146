/*
 * Holds a question, a name and an int color_name for one entry, extending VpbaseBean. Getters
 * return what the setters stored. color_name reads 0 until set, and the strings read null.
 */
package com.chinamobile.outbound.model;

public class ContactClassifyBean extends VpbaseBean {

    private String question;
    private String name;
    private int color_name;

    public int getColor_name() {
        return color_name;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public void setColor_name(int color_name) {
        this.color_name = color_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
