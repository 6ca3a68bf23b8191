/*
 * A greenDAO entity stored in CLASSES_INFO and also filled from the class list in the login
 * answer. id is null until the row is inserted and the database assigns it. The login screen sets
 * userId before the insert, because the answer's class entries carry only class id and name.
 */
package com.renvonor.at.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A class that the logged-in teacher (userId) teaches; saved at login.
 */
@Entity
public class ClassesInfo {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String clazzId;
    private String clazzName;

    /**
     * Full constructor used by the DAO when reading a row; its argument order matches the column
     * order.
     */
    public ClassesInfo(Long id, String userId, String clazzId, String clazzName) {
        this.id = id;
        this.userId = userId;
        this.clazzId = clazzId;
        this.clazzName = clazzName;
    }

    public ClassesInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClazzId() {
        return this.clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getClazzName() {
        return this.clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }
}
