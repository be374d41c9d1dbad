// Stand-in for OnTransformersItemClickListener of TransformersLayout: called with the position of the tapped cell.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
