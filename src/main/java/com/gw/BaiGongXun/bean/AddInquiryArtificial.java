/*
 * Nests the new line's id and its inquiry's id inside DataBean, together with a list of lines that
 * carry only an id; errormsg sits beside data at the top. Every class here is Serializable, so the
 * object can be put into an Intent or Bundle.
 */
package com.gw.BaiGongXun.bean;

import java.io.Serializable;
import java.util.List;

// Answer of material/addInquiryArtificial.do: the material line just added to an inquiry, and the inquiry's lines
public class AddInquiryArtificial implements Serializable {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean implements Serializable {

        /**
         * Id of the single line just created, kept apart from the ids in inquiryArtificialList.
         */
        private String inquiryArtificialId;
        private String inquiryId;
        /**
         * Null when absent, so check it before iterating.
         */
        private List<InquiryArtificialListBean> inquiryArtificialList;

        public String getInquiryArtificialId() {
            return inquiryArtificialId;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public List<InquiryArtificialListBean> getInquiryArtificialList() {
            return inquiryArtificialList;
        }

        /**
         * Each line keeps only its id; no other line field is mapped here.
         */
        public static class InquiryArtificialListBean implements Serializable {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
