// Own class of basesdk: EventBus event asking MainActivity to select a bottom tab / show the tab bar.
package com.calrevex.one.basesdk.event;

public class TabSelectedEvent {
    private final int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
