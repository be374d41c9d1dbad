// Stand-in for ExpandableTextView's StatusType: STATUS_EXPAND while the text is cut and offers to expand, STATUS_CONTRACT while it shows in full.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
