/*
 * Holds one case: a BodyBean wrapping a single DataBean that extends CaseInfoListBean and adds
 * three String fields plus three lists of unit contacts. All three list element types share
 * UnitBean's four fields, so code typed to UnitBean can take any of them. A second, separate
 * DataBean at the outer level extends the package's DataBean.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListBean;

import java.util.List;

public class CaseInfoMapBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * Inside BodyBean the simple name DataBean means the nested class just below, not
         * CaseInfoMapBean.DataBean. This field is therefore typed as the CaseInfoListBean
         * subclass.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean extends CaseInfoListBean {

            private String case_address;
            private String case_util;
            private String case_belong;
            private List<ConstructionListBean> constructionList;
            private List<OperationListBean> operationList;
            private List<ParticipateListBean> participateList;

            public String getCase_address() {
                return case_address;
            }

            public String getCase_util() {
                return case_util;
            }

            public String getCase_belong() {
                return case_belong;
            }

            public List<ConstructionListBean> getConstructionList() {
                return constructionList;
            }

            public List<OperationListBean> getOperationList() {
                return operationList;
            }

            public List<ParticipateListBean> getParticipateList() {
                return participateList;
            }

            /**
             * Each of these three adds nothing to UnitBean, so all three lists hold rows of the
             * same four fields under different type names.
             */
            public static class ConstructionListBean extends UnitBean {
            }

            public static class OperationListBean extends UnitBean {
            }

            public static class ParticipateListBean extends UnitBean {
            }

            public static class UnitBean {

                private String utilName;
                private String contact_name;
                private String phone;
                private String email;

                public String getUtilName() {
                    return utilName;
                }

                public String getContact_name() {
                    return contact_name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getEmail() {
                    return email;
                }
            }
        }
    }

    /**
     * Reached from outside as CaseInfoMapBean.DataBean. Inside BodyBean that name is shadowed, so
     * body data is never of this type.
     */
    public static class DataBean extends com.gw.BaiGongXun.bean.caseinfomap.DataBean {

        /**
         * Adds nothing to CaseMaterialListBean. The qualified name is needed because the plain
         * name here would mean this class itself, which cannot extend itself.
         */
        public static class CaseMaterialListBean extends com.gw.BaiGongXun.bean.caseinfomap.CaseMaterialListBean {
        }
    }
}
