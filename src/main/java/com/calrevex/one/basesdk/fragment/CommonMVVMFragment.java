/*
 * Extends the base fragment with data binding and a ViewModel. The binding is inflated, and a
 * ViewModel of the subclass's second type argument is obtained from the host activity's store and
 * optionally set as a binding variable. Its UI action events are then observed, letting the
 * ViewModel ask the fragment to show or hide the waiting dialog, toast, open an activity, or start
 * and pop fragments. Arguments for these events come in a map keyed by
 * CommonViewModel.ParameterField. The order in onCreateView matters because the observers read
 * mModel.
 */
package com.calrevex.one.basesdk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.hjq.xtoast.XToast;
import com.calrevex.one.basesdk.R;
import com.calrevex.one.basesdk.event.ICommonEvent;
import com.calrevex.one.basesdk.model.CommonViewModel;
import com.calrevex.one.basesdk.utils.KLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class CommonMVVMFragment<V extends ViewDataBinding, VM extends CommonViewModel> extends CommonFragment {

    /**
     * Simple name of the runtime subclass, not of this class.
     */
    protected String TAG = getClass().getSimpleName();
    //fragment 布局
    protected V mView;
    //ViewModel
    public VM mModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        // initVM runs after inflation because it may set a variable on mView, and before
        // bindAction because the observers are registered on mModel.
        initVM();
        bindAction();
        return mView.getRoot();
    }

    private void initVM() {
        //model与view交互
        mModel = createViewModel();
        //关联ViewModel
        int modelVar = getModelFromXmlID();
        // An id of 0 or below means the layout declares no model variable, so binding is skipped
        // and the model is only used from code.
        if (modelVar > 0) {
            mView.setVariable(modelVar, mModel);
        }
    }

    protected abstract int getModelFromXmlID();

    @Override
    protected void configUI(View view) {
        super.configUI(view);
        // Off by default; when a subclass returns true, every TextView under the root gets
        // pressed-alpha feedback.
        if (isViewClick()) {
            viewClick(view);
        }
    }

    protected boolean isViewClick() {
        return false;
    }

    /**
     * All observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * registered again when it is recreated.
     */
    protected void bindAction() {
        //显示对话框
        mModel.getUiActionLiveEvent().showDialogEvent.observe(getViewLifecycleOwner(), v -> {
            Log.e("EverydayBonusActivity", "showDialogEvent ");
            showWaitingDialog();
        });

        //隐藏对话框
        mModel.getUiActionLiveEvent().dismissDialogEvent.observe(getViewLifecycleOwner(), v -> {
            Log.e("EverydayBonusActivity", "dismissDialogEvent ");
            hideWaitingDialog();
        });
        mModel.getUiActionLiveEvent().finishDialogEvent.observe(getViewLifecycleOwner(), v -> {
            finish();
        });
        //跳转activity
        mModel.getUiActionLiveEvent().startActivityEvent.observe(getViewLifecycleOwner(), params -> {
            // The map must hold CLASS and IS_FINISH, since IS_FINISH is unboxed to boolean; a
            // missing BUNDLE is allowed and just adds no extras.
            Class<? extends Activity> clazz = (Class<? extends Activity>) params.get(CommonViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(CommonViewModel.ParameterField.BUNDLE);
            boolean isFinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
            startActivity(clazz, bundle, isFinish);
        });

        //通用弹窗
        mModel.getUiActionLiveEvent().showCommonDialogEvent.observe(getViewLifecycleOwner(), event -> {
            // A null event selects the no-argument showCommonDialog; any other event goes to the
            // overload, which by default only logs its type.
            if (event == null) {
                showCommonDialog();
            } else {
                showCommonDialog(event);
            }
        });

        //跳转Fragment
        mModel.getUiActionLiveEvent().startFragmentEvent.observe(getViewLifecycleOwner(), params -> {
            // Here CLASS holds a fragment instance, not a class, and IS_FINISH chooses between
            // start and startWithPop.
            ISupportFragment supportFragment = (ISupportFragment) params.get(CommonViewModel.ParameterField.CLASS);
            boolean isFinish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
            startFragment(supportFragment, isFinish);
        });
        //按启动模式跳转Fragment
        mModel.getUiActionLiveEvent().startFragmentWithLaunchModeEvent.observe(getViewLifecycleOwner(), params -> {
            ISupportFragment supportFragment = (ISupportFragment) params.get(CommonViewModel.ParameterField.CLASS);
            boolean isPop = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
            // IS_FINISH is read as the pop flag and LAUNCH_MODE as the Fragmentation launch mode
            // passed to start.
            int launchMode = (int) params.get(CommonViewModel.ParameterField.LAUNCH_MODE);
            startFragment(supportFragment, launchMode, isPop);
        });
        //跳转并关闭当前页面
        mModel.getUiActionLiveEvent().startFragmentWithPopEvent.observe(getViewLifecycleOwner(), params -> {
            ISupportFragment supportFragment = (ISupportFragment) params.get(CommonViewModel.ParameterField.CLASS);
            startWithPop(supportFragment);
        });
        //返回指定页面
        mModel.getUiActionLiveEvent().popToFragmentEvent.observe(getViewLifecycleOwner(), params -> {
            SupportFragment supportFragment = (SupportFragment) params.get(CommonViewModel.ParameterField.CLASS);
            // Only the class of the supplied fragment is used; false keeps that fragment on the
            // stack as the new top.
            popTo(supportFragment.getClass(), false);
        });
        //弹窗提示
        mModel.getUiActionLiveEvent().toastEvent.observe(getViewLifecycleOwner(), msg -> {
            toast(msg);
        });
        //返回上一页
        mModel.getUiActionLiveEvent().popFragmentEvent.observe(getViewLifecycleOwner(), popType -> {
            // A popType of -1 pops down to and including the fragment below this one, going back
            // two pages; any other value pops only this one.
            if (popType == -1) {
                popTo(getPreFragment().getClass(), true);
            } else {
                pop();
            }
        });
        //弹窗选择
        mModel.getUiActionLiveEvent().showPopupWindowEvent.observe(getViewLifecycleOwner(), v -> {
        });
    }


    public void toast(CharSequence msg) {
        ToastUtils.show(msg);
    }

    /**
     * msg 消息
     * duration 时间
     */
    protected void xToast(CharSequence msg, int duration) {
        // Shown over the cached host activity using the toast_hint layout, so it needs mActivity
        // to be set.
        new XToast<>(mActivity)
                .setView(R.layout.toast_hint)
                .setDuration(duration)
                .setAnimStyle(android.R.style.Animation_Toast)
                .setOutsideTouchable(true)
                .setText(msg)
                .show();
    }

    protected void showCommonDialog(ICommonEvent event) {
        KLog.e("ICommonEvent" + event.getType());
    }

    protected void showCommonDialog() {

    }

    /**
     * Closes the host activity only when it is a CommonActivity; otherwise nothing happens.
     */
    protected void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public void startFragment(ISupportFragment supportFragment) {
        startFragment(supportFragment, false);
    }

    /**
     * When popping, the new fragment is started and the current one removed in one step, so the
     * stack never becomes empty between the two.
     */
    public void startFragment(ISupportFragment supportFragment, boolean isPop) {
        if (isPop) {
            startWithPop(supportFragment);
        } else {
            start(supportFragment);
        }
    }

    /**
     * Unlike the two-argument overload, start and pop are separate calls here, made in that order.
     */
    public void startFragment(ISupportFragment supportFragment, int launchMode, boolean isPop) {
        start(supportFragment, launchMode);
        if (isPop) {
            pop();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    protected void startActivity(Class<? extends Activity> clz, Bundle bundle, boolean isPop) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The new activity is started before the host is finished.
        if (isPop) {
            startActivity(intent);
            getActivity().finish();
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onSupportInvisible() {
        // Runs after the base class's UmengClient pause, so the soft keyboard is closed whenever
        // the fragment is hidden.
        super.onSupportInvisible();
        //隐藏软键盘
        hideSoftKeyboard();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * 通过反射创建一个ViewModel
     */
    private final VM createViewModel() {
        //创建ViewModel
        VM viewModel;
        // Reads the VM type argument (index 1 of <V, VM>) from the direct superclass: a class
        // declared as extending CommonMVVMFragment<LoginBinding, LoginViewModel> yields
        // LoginViewModel. If the direct superclass is not parameterized, CommonViewModel is used
        // instead.
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用CommonViewModel
            modelClass = (Class<VM>) CommonViewModel.class;
        }
        // Uses the activity cached in onAttach, which runs before onCreateView.
        viewModel = createViewModel(getCommonActivity(), modelClass);
        return viewModel;
    }

    /**
     * 以宿主Activity作为ViewModelStoreOwner创建ViewModel，
     * 同一Activity下的Fragment共享该ViewModel。
     */
    private final <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }
}
