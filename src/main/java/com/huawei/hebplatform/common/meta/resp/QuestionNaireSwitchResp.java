/*
 * Holds the questionnaire reply as a switch value and a survey number inside a Tagset; there are
 * no setters, so getTagset returns null unless the field is filled some other way.
 */
package com.huawei.hebplatform.common.meta.resp;

public class QuestionNaireSwitchResp {
    private Tagset tagset;
    public Tagset getTagset() {
        return tagset;
    }

    public static class Tagset{
        private String questionnaireSwitch;//问卷调查开关
        private String surid; //问卷编号

        public String getQuestionnaireSwitch() {
            return questionnaireSwitch;
        }

        public String getSurid() {
            return surid;
        }
    }
}
