// Stand-in for the Qiyu UI kit's base fragment, which TitleBarActivity puts into containers.
package com.qiyukf.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public class TFragment extends Fragment {
}
