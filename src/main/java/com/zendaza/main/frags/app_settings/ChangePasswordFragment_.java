/*
 * AndroidAnnotations subclass of ChangePasswordFragment that adds view lookup, a view-changed
 * notifier, a bean map and a builder. While init_ and the parent onCreate run, its own notifier is
 * installed. The created view is kept for internalFindViewById until the view is destroyed.
 * Listeners are notified after the view exists. The builder always creates this subclass, so these
 * hooks apply.
 */
package com.zendaza.main.frags.app_settings;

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

public final class ChangePasswordFragment_
    extends ChangePasswordFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier during init and the parent onCreate, then restores the
        // previous one so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups after the view is destroyed return null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after the parent has finished with the view, so listeners can find its
        // children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static ChangePasswordFragment_.FragmentBuilder_ builder() {
        return new ChangePasswordFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Beans are keyed by class; an unknown class yields null and putBean replaces any earlier
        // entry.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ChangePasswordFragment_.FragmentBuilder_, ChangePasswordFragment>
    {


        @Override
        public ChangePasswordFragment build() {
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            // Passes the builder's arguments to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
