/*
 * Subclass of ServiceClosureFragment that plugs it into the AndroidAnnotations view and bean APIs.
 * It keeps the inflated root view so internalFindViewById can search it, and clears it when the
 * view is destroyed. After each view creation it tells registered listeners through its own
 * notifier. FragmentBuilder_ builds instances carrying the builder's arguments.
 */
package com.zendaza.main.frags.home.my_account;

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

public final class ServiceClosureFragment_
    extends ServiceClosureFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is made current only while init_ and the parent onCreate run,
        // then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null rather than failing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView_ = super.onCreateView(inflater, container, savedInstanceState);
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

    public static ServiceClosureFragment_.FragmentBuilder_ builder() {
        return new ServiceClosureFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beansClass) {
        return ((T) beans_.get(beansClass));
    }

    @Override
    public <T> void putBean(Class<T> beansClass, T bean) {
        beans_.put(beansClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ServiceClosureFragment_.FragmentBuilder_, ServiceClosureFragment>
    {


        @Override
        public ServiceClosureFragment build() {
            // This subclass is what gets instantiated, although build returns the parent type.
            ServiceClosureFragment_ fragment_ = new ServiceClosureFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
