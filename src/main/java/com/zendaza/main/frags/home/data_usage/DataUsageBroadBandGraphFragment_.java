/*
 * Extends the broadband graph fragment with view lookup and bean storage around the parent's
 * lifecycle. onCreateView keeps the inflated root so internalFindViewById can search it until
 * onDestroyView clears it. onCreate installs this instance's OnViewChangedNotifier during setup,
 * and onViewCreated fires it once the view exists. FragmentBuilder_ creates instances with a
 * prepared arguments bundle.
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

public final class DataUsageBroadBandGraphFragment_
    extends DataUsageBroadBandGraphFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    public static DataUsageBroadBandGraphFragment_ .FragmentBuilder_ builder() {
        return new DataUsageBroadBandGraphFragment_ .FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view is held, that is before onCreateView or after onDestroyView;
        // the cast to T is unchecked, so a wrong type fails where the caller uses the result.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers makes any view-change listeners registered during init_ and
        // super.onCreate attach to this fragment's notifier; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the old view hierarchy and makes lookups return null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class with no stored bean; putBean replaces any earlier bean of the
        // same class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DataUsageBroadBandGraphFragment_ .FragmentBuilder_, DataUsageBroadBandGraphFragment>
    {


        @Override
        public DataUsageBroadBandGraphFragment build() {
            DataUsageBroadBandGraphFragment_ fragment_ = new DataUsageBroadBandGraphFragment_ ();
            // args is the bundle collected by the builder, which onCreateView later reads through
            // getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
