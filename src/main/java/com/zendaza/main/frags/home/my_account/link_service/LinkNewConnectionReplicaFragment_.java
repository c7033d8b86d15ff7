/*
 * Subclass of LinkNewConnectionReplicaFragment adding the AndroidAnnotations HasViews and
 * BeanHolder behaviour. It keeps the root view produced by the parent's onCreateView so views can
 * be found by id, stores beans in a map keyed by class, and tells registered listeners when the
 * view has been created. Instances come from builder().build(), which also sets the arguments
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

public final class LinkNewConnectionReplicaFragment_
    extends LinkNewConnectionReplicaFragment
    implements HasViews, BeanHolder
{

    /**
     * Non-null only from the end of onCreateView until onDestroyView, which clears it so the
     * destroyed view is not kept.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // With no content view the lookup yields null rather than throwing.
        return ((T)(contentView_ == null?null:contentView_ .findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after the parent's onCreate, so this
        // instance's notifier is current only during its own setup.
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
        // Unchecked cast: a bean stored under a class key is returned as that type, or null if
        // absent.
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
        // Fired after the parent's onViewCreated completes so listeners work on a ready view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LinkNewConnectionReplicaFragment_.FragmentBuilder_ builder() {
        return new LinkNewConnectionReplicaFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LinkNewConnectionReplicaFragment_.FragmentBuilder_, LinkNewConnectionReplicaFragment>
    {


        @Override
        public LinkNewConnectionReplicaFragment build() {
            // build() returns this subclass, not the plain parent, with the arguments gathered by
            // the builder.
            LinkNewConnectionReplicaFragment_ fragment_ = new LinkNewConnectionReplicaFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
