/*
 * Holds the version-check response: errorcode and errormsg beside a data record with the platform
 * type, latest version, package URL, notes and update flag, all strings.
 */
package com.gw.BaiGongXun.ui;

/**
 * 版本检测接口返回的数据
 */
public class UpdataInfo {

    private DataBean data;
    private String errormsg;
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public static class DataBean {
        /**
         * type : 1 安卓
         * version_num : 最新版本号，如 1.0.2
         * url : 安装包地址
         * remarks : 更新内容
         * is_update : 0 强制更新
         */
        private String type;
        /**
         * version_num is a string, so comparing it as text misorders versions: 1.0.10 sorts before
         * 1.0.9; compare each dotted part as a number.
         */
        private String version_num;
        private String url;
        private String remarks;
        private String is_update;

        public String getType() {
            return type;
        }

        public String getVersion_num() {
            return version_num;
        }

        public String getUrl() {
            return url;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIs_update() {
            return is_update;
        }
    }
}
