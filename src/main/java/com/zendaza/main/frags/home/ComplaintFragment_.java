/*
 * Wraps ComplaintFragment with a lifecycle layer that records the fragment's root view, tells
 * registered view listeners once that view exists, and keeps a per-instance map of helper objects
 * keyed by class. onCreate installs this instance's notifier while the base class initialises,
 * onCreateView captures the returned view, onViewCreated fires the notification, and onDestroyView
 * clears the view. The nested builder is how callers create an instance with arguments.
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

public final class ComplaintFragment_ extends ComplaintFragment
    implements BeanHolder, HasViews {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so anything registering
        // for view callbacks during that window attaches to this fragment; the previous notifier
        // is put back afterwards.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Null both before onCreateView has run and after onDestroyView, so lookups in those
        // windows find nothing instead of reaching a stale view.
        if (view == null) {
            return null;
        }
        return view.<T>findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so listeners, which look views up through internalFindViewById, see the
        // view captured in onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ComplaintFragment_.FragmentBuilder_ builder() {
        return new ComplaintFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        // A class never passed to putBean gives null; putting the same class again replaces the
        // earlier object.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ComplaintFragment_.FragmentBuilder_, ComplaintFragment> {

        @Override
        public ComplaintFragment build() {
            // Builds the subclass, not the plain base class, so the wrapped lifecycle applies
            // while the return type stays ComplaintFragment.
            ComplaintFragment_ fragment_ = new ComplaintFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
