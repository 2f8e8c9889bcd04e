/*
 * Plain holder for a company name, address, phone and remark, kept in public fields with getters
 * and no setters.
 */
package com.yl.frame.bean;

public class YlPolicyCompany {
    public String company;
    public String address;
    public String phone;
    public String remark;

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}
