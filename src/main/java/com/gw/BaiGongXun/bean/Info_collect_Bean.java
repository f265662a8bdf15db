/*
 * Nests the collected news two levels deep: data, then myCollectionInformationList, then items
 * with id, title, update date and image list. A null at any level means that part was absent.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of myCollection/getMyCollectionListMap.do: the member's collected news
public class Info_collect_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so check it before iterating.
         */
        private List<MyCollectionInformationListBean> myCollectionInformationList;

        public List<MyCollectionInformationListBean> getMyCollectionInformationList() {
            return myCollectionInformationList;
        }

        public static class MyCollectionInformationListBean {

            private String id;
            private String information_title;
            private String update_date;
            /**
             * An item can carry several images or none, so check the list before reading element
             * 0.
             */
            private List<String> image;

            public String getId() {
                return id;
            }

            public String getInformation_title() {
                return information_title;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
