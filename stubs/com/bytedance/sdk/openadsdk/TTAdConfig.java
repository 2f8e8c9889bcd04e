// Stand-in for the Pangle ad SDK (not served here): no ad ever fills.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        /**
         * Both setters here ignore their values, while Pangle's builder keeps them in the config.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
