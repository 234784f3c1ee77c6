/*
 * A main tab that shows the configured business's web page inside a WebView, titled with the
 * business name. On attach it registers itself with MainActivity as the back handler, so back
 * presses can step through the page's history.
 */
package com.lx.longxin2.main.phone.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.FragmentBussinessBinding;
import com.lx.longxin2.main.main.inteface.IBackInterface;
import com.lx.longxin2.main.main.ui.MainActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The configured business's web page as a main tab, titled with the business name; back steps
 * back through the page's history.
 */
public class BusinessFragment extends LxBaseFragment<FragmentBussinessBinding, BaseViewModel> implements IBackInterface {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bussiness;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This hands back presses to onBack only when the host is MainActivity.
        if (context instanceof MainActivity) {
            ((MainActivity) context).setiBackInterface(this);
        }
    }

    @Override
    public void initData() {
        binding.tvUserTitle.setText(IMCore.getInstance().getImFileConfigManager().getBusinessName());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(IMCore.getInstance().getImFileConfigManager().getbusinessUrl());
    }

    @Override
    public void onBack() {
        // Nothing happens here when there is no page to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }
}
