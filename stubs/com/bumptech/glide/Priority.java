// Stand-in for Glide's Priority: order in which queued loads run.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
