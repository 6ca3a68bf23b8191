/*
 * Parsed news answer, nested four levels: result, data, a list of groups, and each group's content
 * list of items. To show every item, a reader loops over getList and then over each group's
 * getContent. createTime is kept as the long number the server sent; nothing here turns it into a
 * date.
 */
package com.renvonor.at.model;

import java.util.List;

/**
 * The news answer: {"result":{"code":0,"data":{"list":[{"content":[{"title","content","link",
 * "createTime"}]}]}}}, one list entry a group of news.
 */
public class ZixunModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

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
                private List<ContentBean> content;

                public List<ContentBean> getContent() {
                    return content;
                }

                /**
                 * Inside ContentBean, content is the item's text; one level up, the same key names
                 * the group's list of items.
                 */
                public static class ContentBean {
                    private String title;
                    private String content;
                    private String link;
                    /**
                     * A long, so an item without a time reads as 0.
                     */
                    private long createTime;

                    public String getTitle() {
                        return title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getLink() {
                        return link;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }
                }
            }
        }
    }
}
