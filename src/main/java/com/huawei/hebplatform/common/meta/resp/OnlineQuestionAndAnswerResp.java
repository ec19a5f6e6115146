/*
 * Serializable holder for a question-and-answer listing: amount and factcount strings plus a Crset
 * whose list holds QuestionInfo entries, each with its own Accessory attachments. Every nested
 * type implements Serializable and uses ArrayList, so the whole object graph can be written with
 * ObjectOutputStream.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线问答接口响应类
 */

public class OnlineQuestionAndAnswerResp implements Serializable {

    private static final long serialVersionUID = 1L;

    public String amount = "";
    public String factcount = "";
    public Crset crset = new Crset();

    /**
     * Both hooks only run default serialization, so the stream carries exactly the non-static,
     * non-transient fields, just as it would without these methods.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

    public static class QuestionInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String id = "";
        public String problem = "";
        public String answer = "";
        public String url = "";
        public String createtime = "";
        public List<Accessory> accessory = new ArrayList<>();
    }

    public static class Accessory implements Serializable {
        private static final long serialVersionUID = 1L;

        public String id = "";
        public String accname = "";
        public String url = "";
        /**
         * Starts false; as an ordinary instance field, it is written and read along with the rest
         * of the object.
         */
        public boolean isShowProgress = false;
    }

    public static class Crset implements Serializable {
        public List<QuestionInfo> list = new ArrayList<>();
    }


}
