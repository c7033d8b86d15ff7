/*
 * This subclass runs the parent fragment's lifecycle while keeping its content view and a
 * per-instance bean map. onCreate installs its own view-change notifier around init_ and the
 * parent's onCreate, then restores the previous one. onViewCreated then tells that notifier the
 * views exist. builder() returns a FragmentBuilder_ that creates this subclass with the collected
 * arguments.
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

public final class RechargeBucketFragment_
    extends RechargeBucketFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in before init_ and back afterwards means listeners registered
        // during creation attach to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because no content view is
        // held then.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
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

    public static RechargeBucketFragment_.FragmentBuilder_ builder() {
        return new RechargeBucketFragment_.FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T>T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null when no bean has been stored for the class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RechargeBucketFragment_.FragmentBuilder_, RechargeBucketFragment>
    {


        @Override
        public RechargeBucketFragment build() {
            // build() creates this subclass, so the lifecycle overrides above apply to the
            // fragment it returns.
            RechargeBucketFragment_ fragment_ = new RechargeBucketFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
