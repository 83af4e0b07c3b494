package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request: no ad network here, so it carries nothing. */
public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The device id is ignored here, whereas AdMob's builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
