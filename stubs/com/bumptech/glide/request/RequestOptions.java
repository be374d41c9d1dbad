// Stand-in for Glide's RequestOptions: a reusable set of load options.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {

    public static RequestOptions frameOf(long frameTimeMicros) {
        return new RequestOptions().frame(frameTimeMicros);
    }
}
