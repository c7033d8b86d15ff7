/*
 * Wraps the broadband usage fragment so it keeps a reference to its content view for id lookups,
 * holds beans in a per-instance map keyed by class, and is built by FragmentBuilder_, which
 * attaches the collected arguments. onCreate makes this instance's notifier the current one around
 * init_ and the parent's onCreate, then restores the previous notifier. After onViewCreated it
 * notifies listeners, and onDestroyView drops the stored view, so lookups return null between
 * views.
 */
package com.zendaza.main.frags.home.data_usage;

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

public final class BroadbandUsageFragment_
        extends BroadbandUsageFragment
        implements BeanHolder, HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Anything that registers with the current notifier during init_ or the parent's onCreate
        // lands on this instance's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The stored view is null outside the span from onCreateView to onDestroyView, so lookups
        // return null there; the unchecked cast trusts the caller's type.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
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
        // Listeners are told after the parent's setup, when views can be found by id.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BroadbandUsageFragment_.FragmentBuilder_ builder() {
        return new BroadbandUsageFragment_.FragmentBuilder_();
    }

    @Override
    public <T>T getBean(Class<T> clazz) {
        // The lookup uses the exact class as key and returns null when nothing is stored.
        return((T)(beans_.get(clazz)));
    }

    @Override
    public <T>void putBean(Class<T> clazz, T bean) {
        // Storing again under the same class overwrites the earlier bean.
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, BroadbandUsageFragment> {

        @Override
        public BroadbandUsageFragment build() {
            BroadbandUsageFragment_ fragment_ = new BroadbandUsageFragment_();
            // The builder's argument bundle is attached before the fragment is returned, so the
            // fragment can read it when first created and after the system recreates it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
