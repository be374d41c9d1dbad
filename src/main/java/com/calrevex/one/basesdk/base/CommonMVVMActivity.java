/*
 * Data-binding base activity. It inflates the layout through DataBindingUtil and gets the view
 * model from ViewModelProviders. It then subscribes to the view model's UI action events, which
 * show or hide the waiting dialog, finish, show a dialog, start an activity or fragment, or toast.
 * These steps all run in onCreate before the parent onCreate, and the order matters: the binding
 * and model must exist before the events are observed and the model is bound. isOpenDataBind
 * returns true so that BaseActivity does not set the layout a second time. The concrete class
 * states V and VM as the type arguments of its direct superclass.
 */
package com.calrevex.one.basesdk.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calrevex.one.basesdk.event.ICommonEvent;
import com.calrevex.one.basesdk.model.CommonViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

//数据绑定基类
public abstract class CommonMVVMActivity<V extends ViewDataBinding,VM extends CommonViewModel> extends CommonActivity {
    /**
     * Binding inflated in initVM; null until onCreate has started.
     */
    protected V mView;
    public VM mModel;

    protected abstract int getViewModelID();
    /**
     * A SupportActivityDelegate created for this activity; onCreate passes it the saved state.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    @Override
    public void onCreate(Bundle savedInstanceState){

        // Runs first because bindAction and bindModelFromXml both dereference mView and mModel.
        initVM();
        mDelegate.onCreate(savedInstanceState);
        bindAction();
        bindModelFromXml();
        // The parent onCreate runs last. Because isOpenDataBind returns true, it skips
        // setContentView and only runs init.
        super.onCreate(savedInstanceState);

    }

    private final void bindModelFromXml() {
        int id = getViewModelID();
        // An id of 0 or less skips binding. For example, returning BR.model (1) binds mModel to
        // that layout variable, while BR._all (0) is ignored.
        if (id>0){
            mView.setVariable(id, mModel);

        }
    }


    private void initVM() {
        // Inflates getLayoutId and sets it as the content view in one call.
        mView = DataBindingUtil.setContentView(this,getLayoutId());
        mModel = createViewModel();
    }

    protected void bindAction() {
        // Every observer uses this activity as lifecycle owner, so events arrive only while it is
        // active and the observers are removed on destroy.
        mModel.getUiActionLiveEvent().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Log.e("EverydayBonusActivity", "dismissDialogEvent ");
                hideWaitingDialog();
            }
        });
        mModel.getUiActionLiveEvent().showDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Log.e("EverydayBonusActivity", "showDialogEvent ");
                showWaitingDialog();
            }
        });




        mModel.getUiActionLiveEvent().finishDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                finish();
            }
        });

        mModel.getUiActionLiveEvent().showCommonDialogEvent.observe(this,new Observer<ICommonEvent>(){
            @Override
            public void onChanged(@Nullable ICommonEvent bean){
                // A null event picks the no-argument dialog hook; any other value is passed to the
                // other hook.
                if (bean == null){
                    showCommonDialog();
                }else{
                    showCommonDialog(bean);
                }


            }
        });

        //跳转页面
        mModel.getUiActionLiveEvent().startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must hold CLASS, BUNDLE and IS_FINISH. A missing IS_FINISH fails when it
                // is unboxed to boolean; a null BUNDLE is allowed.
                Class<?> clz = (Class<?>) params.get(CommonViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(CommonViewModel.ParameterField.BUNDLE);
                boolean finish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);
                startActivityAndFinish(clz, bundle, finish);
            }
        });

        //处理 fragment 跳转
        mModel.getUiActionLiveEvent().startFragmentEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // IS_FINISH chooses between replacing the current fragment with pop and a plain
                // start.
                Class<? extends ISupportFragment> clz = (Class<? extends ISupportFragment>) params.get(CommonViewModel.ParameterField.CLASS);
                boolean finish = (boolean) params.get(CommonViewModel.ParameterField.IS_FINISH);

                startFragment(clz,finish);
            }
        });

        mModel.getUiActionLiveEvent().startFragmentWithPopEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<? extends ISupportFragment> clz = (Class<? extends ISupportFragment>) params.get(CommonViewModel.ParameterField.CLASS);

                startWithPop(clz);
            }
        });

        mModel.getUiActionLiveEvent().toastEvent.observe(this, new Observer<CharSequence>() {
            @Override
            public void onChanged(@Nullable CharSequence bean) {
                toast(bean);
            }
        });

    }


    public void startFragment(Class<? extends  ISupportFragment> cl){
        startFragment(cl,false);
    }
    public void startFragment(Class<? extends  ISupportFragment> cl,boolean finish){
        // With finish true the current fragment is popped as the new one starts; otherwise the
        // fragment is pushed on top.
        if (finish)
            startWithPop(cl);
        else
            start(findFragment(cl));
    }
    public void startWithPop(Class<? extends  ISupportFragment> cl){
        // The fragment instance comes from findFragment for that class.
        startWithPop(findFragment(cl));

    }
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivityAndFinish(clz, bundle, false);
    }

    public void startActivityAndFinish(Class<?> clz, Bundle bundle, boolean finish) {
        Intent intent = new Intent(this, clz);
        // A null bundle just means no extras are added.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        if (finish)
            finish();
    }


    private final VM createViewModel() {
        ViewModel mViewModel;
        // Reads the generic superclass of the runtime class. For example, FooActivity extends
        // CommonMVVMActivity<FooBinding, FooViewModel> yields [FooBinding, FooViewModel].
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            // Index 1 is VM, as in the class's type parameters. A subclass whose direct superclass
            // is not parameterized takes the fallback branch.
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用CommonViewModel
            modelClass = (Class<VM>) CommonViewModel.class;
        }
        mViewModel = createViewModel(this, modelClass);
        return (VM) mViewModel;
    }


    private  <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
            // The provider is scoped to this activity, so the same class gives back the existing
            // instance, including after a configuration change.
            return ViewModelProviders.of(activity).get(cls);

    }


    /**
     * Empty hook for subclasses; it is called when showCommonDialogEvent carries null.
     */
    protected void showCommonDialog(){
    }

    protected void showCommonDialog(ICommonEvent iCommonEvent){

    }

    @Override
    public boolean isOpenDataBind(){
        // Turns off BaseActivity's setContentView, because initVM has already set the content
        // through data binding.
        return true;
    }
}
