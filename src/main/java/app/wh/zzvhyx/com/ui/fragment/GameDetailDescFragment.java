/*
 * Displays a game's description text and a horizontal strip of screenshots, both supplied from
 * outside through setGameDesc and setPicData. It fetches nothing itself, so lazyLoad is empty.
 * Both setters use views bound in initView and must be called after it.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.GameDetPicRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.GameDetBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GameDetailDescFragment extends BaseFragment {


    @BindView(R.id.txt_detail_desc)
    TextView txtDesc;
    @BindView(R.id.RecyclerView_pic)
    RecyclerView RecyclerViewPic;


    @Override
    protected int setContentView() {
        return R.layout.fm_game_detail_desc;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Lets the description scroll inside the TextView itself when it is longer than the view.
        txtDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewPic.setLayoutManager(linearLayoutManager);
        // With touch focus and nested scrolling turned off, the strip does not take part in nested
        // scrolling with a scrolling parent.
        RecyclerViewPic.setFocusableInTouchMode(false);
        RecyclerViewPic.setNestedScrollingEnabled(false);

    }

    @Override
    protected void lazyLoad() {

    }

    public void setGameDesc(String desc) {
        txtDesc.setText(desc);
    }

    public void setPicData(List<GameDetBean.ScreenshotBean> list){
        // A new adapter is built on every call, so the previous screenshot list is replaced rather
        // than added to.
        GameDetPicRecyAdapter gameDetPicAdapter = new GameDetPicRecyAdapter(list, getActivity());
        RecyclerViewPic.setAdapter(gameDetPicAdapter);
    }
}
