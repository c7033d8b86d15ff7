/*
 * Subclass of the fragment used by the AndroidAnnotations library. It keeps the inflated view so
 * internalFindViewById can find child views, tells view-change listeners once the view exists,
 * holds a per-class bean map, and offers a builder that creates this subclass with an arguments
 * bundle.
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

public final class RegisterForEPaymentFragment_
        extends RegisterForEPaymentFragment
        implements HasViews, BeanHolder
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier while init_ runs, so registrations go to this
        // fragment; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups then return null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the view built by the parent class so child views can be looked up later.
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
        // Listeners are notified only after the view exists, so their lookups find it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegisterForEPaymentFragment_.FragmentBuilder_ builder() {
        return new RegisterForEPaymentFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null when no bean has been stored for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RegisterForEPaymentFragment_.FragmentBuilder_, RegisterForEPaymentFragment>
    {


        @Override
        public RegisterForEPaymentFragment build() {
            // Creates this subclass rather than the parent so the lifecycle overrides above apply;
            // the builder's arguments become the fragment's arguments read in onCreate.
            RegisterForEPaymentFragment_ fragment_ = new RegisterForEPaymentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
