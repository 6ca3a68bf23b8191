/*
 * Parsed banner answer, nested three levels deep. A reader goes through getResult, getData and
 * getList to reach each slide's image. Field names match the JSON keys shown above.
 */
package com.renvonor.at.model;

import java.util.List;

/**
 * The banner answer: {"result":{"code":0,"data":{"list":[{"img","link"}]}}}.
 */
public class BannerModel {
    /**
     * Stays null if the answer has no result key, so getResult().getData() needs a null check
     * first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * code is stored as read; nothing in these classes checks it.
     */
    public static class ResultBean {
        private int code;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String img;
                private String link;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }
    }
}
