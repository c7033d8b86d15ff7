/*
 * Subclass that wraps LinkWireLineFragment with org.androidannotations view and bean support.
 * During onCreate it installs its own OnViewChangedNotifier as the current one and restores the
 * previous one afterwards. It records the content view from onCreateView so lookups by id work
 * until onDestroyView. onViewCreated then tells the registered listeners that views exist. A
 * nested builder creates this subclass with the collected arguments.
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

public final class LinkWireLineFragment_
    extends LinkWireLineFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lasts only for init_ and the parent's onCreate. The previous notifier is put
        // back after them, so other components see their own notifier again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null.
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
        // Dropping the reference stops lookups from reaching a destroyed view.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so listeners see a fully created view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LinkWireLineFragment_.FragmentBuilder_ builder() {
        return new LinkWireLineFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class never stored with putBean; a later put for the same class
        // replaces the earlier bean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LinkWireLineFragment_.FragmentBuilder_, LinkWireLineFragment>
    {


        @Override
        public LinkWireLineFragment build() {
            // Builds the subclass rather than the parent, so the view and bean support applies,
            // and hands over the collected args.
            LinkWireLineFragment_ fragment_ = new LinkWireLineFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
