/*
 * Stand-in of the Aliyun VOD upload SDK (a cloud service that cannot be had here), written for
 * this project. Only the members the app calls.
 */
package com.alibaba.sdk.android.vod.upload.session;

/** Retry count and timeouts (milliseconds) of the upload connection. Nothing goes on the network here. */
public class VodHttpClientConfig {

    /**
     * These are stored and never read, so nothing here retries or times out, whatever values are
     * set.
     */
    private final int maxRetryCount;
    private final int connectionTimeout;
    private final int socketTimeout;

    private VodHttpClientConfig(Builder builder) {
        this.maxRetryCount = builder.maxRetryCount;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
    }

    public static class Builder {
        private int maxRetryCount;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig(this);
        }
    }
}
