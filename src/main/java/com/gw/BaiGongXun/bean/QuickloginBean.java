package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of login/getLoginMapQuickly: the member who signed in with an SMS code
public class QuickloginBean {

    private DataBean data;
    private String errorcode;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String id;
        private String mobile;
        private String token;
        private String userName;
        private List<String> image;
        private String job;
        private String address;
        private String email;
        private String qq;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public List<String> getImage() {
            return image;
        }

        public String getJob() {
            return job;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }
    }
}
