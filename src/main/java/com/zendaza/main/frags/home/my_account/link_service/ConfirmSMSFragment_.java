/*
 * Subclass of ConfirmSMSFragment that meets the AndroidAnnotations HasViews and BeanHolder
 * contracts. It keeps the inflated root view for id lookups, holds one bean per class, and fires
 * its view-changed notifier once the view exists. builder() creates instances and attaches the
 * arguments bundle that ConfirmSMSFragment.onCreate reads.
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

public final class ConfirmSMSFragment_
    extends ConfirmSMSFragment
    implements HasViews, BeanHolder
{

    /**
     * Set from super.onCreateView and cleared in onDestroyView, so lookups return null while no
     * view exists.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class: putBean with an existing key replaces the old bean, and getBean returns null
     * for an unknown key.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return ((T)(contentView_ == null?null:contentView_ .findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one during init_ and super.onCreate so
        // listeners registered then attach here, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T)beans_.get(beanClass));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so listeners see a fully built view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmSMSFragment_.FragmentBuilder_ builder() {
        return new ConfirmSMSFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ConfirmSMSFragment_.FragmentBuilder_, ConfirmSMSFragment>
    {


        @Override
        public ConfirmSMSFragment build() {
            // Creates the subclass, not the base class, so the hooks above run, and attaches the
            // builder's collected arguments.
            ConfirmSMSFragment_ fragment_ = new ConfirmSMSFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
