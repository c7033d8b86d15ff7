/*
 * Subclasses PushNotificationFragment to plug it into the AndroidAnnotations HasViews and
 * BeanHolder interfaces. onCreate installs this instance's notifier globally around the parent's
 * onCreate and then restores the previous one. The parent's inflated view is cached for
 * internalFindViewById until onDestroyView drops it. onViewCreated notifies the listeners once
 * views exist. The static builder() collects arguments, and build() sets them on a new instance,
 * where the parent's onCreate reads "id" and "flag".
 */
package com.zendaza.main.frags.other;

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

public final class PushNotificationFragment_
    extends PushNotificationFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by Class; putting a second bean of the same class replaces the first, and an absent
     * class reads back as null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replace and restore bracket both init_ and the parent's onCreate, so registrations made
        // there reach this instance's notifier only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, since no view tree is held
        // then.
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
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, so listeners see views already filled from the
        // stored notification.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PushNotificationFragment_.FragmentBuilder_ builder() {
        return new PushNotificationFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PushNotificationFragment_.FragmentBuilder_, PushNotificationFragment>
    {


        @Override
        public PushNotificationFragment build() {
            PushNotificationFragment_ fragment_ = new PushNotificationFragment_();
            // The builder's args become the fragment arguments; without "id" the parent falls back
            // to 0.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
