/*
 * Subclass that wraps LinkedAccountDataUsageFragment with org.androidannotations view and bean
 * support. During onCreate it installs its own OnViewChangedNotifier as the current one and
 * restores the previous one afterwards. It keeps the content view returned by the parent's
 * onCreateView for id lookups and clears it in onDestroyView. onViewCreated tells registered
 * listeners that views are ready. A nested builder creates this subclass with the collected
 * arguments.
 */
package com.zendaza.main.frags.home.my_account.link_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkedAccountDataUsageFragment_
    extends LinkedAccountDataUsageFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier applies only while init_ and the parent's onCreate run; the previous one is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no view held, outside the view's lifetime, every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this keeps lookups from touching the destroyed view tree.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the parent's own onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LinkedAccountDataUsageFragment_.FragmentBuilder_ builder() {
        return new LinkedAccountDataUsageFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // A class never stored through putBean yields null; storing again under the same class
        // overwrites the earlier bean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LinkedAccountDataUsageFragment_.FragmentBuilder_, LinkedAccountDataUsageFragment>
    {


        @Override
        public LinkedAccountDataUsageFragment build() {
            // Builds this subclass, not the parent, so the view and bean support applies, then
            // attaches the builder's args.
            LinkedAccountDataUsageFragment_ fragment_ = new LinkedAccountDataUsageFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
