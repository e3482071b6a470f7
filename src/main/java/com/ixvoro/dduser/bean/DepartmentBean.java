/*
 * Holds a department's numeric id and display name, both read-only; the id is 0 when unset.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 企业部门
 */
public class DepartmentBean extends BaseBean {
    private int id;
    private String deptName;

    public int getId() {
        return id;
    }

    public String getDeptName() {
        return deptName;
    }
}
