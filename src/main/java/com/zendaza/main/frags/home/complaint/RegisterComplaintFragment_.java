/*
 * Swaps in a view-change notifier around onCreate, holds the content view from onCreateView until
 * onDestroyView, and notifies listeners after onViewCreated, all around
 * RegisterComplaintFragment's own lifecycle; setupUI passes straight through to the superclass.
 */
package com.zendaza.main.frags.home.complaint;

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

/**
 * Extends RegisterComplaintFragment with view lookup and a bean map. Build instances with
 * builder() so that the arguments are set.
 */
public final class RegisterComplaintFragment_
    extends RegisterComplaintFragment
    implements BeanHolder, HasViews
{
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only registrations made
        // during this fragment's creation reach onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever contentView_ is null, which is the case before onCreateView and
        // after onDestroyView.
        return ((this.contentView_ == null)?null:this.contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference after super.onDestroyView stops lookups from reaching a destroyed
        // view.
        this.contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast; looking up a class that was never stored returns null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        // Storing a second bean for the same class replaces the first.
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, RegisterComplaintFragment>
    {


        @Override
        public RegisterComplaintFragment build() {
            RegisterComplaintFragment_ fragment_ = new RegisterComplaintFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * setupUI runs directly on the calling (UI) thread, so the superclass setupUI has finished
     * its view work when the call returns.
     */
    @Override
    void setupUI() {
        // The qualified super call reaches RegisterComplaintFragment's setupUI. That method must
        // be package-private, because this override has no access modifier and an override cannot
        // narrow visibility, so the class has to stay in this package.
        RegisterComplaintFragment_.super.setupUI();
    }
}
