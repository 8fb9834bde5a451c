/*
 * Base fragment that delays its data load until its view exists and the fragment is visible to the
 * user, and passes back presses to HandleBackUtil. Subclasses supply the layout id, build views in
 * initView and load data in lazyLoad, which runs at most once per view lifetime. After that first
 * load, stopLoad runs on each later visibility check. onDestroyView clears both flags, so a
 * recreated view loads again.
 */
package app.wh.zzvhyx.com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.wh.zzvhyx.com.interfaces.HandleBackInterface;
import app.wh.zzvhyx.com.tools.HandleBackUtil;

public abstract class BaseBackFragment extends Fragment implements HandleBackInterface {

    private View view;
    /**
     * isInit is true between onCreateView and onDestroyView; isLoad is true once lazyLoad has run
     * for the current view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected final String TAG = "LazyLoadFragment";

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    protected abstract void initView(View view);

    protected void stopLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(setContentView(), container, false);
        // Set before the check below so that an already-visible fragment loads right away during
        // view creation.
        isInit = true;
        //初始化view
        initView(view);
        isCanLoadData();
        return this.view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    //判断是否可以加载Fragment的数据，fragment是否初始化，满足一下两个条件即可
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        //getUserVisibleHint(): 当前的这个fragment是在viewpage还是在frameLayout里,有该方法
        //如果在viewpage里,要到选中界面才可见,隐藏的预加载的界面不可见
        if (getUserVisibleHint() && !isLoad) {//在viewpage里面,需要判断是否可见
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing both flags means the next onCreateView inflates fresh views and calls lazyLoad
        // again once visible.
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected View getContentView() {
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Passes this fragment to HandleBackUtil; the returned flag tells the caller whether the
        // press was consumed.
        return HandleBackUtil.handleBackPress(this);
    }

}
