/*
 * A subclass of TrackComplaintFragment, created through builder(), that adds view lookup,
 * view-change notification and a per-instance bean map. It keeps the view returned by the parent's
 * onCreateView so internalFindViewById can search it. It installs its own OnViewChangedNotifier
 * only while onCreate runs and notifies that notifier's listeners after onViewCreated. build()
 * returns this subclass with the builder's arguments attached.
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

public final class TrackComplaintFragment_
        extends TrackComplaintFragment
        implements BeanHolder, HasViews
{


    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier returns the notifier it displaced. init_ and the parent's onCreate run
        // with this instance's notifier current, and then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // No content view exists before onCreateView or after onDestroyView, so lookups at those
        // times return null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_ .findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the destroyed view hierarchy and makes later lookups
        // return null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the parent's onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public<T>T getBean(Class<T> clazz) {
        // Returns null for a class that was never added with putBean.
        return (T) beans_.get(clazz);
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    void setupUI() {
        TrackComplaintFragment_.super.setupUI();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, TrackComplaintFragment> {


        @Override
        public TrackComplaintFragment build() {
            // The subclass is created so the hooks above apply, and args are the arguments
            // collected by the builder.
            TrackComplaintFragment_ fragment_ = new TrackComplaintFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
