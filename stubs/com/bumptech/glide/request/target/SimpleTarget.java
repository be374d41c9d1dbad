// Stand-in for Glide's SimpleTarget: a view-less target that gets the resource at its original size.
package com.bumptech.glide.request.target;

public abstract class SimpleTarget<Z> extends BaseTarget<Z> {

    public SimpleTarget() {
    }
}
