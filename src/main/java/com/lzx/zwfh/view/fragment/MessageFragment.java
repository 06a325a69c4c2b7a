package com.lzx.zwfh.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.solteza.base.view.fragment.BaseFragment;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.FragmentMessageBinding;
import com.lzx.zwfh.entity.MessageUnreadBean;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.presenter.MessagePresenter;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MessageActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Messages tab: the unread counts of the logistics (type 1) and system (type 2)
 * messages from app/message/getUnreadCount. Each row opens MessageActivity with its "type"; the
 * total goes to the badge of MainActivity's messages tab.
 */
public class MessageFragment extends BaseFragment<MessagePresenter> {

    private FragmentMessageBinding viewBinding;

    @Override
    protected View getContentView() {
        viewBinding = FragmentMessageBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        excludeStatusBar(viewBinding.getRoot());
        viewBinding.refreshHeader.setColorSchemeResources(R.color.theme_color);
        mPresenter = new MessagePresenter(this);
        viewBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getSystemMessageUnreadCount();
            }
        });
        mPresenter.getSystemMessageUnreadCount();
    }

    @OnClick({R.id.btn_logistics_message, R.id.btn_system_message})
    void onClicked(View view) {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        switch (view.getId()) {
            case R.id.btn_logistics_message:
                intent.putExtra("type", 1);
                break;
            case R.id.btn_system_message:
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }

    /**
     * Counts of types not in the list show as none; the total of both goes to the tab badge.
     */
    public void updateMessageUnreadCount(List<MessageUnreadBean> list) {
        int logisticsCount = 0;
        int systemCount = 0;
        if (list != null) {
            for (MessageUnreadBean bean : list) {
                switch (bean.getType()) {
                    case 1:
                        logisticsCount = bean.getCount();
                        break;
                    case 2:
                        systemCount = bean.getCount();
                        break;
                }
            }
        }
        showCount(viewBinding.tvLogisticsMessageNum, logisticsCount);
        showCount(viewBinding.tvSystemMessageNum, systemCount);
        viewBinding.tvLastLogisticsMessage.setText(logisticsCount > 0 ? "您有" + logisticsCount + "条未读物流消息" : "暂无未读消息");
        viewBinding.tvLastSystemMessage.setText(systemCount > 0 ? "您有" + systemCount + "条未读系统消息" : "暂无未读消息");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setUnreadCount(logisticsCount + systemCount);
        }
    }

    private void showCount(TextView textView, int count) {
        if (count > 0) {
            textView.setText(count > 99 ? "99+" : String.valueOf(count));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void onRefreshFinish() {
        viewBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is shown again: its counts may have changed meanwhile.
        if (!hidden && mPresenter != null) {
            mPresenter.getSystemMessageUnreadCount();
        }
    }

    /**
     * A message was read, deleted or pushed: the counts are loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageChangeEvent event) {
        mPresenter.getSystemMessageUnreadCount();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
