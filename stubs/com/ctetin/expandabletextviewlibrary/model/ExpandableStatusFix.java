// Stand-in for ExpandableTextView's ExpandableStatusFix: an item that remembers whether its text is expanded (for list rows).
package com.ctetin.expandabletextviewlibrary.model;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public interface ExpandableStatusFix {
    void setStatus(StatusType status);

    StatusType getStatus();
}
