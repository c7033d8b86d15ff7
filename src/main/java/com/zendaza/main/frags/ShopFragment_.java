/*
 * Subclass of ShopFragment that ties AndroidAnnotations view lookup, view-change notification and
 * bean storage to the fragment lifecycle. During onCreate this instance's OnViewChangedNotifier is
 * installed as the current one, then the previous one is put back. The root from onCreateView is
 * held for internalFindViewById until onDestroyView drops it, and onViewCreated fires the notifier
 * for registered listeners. Beans live in a class-keyed map, and the nested builder produces
 * instances with the builder's arguments.
 */
package com.zendaza.main.frags;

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

public final class ShopFragment_ extends ShopFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public ShopFragment_()
    {
    }

    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle bundle)
    {
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    /**
     * Yields null when no root view is held, i.e. before onCreateView or after onDestroyView; the
     * generic cast is unchecked.
     */
    public <T extends View> T internalFindViewById(int id)
    {
        View contentView = this.contentView_;
        if (contentView == null)
        {
            return null;
        } else
        {
            return (T)contentView.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater, container, bundle);
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Listeners are told about the views only after super.onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> T getBean(Class<T> beanClass)
    {
        // Null if no bean was stored for beanClass.
        return (T)beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean)
    {
        // Keyed by class, so storing another bean of the same class overwrites the earlier one.
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ShopFragment>
    {

        public ShopFragment build()
        {
            ShopFragment_ fragment_ = new ShopFragment_();
            // Copies the builder's accumulated args Bundle onto the new ShopFragment_ before it is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
