/*
 * Parsed login answer, keeping only its data part. The classes arrive as ClassesInfo objects with
 * no id or userId, and the login screen fills these in before storing them.
 */
package com.renvonor.at.model;

import java.util.List;

/**
 * The login answer: {"errcode":"200","data":{"teacherId","name","classes":[{"clazzId",
 * "clazzName"}]}}.
 */
public class LoginModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String teacherId;
        private List<ClassesInfo> classes;

        public String getTeacherId() {
            return teacherId;
        }

        public List<ClassesInfo> getClasses() {
            return classes;
        }
    }
}
