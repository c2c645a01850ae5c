/*
 * Wraps a shared link in a two-tab pager: a media list and a share-info page, both built from the
 * same arguments bundle. initData reads the ShareLinkInfoDataBind stored under "FRAGMENT_CONTENT"
 * and uses it to set the title. initFragmentAndTab then creates the pages and ties the tab strip
 * to the pager. The list page gets this fragment as its parent and passes it along when it opens a
 * folder with FragmentType.ShareLinkWarp.
 */
package com.solmerio.yunyue.ui.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueShareLinkInfoBinding;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.ui.detail.DetailInfoFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareLinkPagerAdapter;

public class ShareLinkWarpFragment extends BaseYunYueFragment<FragmentYunyueShareLinkInfoBinding, BaseYYViewModel> {

    //ViewPager控制器
    private ShareLinkPagerAdapter pagerAdapter;
    //fragemnt集合
    private List<Fragment> mFragments;
    //tab标题集合
    private List<String> titlePager;
    private ShareLinkInfoDataBind project;

    /**
     * Both pages receive the same bundle, so each reads the same share info. The titles are added
     * in the same order as the pages they are paired with in ShareLinkPagerAdapter.
     */
    private void initFragmentAndTab(Bundle bundle) {
        mFragments = new ArrayList<Fragment>();

        ShareProjectListFragment materialPageFragment = new ShareProjectListFragment();
        materialPageFragment.setArguments(bundle);
        // Gives the list page this fragment to hand to FragmentUtils.addFragment when a folder is
        // opened.
        materialPageFragment.setParentFragment(this);

        Fragment detailInfoFragment = new DetailInfoFragment();
        detailInfoFragment.setArguments(bundle);


        mFragments.add(materialPageFragment);
        mFragments.add(detailInfoFragment);


        titlePager = new ArrayList<>();
        titlePager.add("媒体");
        titlePager.add("分享信息");

        pagerAdapter = new ShareLinkPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        // A limit of 2 keeps both pages alive while switching tabs, so neither is rebuilt.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);

        // Keeps the tab indicator following the pager while the user swipes between pages.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            project = (ShareLinkInfoDataBind) bundle.getSerializable("FRAGMENT_CONTENT");
            // A bundle without the share info finishes the host activity and returns before the
            // title or the pager is touched.
            if (project == null) {
                getActivity().finish();
                return;
            }
        }
        binding.cabTitle.setBackOnClickListener(this);
        binding.cabTitle.setTitle(project.getTitle());
        initFragmentAndTab(bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_share_link_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
