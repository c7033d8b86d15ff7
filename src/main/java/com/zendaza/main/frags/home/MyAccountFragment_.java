/*
 * Extends MyAccountFragment with the AndroidAnnotations API: it keeps the view returned by the
 * parent's onCreateView so views can be found by id, notifies registered listeners once the view
 * is created, and holds a per-instance map of beans keyed by class. onCreate swaps in this
 * instance's notifier around init_ and the parent's onCreate, then restores the previous notifier.
 */
package com.zendaza.main.frags.home;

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

public final class MyAccountFragment_ extends MyAccountFragment
        implements BeanHolder, HasViews
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @SuppressWarnings("rawtypes")
    private final Map<Class, Object> beans_ = new HashMap<Class, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null between onDestroyView and the next onCreateView, when no content view is
        // held.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyAccountFragment_.FragmentBuilder_ builder() {
        return new MyAccountFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<MyAccountFragment_.FragmentBuilder_, MyAccountFragment>
    {


        @Override
        public MyAccountFragment build() {
            MyAccountFragment_ fragment_ = new MyAccountFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
