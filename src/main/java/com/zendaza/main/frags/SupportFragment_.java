/*
 * Extends SupportFragment with the AndroidAnnotations view-notifier and bean-holder hooks. It
 * keeps the inflated root from onCreateView until onDestroyView, so internalFindViewById works
 * only within that span. Its builder creates instances carrying the builder's arguments.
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

public final class SupportFragment_
    extends SupportFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public SupportFragment_() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is installed only while init_ and super.onCreate run, so
        // registrations made then go to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is cleared.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return view.findViewById(id);
        }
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
        // Notifies listeners after the superclass has handled the new view, so they can look up
        // views through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SupportFragment_.FragmentBuilder_ builder() {
        return new SupportFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> key) {
        // The unchecked cast trusts putBean to have stored a value of the key's type; an absent
        // key gives null.
        return (T) beans_.get(key);
    }

    @Override
    public<T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    private void init_(Bundle savedInstanceState) {

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SupportFragment_.FragmentBuilder_, SupportFragment>
    {


        @Override
        public SupportFragment build() {
            // Returns the subclass, so the lifecycle hooks above take effect; args comes from the
            // FragmentBuilder base.
            SupportFragment_ fragment_ = new SupportFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
