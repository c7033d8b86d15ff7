/*
 * Subclass of CharjiComplaintFragment that plugs it into AndroidAnnotations, leaving the
 * fragment's own behaviour to the base class. The inflated view is cached between onCreateView and
 * onDestroyView so ids can be looked up through internalFindViewById. Listeners hear about the
 * view once it is created. Beans are stored per class, and a static builder returns new instances
 * carrying the collected arguments.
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

public final class CharjiComplaintFragment_
    extends CharjiComplaintFragment
    implements BeanHolder, HasViews
{


    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object >() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier as the shared current one around init_ and the base
        // onCreate, so registrations made then attach here. The earlier notifier is then restored.
        // init_ does nothing, so no listener is registered.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView, when contentView_
        // holds no view.
        return ((contentView_) == null) ? null :((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the cached view after the base teardown keeps the destroyed hierarchy from
        // being held.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notification follows the base onViewCreated, so it comes after that handler has
        // finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CharjiComplaintFragment_ .FragmentBuilder_ builder() {
        return new CharjiComplaintFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put; putting the same class again overwrites the
        // stored bean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CharjiComplaintFragment_ .FragmentBuilder_, CharjiComplaintFragment>
    {


        @Override
        public CharjiComplaintFragment build() {
            CharjiComplaintFragment_ fragment_ = new CharjiComplaintFragment_();
            // The builder's collected arguments are attached to the new instance before it is
            // handed back.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
