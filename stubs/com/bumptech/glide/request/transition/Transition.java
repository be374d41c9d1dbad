// Stand-in for Glide's Transition: the animation from placeholder to loaded image (loads here set the image directly).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
