/*
 * Extends AppSettingsFragment with AndroidAnnotations view tracking and a builder. onCreate routes
 * view-change registration to this instance's notifier, and onCreateView keeps the inflated view
 * so internalFindViewById can search it until onDestroyView clears it. onViewCreated then tells
 * registered listeners that the views exist. builder() creates this subclass and passes arguments
 * to it.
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

public final class AppSettingsFragment_
    extends AppSettingsFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-instance beans keyed by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate and then restored. That
        // way, registrations made in that window attach to this fragment alone; init_ registers
        // nothing here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    private View contentView_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops the fragment from holding the old view hierarchy after it
        // is torn down.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after super, so listeners run once the view is fully created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    /**
     * A fragment builder for the {@link AppSettingsFragment} fragment interface.
     * <p>
     * Make it communicate with other interfaces or java code using the fragment 
     * {@link Fragment#getArguments() getArguments} and the fragment 
     * {@link Fragment#setArguments(Bundle) setArguments}.
     * You might also want to add {@link AppSettingsFragment} fragment methods to return this 
     * fragment builder.
     * <p>
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AppSettingsFragment>
    {


        @Override
        public AppSettingsFragment build() {
            // Always builds the subclass, so the annotation hooks run, and gives it the builder's
            // argument bundle.
            AppSettingsFragment_ fragment_ = new AppSettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
