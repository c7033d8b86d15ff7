/*
 * Subclass that adds view lookup, a bean map and a builder to the fragment. It keeps the view
 * returned by the parent's onCreateView in contentView_ until onDestroyView and serves view
 * lookups from it. Once the view exists, it notifies whatever registered on its own notifier.
 * builder() creates it with arguments.
 */
package com.zendaza.main.frags.home.order_status;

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

public final class OrderStatusViewReplicaFragment_
    extends OrderStatusViewReplicaFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only while init_ and the parent's onCreate run,
        // and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, because contentView_ is unset
        // then.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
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
        // Runs after the parent's onViewCreated, so anything notified sees the view as the parent
        // left it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    public static OrderStatusViewReplicaFragment_ .FragmentBuilder_ builder() {
        return new OrderStatusViewReplicaFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Beans are keyed by exact class; a class that was never put gives null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrderStatusViewReplicaFragment_ .FragmentBuilder_, OrderStatusViewReplicaFragment>
    {


        @Override
        public OrderStatusViewReplicaFragment build() {
            // Returns this subclass rather than the plain parent, carrying the builder's argument
            // bundle, which the parent reads in onCreateView.
            OrderStatusViewReplicaFragment_ fragment_ = new OrderStatusViewReplicaFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
