/*
 * Subclass of LinkNewConnectionFragment that implements the AndroidAnnotations HasViews and
 * BeanHolder interfaces. It stores the root view returned by the parent for id lookups, keeps a
 * class-keyed bean map, and notifies view-change listeners after the view is built. builder()
 * returns a builder whose build() yields this subclass with the collected arguments.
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

public final class LinkNewConnectionFragment_
    extends LinkNewConnectionFragment
    implements HasViews, BeanHolder
{

    /**
     * Holds the parent's root view between onCreateView and onDestroyView; outside that window it
     * is null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null instead of throwing when no view is present.
        return ((T)(contentView_ == null?null:contentView_ .findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier points at this instance only while init_ and the parent's
        // onCreate run; restoring the saved one keeps nested creations apart.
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
        // A second bean for the same class overwrites the first.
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
        // Listeners are called only after the parent has finished its own onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LinkNewConnectionFragment_.FragmentBuilder_ builder() {
        return new LinkNewConnectionFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LinkNewConnectionFragment_.FragmentBuilder_, LinkNewConnectionFragment>
    {


        @Override
        public LinkNewConnectionFragment build() {
            // Returns the subclass under the base type so callers get the hooks without naming it.
            LinkNewConnectionFragment_ fragment_ = new LinkNewConnectionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
