// Stand-in for TransformersHolderCreator of TransformersLayout: names the cell layout and makes a Holder for each cell.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
