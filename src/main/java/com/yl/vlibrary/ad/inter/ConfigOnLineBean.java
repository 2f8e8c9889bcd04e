/*
 * Read-only holder for a status code and a nested Data object that carries the config, the ad list
 * and an id as raw strings. Only getters exist, and nothing in this class sets the fields.
 */
package com.yl.vlibrary.ad.inter;

//ad/online 的返回
public class ConfigOnLineBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String config;
        private String adList;
        private String csjId;

        public String getConfig() {
            return config;
        }

        public String getAdList() {
            return adList;
        }

        public String getCsjId() {
            return csjId;
        }
    }
}
