/*
 * Holds the parsed reply of the ad/config request: a code, plus data carrying adOnline, an overall
 * status and a list pairing each positionKey with its own status. The fields are read only through
 * getters.
 */
package com.yl.vlibrary.ad.inter.bean;

import java.util.List;

//ad/config 的返回
public class BeanAd {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int adOnline;
        private int status;
        private List<PosStatus> posStatus;

        public int getAdOnline() {
            return adOnline;
        }

        public int getStatus() {
            return status;
        }

        public List<PosStatus> getPosStatus() {
            return posStatus;
        }

        public static class PosStatus {
            private String positionKey;
            private int status;

            public String getPositionKey() {
                return positionKey;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
