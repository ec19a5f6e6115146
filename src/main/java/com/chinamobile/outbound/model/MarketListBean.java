/*
 * Mutable holder extending VpbaseBean with a name, an int color_name and a question, each behind a
 * getter and setter that perform no checks.
 */
package com.chinamobile.outbound.model;

public class MarketListBean extends VpbaseBean {

    private String name;
    /**
     * Typed int, unlike the String fields, so it reads 0 until it is set.
     */
    private int color_name;
    private String question;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor_name() {
        return color_name;
    }

    public void setColor_name(int color_name) {
        this.color_name = color_name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
