/*
 * Parsed answer of the my-classes request. The class list adapter reads it through
 * getData().getListAuthClazz(), and each entry gives a class name and a student count.
 */
package com.renvonor.at.model;

import java.util.List;

/**
 * The my-classes answer: {"code":0,"data":{"listAuthClazz":[{"clazzId","clazzName",
 * "studentCount"}]}}.
 */
public class MyClassModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListAuthClazzBean> listAuthClazz;

        public List<ListAuthClazzBean> getListAuthClazz() {
            return listAuthClazz;
        }

        public static class ListAuthClazzBean {
            private String clazzName;
            /**
             * An int, so an entry without a count reads as 0.
             */
            private int studentCount;

            public String getClazzName() {
                return clazzName;
            }

            public int getStudentCount() {
                return studentCount;
            }
        }
    }
}
