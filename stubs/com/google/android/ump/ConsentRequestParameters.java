// Stand-in for Google's User Messaging Platform SDK (not served): the parameters of a consent request.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
