/*
 * Wraps the complaint-result fragment so it remembers its content view for id lookups and keeps a
 * per-instance map of beans keyed by class. In onCreate it installs its own view-change notifier
 * as the current one, runs init_, calls the parent, and then restores the previous notifier. After
 * the parent finishes onViewCreated, it notifies that notifier's listeners. The stored view is
 * cleared in onDestroyView, so lookups return null until the next onCreateView.
 */
package com.zendaza.main.frags.home.complaint;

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

/**
 * Subclass that adds view lookup and a per-instance bean map; create it through builder().
 */
public final class TrackComplaintResultFragment_
        extends TrackComplaintResultFragment
        implements BeanHolder, HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this instance's notifier first means anything that registers during init_ or
        // super.onCreate attaches to it; putting the previous one back afterwards leaves other
        // code's registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The stored view is null before onCreateView and after onDestroyView, so lookups then
        // return null; the cast is unchecked, so asking for the wrong view type fails at the
        // caller's use, not here.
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
        // This runs after the parent's onViewCreated, so listeners see the finished view tree and
        // can resolve views through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TrackComplaintResultFragment_.FragmentBuilder_ builder() {
        return new TrackComplaintResultFragment_.FragmentBuilder_();
    }

    @Override
    public <T>T getBean(Class<T> clazz) {
        // Beans are looked up by exact class key, so this returns null for a class with no entry,
        // including a parent class of one that was stored.
        return((T)(beans_.get(clazz)));
    }

    @Override
    public <T>void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
    }

    @Override
    void setupUI() {
        // setupUI runs directly on the caller's (UI) thread.
        TrackComplaintResultFragment_.super.setupUI();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, TrackComplaintResultFragment> {

        @Override
        public TrackComplaintResultFragment build() {
            TrackComplaintResultFragment_ fragment_ = new TrackComplaintResultFragment_();
            // args is the bundle the builder has collected; attaching it before returning lets the
            // fragment read its arguments, including after the system recreates it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
